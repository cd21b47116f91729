/*
 * View/presenter pair for adding a user; its presenter declares two submit methods that share the
 * phone, money and state EditTexts and the Button.
 */
package com.velnerio.shippercarrier.ui.me.contract;

import android.widget.Button;
import android.widget.EditText;

import com.velnerio.shippercarrier.base.activity.NoMvpBaseActivity;
import com.velnerio.shippercarrier.base.presenter.BasePresenter;
import com.velnerio.shippercarrier.base.view.BaseView;

public interface AddUserContract {

    interface ViewPart extends BaseView<AddUserContract.Presenter>{
        NoMvpBaseActivity getMyContext();

        void loadData();
    }

    interface Presenter extends BasePresenter {
        /**
         * Has the same parameter list as AddDriverContract.addDriver; addUser below replaces its
         * two Strings with two more EditTexts.
         */
        void addDriver(EditText et_phone, EditText et_money, EditText et_state, String et_kaihuid, String stare, Button btnOk);
        void addUser(EditText et_phone, EditText et_money, EditText et_state, EditText et_copyyinhang, EditText et_name, Button btnOk);
    }
}

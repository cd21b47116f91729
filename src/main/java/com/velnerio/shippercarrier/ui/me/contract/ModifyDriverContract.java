/*
 * View/presenter pair for editing an existing driver, hosted by a NoMvpBaseActivity.
 */
package com.velnerio.shippercarrier.ui.me.contract;

import android.widget.Button;
import android.widget.EditText;

import com.velnerio.shippercarrier.base.activity.NoMvpBaseActivity;
import com.velnerio.shippercarrier.base.presenter.BasePresenter;
import com.velnerio.shippercarrier.base.view.BaseView;

public interface ModifyDriverContract {

    interface ViewPart extends BaseView<ModifyDriverContract.Presenter>{
        NoMvpBaseActivity getMyContext();

        void loadData();
    }

    interface Presenter extends BasePresenter {
        /**
         * driverId comes first; the four EditTexts have the same names as the first four
         * parameters of AddUserContract.addUser.
         */
        void modifyDriver(String driverId, EditText et_phone, EditText et_money, EditText et_state, EditText et_copyyinhang, Button btnOk);
    }
}

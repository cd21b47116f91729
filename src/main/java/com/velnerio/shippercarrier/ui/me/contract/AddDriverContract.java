/*
 * View/presenter pair for adding a driver, hosted by a NoMvpBaseActivity rather than the
 * BaseActivity that some sibling contracts use.
 */
package com.velnerio.shippercarrier.ui.me.contract;

import android.widget.Button;
import android.widget.EditText;

import com.velnerio.shippercarrier.base.activity.NoMvpBaseActivity;
import com.velnerio.shippercarrier.base.presenter.BasePresenter;
import com.velnerio.shippercarrier.base.view.BaseView;

public interface AddDriverContract {

    interface ViewPart extends BaseView<AddDriverContract.Presenter>{
        NoMvpBaseActivity getMyContext();

        void loadData();
    }

    interface Presenter extends BasePresenter {
        /**
         * Three EditTexts and two plain Strings come before the Button; AddUserContract declares
         * an addDriver with the identical parameter list.
         */
        void addDriver(EditText et_phone, EditText et_money,EditText et_state,String et_kaihuid,String stare, Button btnOk);
    }
}

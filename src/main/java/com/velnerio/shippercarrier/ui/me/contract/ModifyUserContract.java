/*
 * View/presenter pair for editing user details, where initData and modifyUser share the phone,
 * email and real-name EditTexts.
 */
package com.velnerio.shippercarrier.ui.me.contract;

import android.widget.Button;
import android.widget.EditText;

import com.velnerio.shippercarrier.base.activity.NoMvpBaseActivity;
import com.velnerio.shippercarrier.base.presenter.BasePresenter;
import com.velnerio.shippercarrier.base.view.BaseView;

public interface ModifyUserContract {

    interface ViewPart extends BaseView<Presenter>{
        NoMvpBaseActivity getMyContext();

        void loadData();
    }

    interface Presenter extends BasePresenter {
        /**
         * Adds et_money and et_state to the three initData fields; the final modifier here does
         * not bind any implementation.
         */
        void modifyUser(EditText et_phone, EditText et_money, EditText et_state, EditText et_email, EditText et_real_name,final Button btnOk);
        void initData(EditText et_phone, EditText et_email, EditText et_real_name);
    }
}

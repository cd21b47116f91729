/*
 * View/presenter pair for changing the phone number, with two presenter calls over the same phone
 * and password EditTexts and Button.
 */
package com.velnerio.shippercarrier.ui.me.contract;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.velnerio.shippercarrier.base.activity.NoMvpBaseActivity;
import com.velnerio.shippercarrier.base.presenter.BasePresenter;
import com.velnerio.shippercarrier.base.view.BaseView;

public interface NewPhoneNumberContract {

    interface ViewPart extends BaseView<Presenter>{
        NoMvpBaseActivity getMyContext();

        void loadData();
    }

    interface Presenter extends BasePresenter {
        void changePhoneNumber(EditText newPhoneNumber, EditText newPasswordEdt, Button btnOk);
        /**
         * Takes the same widgets as changePhoneNumber, with the tv_code TextView inserted before
         * the Button.
         */
        void sendYanZhengMa(EditText newPhoneNumber, EditText newPasswordEdt,TextView tv_code, Button btnOk);
    }
}

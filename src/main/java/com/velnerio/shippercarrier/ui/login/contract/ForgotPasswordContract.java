/*
 * The presenter resets the password from the mobile, the SMS code and both password entries. It
 * sends a code to a mobile and is handed the TextView that asked for it. The view exposes loadData
 * for its setup.
 */
package com.velnerio.shippercarrier.ui.login.contract;

import android.widget.TextView;

import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.presenter.BasePresenter;
import com.velnerio.shippercarrier.base.view.BaseView;

/**
 * Contract between the forgot-password screen and ForgotPasswordPresenter.
 */
public interface ForgotPasswordContract {

    interface ViewPart extends BaseView<Presenter> {

        BaseActivity getMyContext();

        void loadData();
    }

    interface Presenter extends BasePresenter {

        void forgotPsd(String mobile, String smsCode, String password, String passwordConfirm);

        void getCode(String mobile, TextView codeView);
    }

}

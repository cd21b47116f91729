/*
 * Registration sends the username, password, mobile, company name, contacts, captcha and platform
 * id in a single call. getCode has two overloads: one takes the mobile and the code TextView, and
 * the other also takes an EditText named lockedEt.
 */
package com.velnerio.shippercarrier.ui.login.contract;

import android.widget.EditText;
import android.widget.TextView;

import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.presenter.BasePresenter;
import com.velnerio.shippercarrier.base.view.BaseView;

/**
 * Contract between RegisterFragment and RegisterPresenter.
 */
public interface RegisterContract {

    interface ViewPart extends BaseView<Presenter> {

        BaseActivity getMyContext();

        void loadData();
    }

    interface Presenter extends BasePresenter {

        void register(String username, String password, String mobile, String companyName,
                      String contacts, String captcha, String platformId);

        void getCode(String mobile, TextView codeView);

        void getCode(String mobile, TextView codeView, EditText lockedEt);
    }

}

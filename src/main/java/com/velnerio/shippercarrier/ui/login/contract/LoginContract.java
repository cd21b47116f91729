/*
 * The view gives the presenter its host activity and a loadData setup hook; the presenter's one
 * action logs in with the entered username and password.
 */
package com.velnerio.shippercarrier.ui.login.contract;

import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.presenter.BasePresenter;
import com.velnerio.shippercarrier.base.view.BaseView;

/**
 * Contract between the login screen and LoginPresenter.
 */
public interface LoginContract {

    interface ViewPart extends BaseView<Presenter> {

        BaseActivity getMyContext();

        void loadData();
    }

    interface Presenter extends BasePresenter {

        void login(String username, String password);
    }

}

/*
 * Presenter for a user list: subscribe stores the view's activity, then calls the view's initView
 * before loadData, so the widgets are built before any data is loaded.
 */
package com.velnerio.shippercarrier.ui.me.presenter;

import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.me.contract.UserListContract;

public class UserListPresenter implements UserListContract.Presenter {

    private UserListContract.ViewPart viewPart;
    private BaseActivity mContext;

    public UserListPresenter(UserListContract.ViewPart viewPart) {
        this.viewPart = viewPart;
    }

    @Override
    public void subscribe() {
        mContext = viewPart.getMyContext();
        viewPart.initView();
        viewPart.loadData();
    }

    @Override
    public void unsubscribe() {

    }

}

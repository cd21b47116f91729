/*
 * Presenter for a list screen: subscribe keeps the view's activity and triggers the view's
 * loadData, and recharge takes a name and a pay way without acting on them.
 */
package com.velnerio.shippercarrier.ui.me.presenter;

import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.me.contract.TansferListContract;

public class TansferListPresenter implements TansferListContract.Presenter {

    private TansferListContract.ViewPart viewPart;
    private BaseActivity mContext;

    public TansferListPresenter(TansferListContract.ViewPart viewPart) {
        this.viewPart = viewPart;
    }

    @Override
    public void subscribe() {
        mContext = viewPart.getMyContext();
        viewPart.loadData();
    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void recharge(String name, String payWay) {

    }
}

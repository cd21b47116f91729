/*
 * Presenter that, on subscribe, caches the host activity from its view and tells the view to load
 * data; recharge accepts content and number but does nothing with them.
 */
package com.velnerio.shippercarrier.ui.me.presenter;

import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.me.contract.QuanTiListContract;

public class QuanTiListPresenter implements QuanTiListContract.Presenter {
    private BaseActivity mContext;
    private QuanTiListContract.ViewPart viewPart;

    public QuanTiListPresenter(QuanTiListContract.ViewPart viewPart) {
        this.viewPart = viewPart;
    }

    @Override
    public void subscribe() {
        mContext=viewPart.getMyContext();
        viewPart.loadData();
    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void recharge(String content, String number) {

    }
}

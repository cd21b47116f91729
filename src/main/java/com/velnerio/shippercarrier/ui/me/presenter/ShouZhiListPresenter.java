/*
 * Presenter for a list screen: subscribe stores the view's activity and asks the view to load its
 * data, while recharge accepts a name and a pay way but does nothing with them.
 */
package com.velnerio.shippercarrier.ui.me.presenter;

import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.me.contract.ShouZhiListContract;

public class ShouZhiListPresenter implements ShouZhiListContract.Presenter {

    private ShouZhiListContract.ViewPart viewPart;
    private BaseActivity mContext;

    public ShouZhiListPresenter(ShouZhiListContract.ViewPart viewPart) {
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

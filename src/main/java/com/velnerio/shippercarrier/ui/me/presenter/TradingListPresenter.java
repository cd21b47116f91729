/*
 * Presenter for a list screen: subscribe saves the view's activity and asks the view to load, and
 * recharge receives a name and a pay way but has no body.
 */
package com.velnerio.shippercarrier.ui.me.presenter;

import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.me.contract.TradingListContract;

public class TradingListPresenter implements TradingListContract.Presenter {

    private TradingListContract.ViewPart viewPart;
    private BaseActivity mContext;

    public TradingListPresenter(TradingListContract.ViewPart viewPart) {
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

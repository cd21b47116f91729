/*
 * Presenter whose subscribe stores the host activity taken from the view and then asks the view to
 * load data; its recharge method has an empty body, so it ignores both arguments.
 */
package com.velnerio.shippercarrier.ui.me.presenter;

import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.me.contract.QuanTiContract;

public class QuanTiPresenter implements QuanTiContract.Presenter {
    private BaseActivity mContext;
    private QuanTiContract.ViewPart viewPart;

    public QuanTiPresenter(QuanTiContract.ViewPart viewPart) {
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

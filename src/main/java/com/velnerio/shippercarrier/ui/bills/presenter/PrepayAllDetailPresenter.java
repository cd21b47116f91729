/*
 * Presenter for a prepayment detail screen: subscribe has the view create its widgets and then
 * load its data, and unsubscribe does nothing.
 */
package com.velnerio.shippercarrier.ui.bills.presenter;

import com.velnerio.shippercarrier.ui.bills.contract.PrepayAllDetailContract;

public class PrepayAllDetailPresenter implements PrepayAllDetailContract.Presenter {


    private PrepayAllDetailContract.ViewPart viewPart;

    public PrepayAllDetailPresenter(PrepayAllDetailContract.ViewPart viewPart) {
        this.viewPart = viewPart;
    }

    @Override
    public void subscribe() {
        viewPart.initUI();
        viewPart.initData();
    }

    @Override
    public void unsubscribe() {

    }


}

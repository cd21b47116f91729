/*
 * Presenter for a goods fee detail screen: subscribe has the view create its widgets and then load
 * its data, and unsubscribe does nothing.
 */
package com.velnerio.shippercarrier.ui.bills.presenter;

import com.velnerio.shippercarrier.ui.bills.contract.GoodsFeeDetailContract;

public class GoodsFeeDetailPresenter implements GoodsFeeDetailContract.Presenter {


    private GoodsFeeDetailContract.ViewPart viewPart;

    public GoodsFeeDetailPresenter(GoodsFeeDetailContract.ViewPart viewPart) {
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

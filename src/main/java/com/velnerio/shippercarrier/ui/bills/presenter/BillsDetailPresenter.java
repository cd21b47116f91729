/*
 * Presenter for a bill detail screen: subscribe has the view build its widgets and then load its
 * data, and unsubscribe does nothing.
 */
package com.velnerio.shippercarrier.ui.bills.presenter;

import com.velnerio.shippercarrier.ui.bills.contract.BillsDetailContract;

public class BillsDetailPresenter implements BillsDetailContract.Presenter {


    private BillsDetailContract.ViewPart viewPart;

    public BillsDetailPresenter(BillsDetailContract.ViewPart viewPart) {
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

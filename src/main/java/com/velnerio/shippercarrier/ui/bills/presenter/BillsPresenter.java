/*
 * Presenter for the bills screen: subscribe has the view build its widgets and then load its data;
 * unsubscribe does nothing.
 */
package com.velnerio.shippercarrier.ui.bills.presenter;

import com.velnerio.shippercarrier.ui.bills.contract.BillsContract;

public class BillsPresenter implements BillsContract.Presenter {


    private BillsContract.ViewPart viewPart;

    public BillsPresenter(BillsContract.ViewPart viewPart) {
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

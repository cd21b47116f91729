/*
 * Presenter for a bills menu screen: subscribe has the view set up its widgets and then load its
 * data, and unsubscribe does nothing.
 */
package com.velnerio.shippercarrier.ui.bills.presenter;

import com.velnerio.shippercarrier.ui.bills.contract.BillsMenuContract;

public class BillsMenuPresenter implements BillsMenuContract.Presenter {


    private BillsMenuContract.ViewPart viewPart;

    public BillsMenuPresenter(BillsMenuContract.ViewPart viewPart) {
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

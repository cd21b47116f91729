/*
 * Presenter for a shipper confirmation screen: subscribe has the view build its widgets and then
 * load its data, and unsubscribe releases nothing.
 */
package com.velnerio.shippercarrier.ui.bills.presenter;

import com.velnerio.shippercarrier.ui.bills.contract.ShipperConfirmContract;

public class ShipperConfrimPresenter implements ShipperConfirmContract.Presenter {


    private ShipperConfirmContract.ViewPart viewPart;

    public ShipperConfrimPresenter(ShipperConfirmContract.ViewPart viewPart) {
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

/*
 * Presenter for a shipper cancellation screen: subscribe has the view build its widgets and then
 * load its data, and unsubscribe does nothing.
 */
package com.velnerio.shippercarrier.ui.bills.presenter;

import com.velnerio.shippercarrier.ui.bills.contract.ShipperCancelContract;

public class ShipperCancelPresenter implements ShipperCancelContract.Presenter {


    private ShipperCancelContract.ViewPart viewPart;

    public ShipperCancelPresenter(ShipperCancelContract.ViewPart viewPart) {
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

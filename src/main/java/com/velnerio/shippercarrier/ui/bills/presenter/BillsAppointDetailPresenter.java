/*
 * Presenter for an appointment detail screen: subscribe has the view build its widgets and then
 * load its data, and unsubscribe releases nothing.
 */
package com.velnerio.shippercarrier.ui.bills.presenter;

import com.velnerio.shippercarrier.ui.bills.contract.BillsAppointDetailContract;

public class BillsAppointDetailPresenter implements BillsAppointDetailContract.Presenter {


    private BillsAppointDetailContract.ViewPart viewPart;

    public BillsAppointDetailPresenter(BillsAppointDetailContract.ViewPart viewPart) {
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

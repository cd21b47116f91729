/*
 * Presenter for the screen that shows an evaluation's detail: subscribe has the view set up its
 * widgets and then its data, and unsubscribe does nothing.
 */
package com.velnerio.shippercarrier.ui.bills.presenter;

import com.velnerio.shippercarrier.ui.bills.contract.BillsEvaluateDetailContract;

public class BillsEvaluateDetailPresenter implements BillsEvaluateDetailContract.Presenter {


    private BillsEvaluateDetailContract.ViewPart viewPart;

    public BillsEvaluateDetailPresenter(BillsEvaluateDetailContract.ViewPart viewPart) {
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

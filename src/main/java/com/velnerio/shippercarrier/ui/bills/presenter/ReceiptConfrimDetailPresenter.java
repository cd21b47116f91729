/*
 * Presenter for a receipt confirmation detail screen: subscribe has the view build its widgets and
 * then load its data, and unsubscribe releases nothing.
 */
package com.velnerio.shippercarrier.ui.bills.presenter;

import com.velnerio.shippercarrier.ui.bills.contract.ReceiptConfirmDetailContract;

public class ReceiptConfrimDetailPresenter implements ReceiptConfirmDetailContract.Presenter {


    private ReceiptConfirmDetailContract.ViewPart viewPart;

    public ReceiptConfrimDetailPresenter(ReceiptConfirmDetailContract.ViewPart viewPart) {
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

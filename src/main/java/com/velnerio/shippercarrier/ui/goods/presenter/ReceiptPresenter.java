/*
 * Presenter for the receipt screen, with no requests: subscribe just asks the view to run
 * initUIAndData, and unsubscribe has no body.
 */
package com.velnerio.shippercarrier.ui.goods.presenter;

import com.velnerio.shippercarrier.ui.goods.contract.ReceiptContract;

public class ReceiptPresenter implements ReceiptContract.Presenter {
    private ReceiptContract.ViewPart viewPart;

    public ReceiptPresenter(ReceiptContract.ViewPart viewPart) {
        this.viewPart = viewPart;
    }

    @Override
    public void subscribe() {
        viewPart.initUIAndData();
    }

    @Override
    public void unsubscribe() {

    }
}

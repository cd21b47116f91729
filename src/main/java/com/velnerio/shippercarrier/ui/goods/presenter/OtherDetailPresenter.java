/*
 * Presenter for the OtherDetail screen, without any requests: subscribe hands off to the view's
 * initUIAndData, and unsubscribe has an empty body.
 */
package com.velnerio.shippercarrier.ui.goods.presenter;

import com.velnerio.shippercarrier.ui.goods.contract.OtherDetailContract;

public class OtherDetailPresenter implements OtherDetailContract.Presenter {
    private OtherDetailContract.ViewPart viewPart;

    public OtherDetailPresenter(OtherDetailContract.ViewPart viewPart) {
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

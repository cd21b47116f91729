/*
 * Presenter for the goods detail screen, with no network calls: subscribe only hands control back
 * to the view's initUIAndData, and unsubscribe has an empty body.
 */
package com.velnerio.shippercarrier.ui.goods.presenter;

import com.velnerio.shippercarrier.ui.goods.contract.GoodsDetailContract;

public class GoodsDetailPresenter implements GoodsDetailContract.Presenter {
    private GoodsDetailContract.ViewPart viewPart;

    public GoodsDetailPresenter(GoodsDetailContract.ViewPart viewPart) {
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

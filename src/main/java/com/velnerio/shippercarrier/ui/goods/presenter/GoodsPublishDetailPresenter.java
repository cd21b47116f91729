/*
 * Presenter for the published goods detail screen, with no requests of its own: subscribe only
 * triggers the view's initUIAndData, and unsubscribe is empty.
 */
package com.velnerio.shippercarrier.ui.goods.presenter;

import com.velnerio.shippercarrier.ui.goods.contract.GoodsPublishDetailContract;

public class GoodsPublishDetailPresenter implements GoodsPublishDetailContract.Presenter {
    private GoodsPublishDetailContract.ViewPart viewPart;

    public GoodsPublishDetailPresenter(GoodsPublishDetailContract.ViewPart viewPart) {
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

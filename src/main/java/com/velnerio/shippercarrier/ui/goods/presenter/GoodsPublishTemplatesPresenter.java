/*
 * Presenter for the goods template list screen, with no request logic: subscribe delegates to the
 * view's initUIAndData, and unsubscribe has an empty body.
 */
package com.velnerio.shippercarrier.ui.goods.presenter;

import com.velnerio.shippercarrier.ui.goods.contract.GoodsPublishTemplatesContract;

public class GoodsPublishTemplatesPresenter implements GoodsPublishTemplatesContract.Presenter {
    private GoodsPublishTemplatesContract.ViewPart viewPart;

    public GoodsPublishTemplatesPresenter(GoodsPublishTemplatesContract.ViewPart viewPart) {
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

/*
 * Presenter for the goods fee screen, with no requests: subscribe only asks the view to run
 * initUIAndData, and unsubscribe has no body.
 */
package com.velnerio.shippercarrier.ui.goods.presenter;

import com.velnerio.shippercarrier.ui.goods.contract.GoodsFeeContract;

public class GoodsFeePresenter implements GoodsFeeContract.Presenter {
    private GoodsFeeContract.ViewPart viewPart;

    public GoodsFeePresenter(GoodsFeeContract.ViewPart viewPart) {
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

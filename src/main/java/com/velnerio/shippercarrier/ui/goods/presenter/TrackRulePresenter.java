/*
 * Presenter for the TrackRule screen, with no requests: subscribe only hands off to the view's
 * initUIAndData, and unsubscribe has an empty body.
 */
package com.velnerio.shippercarrier.ui.goods.presenter;

import com.velnerio.shippercarrier.ui.goods.contract.TrackRuleContract;

public class TrackRulePresenter implements TrackRuleContract.Presenter {
    private TrackRuleContract.ViewPart viewPart;

    public TrackRulePresenter(TrackRuleContract.ViewPart viewPart) {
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

/*
 * Presenter for the PrepayRule screen, with no network work: subscribe only calls the view's
 * initUIAndData, and unsubscribe has an empty body.
 */
package com.velnerio.shippercarrier.ui.goods.presenter;

import com.velnerio.shippercarrier.ui.goods.contract.PrepayRuleContract;

public class PrepayRulePresenter implements PrepayRuleContract.Presenter {
    private PrepayRuleContract.ViewPart viewPart;

    public PrepayRulePresenter(PrepayRuleContract.ViewPart viewPart) {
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

/*
 * Presenter for the circle screen that keeps its view and, on subscribe, asks it to load its list;
 * unsubscribe does nothing.
 */
package com.velnerio.shippercarrier.ui.circle.presenter;

import com.velnerio.shippercarrier.ui.circle.contract.CircleContract;

public class CirclePresenter implements CircleContract.Presenter {

    private CircleContract.ViewPart viewPart;

    public CirclePresenter(CircleContract.ViewPart viewPart) {
        this.viewPart = viewPart;
    }

    @Override
    public void subscribe() {
        viewPart.loadData();
    }

    @Override
    public void unsubscribe() {

    }
}

/*
 * Holds the main screen's view and asks it to load data on subscribe; unsubscribe does nothing.
 */
package com.velnerio.shippercarrier.ui.main;

public class MainPresenter implements MainContract.Presenter {
    private MainContract.ViewPart mainDetailView;

    public MainPresenter(MainContract.ViewPart mainDetailView) {
        this.mainDetailView = mainDetailView;
    }

    @Override
    public void subscribe() {
        mainDetailView.loadData();
    }

    @Override
    public void unsubscribe() {

    }
}

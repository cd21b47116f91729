/*
 * Declares the main screen's view and presenter pair: the view exposes load, refresh and load-more
 * hooks for MainPresenter to drive.
 */
package com.velnerio.shippercarrier.ui.main;

import com.velnerio.shippercarrier.base.presenter.BasePresenter;
import com.velnerio.shippercarrier.base.view.BaseView;

public interface MainContract {
    interface ViewPart extends BaseView<Presenter> {
        void refreshData();

        void loadMoreData();

        void loadData();
    }

    interface Presenter extends BasePresenter {

    }
}

/*
 * Pairs the circle screen's view, which exposes its host activity plus load and refresh
 * operations, with a presenter that adds nothing beyond BasePresenter.
 */
package com.velnerio.shippercarrier.ui.circle.contract;

import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.presenter.BasePresenter;
import com.velnerio.shippercarrier.base.view.BaseView;

public interface CircleContract {
    interface ViewPart extends BaseView<Presenter> {
        BaseActivity getMyContext();
        void loadData();
        void refreshData();
    }

    interface Presenter extends BasePresenter {

    }
}

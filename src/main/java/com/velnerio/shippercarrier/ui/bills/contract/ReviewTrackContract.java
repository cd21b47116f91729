/*
 * Declares a view exposing its BaseActivity, setup hooks, switchPlayingStatus and the com.amap
 * MapView, and a presenter that takes ReviewTraceEntity items, sets a default position from
 * latitude and longitude, and toggles playback with startOrPausePlay, returning a boolean.
 */
package com.velnerio.shippercarrier.ui.bills.contract;

import com.amap.api.maps.MapView;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.presenter.BasePresenter;
import com.velnerio.shippercarrier.base.view.BaseView;
import com.velnerio.shippercarrier.entity.ReviewTraceEntity;

public interface ReviewTrackContract {

    interface ViewPart extends BaseView<Presenter> {

        BaseActivity getMyContext();

        void initUI();

        void initData();

        void switchPlayingStatus();

        MapView getMap();
    }

    interface Presenter extends BasePresenter {
        void addReviewTrace(ReviewTraceEntity entity);

        void initDefault(double latitude, double longitude);

        boolean startOrPausePlay();
    }

}

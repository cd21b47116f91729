/*
 * View/presenter pair for picking an address on a map: the view exposes its TextureMapView, and
 * the presenter accepts either a PoiItem or a LatLng position.
 */
package com.velnerio.shippercarrier.ui.me.contract;

import android.widget.TextView;

import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.presenter.BasePresenter;
import com.velnerio.shippercarrier.base.view.BaseView;

public interface ChooseAddressContract {

    interface ViewPart extends BaseView<Presenter>{
        void initViews();

        void loadDatas();

        /**
         * Lets the presenter reach the map widget owned by the view without receiving it as an
         * argument.
         */
        TextureMapView getMapView();

        BaseActivity getMyContext();

    }

    interface Presenter extends BasePresenter {
        /**
         * 设置默认位置
         */
        void initDefault(TextView infoTv);

        void addPoiItem(PoiItem poiItem);

        void addMarker(LatLng latLng);
    }
}

/*
 * Turns a map coordinate into a readable address with AMap reverse geocoding and writes it into a
 * TextView. subscribe asks the view to build its views, then load data. geocodeSearch creates one
 * GeocodeSearch and its listener on first use, then sends an asynchronous query, and the listener
 * later writes the result or an error text into the label.
 */
package com.velnerio.shippercarrier.ui.me.presenter;

import android.util.Log;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.velnerio.shippercarrier.ui.me.contract.SearchAddressContract;

public class SearchAddressPresenter implements SearchAddressContract.Presenter {

    private SearchAddressContract.ViewPart viewPart;
    private AMap aMap;
    private GeocodeSearch geocoderSearch;

    public SearchAddressPresenter(SearchAddressContract.ViewPart VP) {
        viewPart = VP;
    }

    @Override
    public void subscribe() {
        viewPart.initViews();
        viewPart.loadData();


    }


    private void geocodeSearch(LatLng latLng, TextView tvLocation) {
        // The searcher and listener are built only once, so the listener keeps the TextView from
        // the first call. Later calls write into that first view even if they pass a different
        // one.
        if(geocoderSearch==null){
            geocoderSearch = new GeocodeSearch(viewPart.getMyContext());
            geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                    // The address stays null when the result or its address is missing, so a
                    // success code can still set null text.
                    String formatAddress = (result != null && result.getRegeocodeAddress() != null)
                            ? result.getRegeocodeAddress().getFormatAddress() : null;
                    if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                        tvLocation.setText(formatAddress);
                    } else {
                        // Any non-success code shows the same fixed error text, whatever the
                        // cause.
                        tvLocation.setText("网络错误");
                    }
                    Log.e("formatAddress","formatAddress:"+formatAddress);
                    Log.e("formatAddress","rCode:"+rCode);
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                }
            });
        }
        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        // 范围200m
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        // Returns at once; the address arrives later through onRegeocodeSearched.
        geocoderSearch.getFromLocationAsyn(query);

    }






    @Override
    public void unsubscribe() {

    }

}

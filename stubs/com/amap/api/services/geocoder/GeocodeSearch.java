// Stand-in for AMap's geocoding web service client (com.amap.api.services.geocoder.GeocodeSearch), which
// can't be reached here: it answers from the stand-in place list (StubPlaces). A reverse geocode gives the
// address of the nearest place within 50 km of the point (all parts empty when there is none); a geocode
// gives every place whose name or address contains the text. Results reach the listener on the main
// thread with code 1000 (AMapException.CODE_AMAP_SUCCESS).
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.StubPlaces;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {

    public static final String AMAP = "autonavi";

    private static final double REGEOCODE_REACH_METRES = 50000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The reach is fixed at 50 km, whatever radius the query holds, whereas AMap's
                // service limits a reverse geocode to the query's radius.
                PoiItem place = StubPlaces.nearest(query.getPoint(), REGEOCODE_REACH_METRES);
                if (listener != null) {
                    listener.onRegeocodeSearched(new RegeocodeResult(query, new RegeocodeAddress(place)),
                            AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                List<GeocodeAddress> addresses = new ArrayList<>();
                for (PoiItem place : StubPlaces.search(query.locationName, query.city)) {
                    addresses.add(new GeocodeAddress(place.getLatLonPoint()));
                }
                if (listener != null) {
                    listener.onGeocodeSearched(new GeocodeResult(addresses), AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }
}

// Stand-in for AMap's location client (com.amap.api.location.AMapLocationClient). There is no positioning
// device here: the fix is read from the Java system properties "amap.stub.lat" and "amap.stub.lon"
// (decimal degrees, GCJ-02 like AMap's) and reported with error code 0; when either is unset the report
// has error code 12, "no location fix set". Reports reach the AMapLocationListener on the main thread,
// once after startLocation() for a once-location option, else every interval until stopLocation().
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private static final String LATITUDE_PROPERTY = "amap.stub.lat";
    private static final String LONGITUDE_PROPERTY = "amap.stub.lon";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!option.onceLocation) {
                handler.postDelayed(this, option.interval);
            }
            if (listener != null) {
                listener.onLocationChanged(currentFix());
            }
        }
    };

    /**
     * The context is ignored because there is no positioning device. AMap's client uses it to
     * reach the device's location services.
     */
    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        handler.removeCallbacks(report);
        listener = null;
    }

    private static AMapLocation currentFix() {
        String latitude = System.getProperty(LATITUDE_PROPERTY);
        String longitude = System.getProperty(LONGITUDE_PROPERTY);
        if (latitude == null || longitude == null) {
            // AMap uses error code 12 for a missing location permission. This stub reuses that
            // code for an unset fix.
            return new AMapLocation(12, "no location fix set");
        }
        return new AMapLocation(Double.parseDouble(latitude), Double.parseDouble(longitude));
    }
}

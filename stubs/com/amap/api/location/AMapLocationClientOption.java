// Stand-in for AMap's location options (com.amap.api.location.AMapLocationClientOption): once-location
// or repeated fixes every interval (2000 ms); mode and cache are kept but change nothing here.
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean locationCacheEnable = true;
    boolean onceLocation;
    private boolean onceLocationLatest;
    /**
     * The interval is fixed and has no setter. AMap's option sets it through setInterval, with
     * 2000 ms as the default.
     */
    final long interval = 2000;

    public AMapLocationClientOption setLocationCacheEnable(boolean enable) {
        locationCacheEnable = enable;
        return this;
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        locationMode = mode;
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        onceLocation = once;
        return this;
    }

    public AMapLocationClientOption setOnceLocationLatest(boolean latest) {
        onceLocationLatest = latest;
        return this;
    }
}

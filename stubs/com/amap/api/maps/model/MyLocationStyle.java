// Stand-in for AMap's my-location layer style (com.amap.api.maps.model.MyLocationStyle): keeps what is set.
package com.amap.api.maps.model;

public class MyLocationStyle {

    private int myLocationType;
    private long interval;

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }
}

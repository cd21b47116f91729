// Stand-in for AMap's map control settings (com.amap.api.maps.UiSettings): keeps the values set, as the
// placeholder map draws no controls.
package com.amap.api.maps;

public class UiSettings {

    private boolean myLocationButtonEnabled;
    private int zoomPosition;

    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setZoomPosition(int position) {
        zoomPosition = position;
    }
}

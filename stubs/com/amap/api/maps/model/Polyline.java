// Stand-in for a line on AMap's map (com.amap.api.maps.model.Polyline): made by the AMap stand-in from
// its options (hence the public constructor).
package com.amap.api.maps.model;

public final class Polyline {

    private final PolylineOptions options;

    public Polyline(PolylineOptions options) {
        this.options = options;
    }
}

// Stand-in for a marker on AMap's map (com.amap.api.maps.model.Marker): made by the AMap stand-in from
// its options (hence the public constructor), remove() takes it off that map's marker list.
package com.amap.api.maps.model;

import java.util.List;

public final class Marker {

    private final List<Marker> map;
    private final MarkerOptions options;

    public Marker(List<Marker> map, MarkerOptions options) {
        this.map = map;
        this.options = options;
    }

    public void remove() {
        map.remove(this);
    }
}

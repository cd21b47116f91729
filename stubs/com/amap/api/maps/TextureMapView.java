// Stand-in for AMap's TextureView-backed map view (com.amap.api.maps.TextureMapView): the same plain
// placeholder as the MapView stand-in, which it extends.
package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;

public class TextureMapView extends MapView {

    public TextureMapView(Context context) {
        super(context);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

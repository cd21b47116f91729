// Stand-in for AMap's 3D map view (com.amap.api.maps.MapView). The real view is a map renderer, which
// cannot run here: this one draws a plain light background and keeps what the code adds to its AMap.
// A tap is reported to the AMap's OnMapClickListener as the LatLng under the finger, worked out from the
// camera position with the Web Mercator projection the map uses.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final AMap map = new AMap(this);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xE8, 0xF0, 0xE0));
    }

    public AMap getMap() {
        return map;
    }

    // Renderer lifecycle: nothing to create, pause or free in the stand-in.
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
    }

    /**
     * Every touch is consumed, and only the lift reports a click, so a drag also counts as a tap.
     * AMap's view pans and zooms on gestures instead.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            map.click(event.getX(), event.getY());
        }
        return true;
    }
}

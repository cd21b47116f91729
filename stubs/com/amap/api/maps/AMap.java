// Stand-in for AMap's map controller (com.amap.api.maps.AMap). Nothing is rendered: it keeps the markers,
// polylines, camera position (target and zoom), location layer settings, UI settings and click listener
// set on it. Camera updates are applied to the camera position with the Web Mercator projection (256 dp
// tiles); fitting bounds needs the view's size, so before layout only the target moves.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    private static final float MIN_ZOOM = 3;
    private static final float MAX_ZOOM = 20;

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private LatLng target = new LatLng(39.90923, 116.397428);
    private float zoom = 10;
    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled;
    private boolean trafficEnabled;
    private OnMapClickListener onMapClickListener;

    AMap(MapView view) {
        this.view = view;
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    /**
     * Only the flag is stored, and no fix is requested. In AMap, enabling the location layer
     * starts positioning and shows the user's point on the map.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers, options);
        markers.add(marker);
        return marker;
    }

    /** moveToCenter is not acted on: the only caller passes false. */
    public ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> options, boolean moveToCenter) {
        ArrayList<Marker> added = new ArrayList<>();
        for (MarkerOptions o : options) {
            added.add(addMarker(o));
        }
        return added;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    /**
     * The change takes effect at once, with no animation and no callback. AMap moves the camera
     * gradually instead.
     */
    public void animateCamera(CameraUpdate update) {
        if (update.bounds != null) {
            double west = mercatorX(update.bounds.southwest.longitude);
            double east = mercatorX(update.bounds.northeast.longitude);
            double south = mercatorY(update.bounds.southwest.latitude);
            double north = mercatorY(update.bounds.northeast.latitude);
            target = fromMercator((west + east) / 2, (south + north) / 2);
            int width = view.getWidth() - 2 * update.padding;
            int height = view.getHeight() - 2 * update.padding;
            if (view.getWidth() > 0 && view.getHeight() > 0) {
                double tile = 256 * view.getResources().getDisplayMetrics().density;
                double fit = Math.min(log2(width / ((east - west) * tile)), log2(height / ((south - north) * tile)));
                zoom = (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, Double.isNaN(fit) ? MIN_ZOOM : fit));
            }
            return;
        }
        if (update.target != null) {
            target = update.target;
        }
        if (!Float.isNaN(update.zoom)) {
            zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, update.zoom));
        }
    }

    /** A tap on the placeholder at view pixel (x, y): reports the point under it. */
    void click(float x, float y) {
        if (onMapClickListener == null) {
            return;
        }
        double world = 256 * view.getResources().getDisplayMetrics().density * Math.pow(2, zoom);
        double mx = mercatorX(target.longitude) + (x - view.getWidth() / 2f) / world;
        double my = mercatorY(target.latitude) + (y - view.getHeight() / 2f) / world;
        onMapClickListener.onMapClick(fromMercator(mx, my));
    }

    // Web Mercator as fractions of the world square: x from west (0) to east (1), y from north (0) to south (1).
    private static double mercatorX(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static LatLng fromMercator(double x, double y) {
        double longitude = x * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        return new LatLng(latitude, longitude);
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}

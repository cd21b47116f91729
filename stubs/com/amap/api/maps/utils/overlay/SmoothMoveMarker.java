// Stand-in for AMap's moving marker (com.amap.api.maps.utils.overlay.SmoothMoveMarker). Nothing is drawn:
// the marker's place is the distance travelled along its points. While moving it advances every 40 ms on
// the main thread at the speed that covers the route in the total duration (seconds), and after each step
// tells the MoveListener the distance left in metres, exactly 0 at the end, where it stops.
package com.amap.api.maps.utils.overlay;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class SmoothMoveMarker {

    private static final long STEP_MS = 40;

    private final AMap aMap;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<LatLng> points = new ArrayList<>();
    private BitmapDescriptor descriptor;
    private int totalDuration;
    private MoveListener moveListener;
    private double routeLength;
    private double travelled;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            travelled = totalDuration <= 0 ? routeLength
                    : Math.min(routeLength, travelled + routeLength * STEP_MS / (totalDuration * 1000.0));
            double remaining = travelled >= routeLength ? 0 : routeLength - travelled;
            if (remaining > 0) {
                handler.postDelayed(this, STEP_MS);
            }
            if (moveListener != null) {
                moveListener.move(remaining);
            }
        }
    };

    public interface MoveListener {
        void move(double distance);
    }

    public SmoothMoveMarker(AMap aMap) {
        this.aMap = aMap;
    }

    public void setDescriptor(BitmapDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    /** Copies the points and puts the marker back at the first one. */
    public void setPoints(List<LatLng> latLngs) {
        points.clear();
        points.addAll(latLngs);
        routeLength = 0;
        float[] result = new float[1];
        for (int i = 1; i < points.size(); i++) {
            LatLng a = points.get(i - 1);
            LatLng b = points.get(i);
            Location.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude, result);
            routeLength += result[0];
        }
        travelled = 0;
    }

    public void setTotalDuration(int seconds) {
        totalDuration = seconds;
    }

    public void setMoveListener(MoveListener listener) {
        moveListener = listener;
    }

    public void startSmoothMove() {
        handler.removeCallbacks(step);
        handler.post(step);
    }

    public void stopMove() {
        handler.removeCallbacks(step);
    }

    public void resetIndex() {
        travelled = 0;
    }
}

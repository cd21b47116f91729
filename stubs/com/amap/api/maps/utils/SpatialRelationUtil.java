// Stand-in for AMap's geometry helper (com.amap.api.maps.utils.SpatialRelationUtil): finds, for real,
// the point of a polyline nearest to a given point, in a local flat projection around that point.
package com.amap.api.maps.utils;

import android.util.Pair;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public class SpatialRelationUtil {

    /**
     * Returns the index of the segment start whose segment holds the nearest point, and that point;
     * a one-point line gives (0, that point), an empty one null.
     */
    public static Pair<Integer, LatLng> calShortestDistancePoint(List<LatLng> points, LatLng point) {
        if (points == null || points.isEmpty()) {
            return null;
        }
        if (points.size() == 1) {
            return new Pair<>(0, points.get(0));
        }
        double scale = Math.cos(Math.toRadians(point.latitude));
        int bestIndex = 0;
        LatLng best = null;
        double bestDistance = Double.POSITIVE_INFINITY;
        for (int i = 0; i < points.size() - 1; i++) {
            LatLng a = points.get(i);
            LatLng b = points.get(i + 1);
            double ax = (a.longitude - point.longitude) * scale;
            double ay = a.latitude - point.latitude;
            double dx = (b.longitude - a.longitude) * scale;
            double dy = b.latitude - a.latitude;
            double length2 = dx * dx + dy * dy;
            double t = length2 == 0 ? 0 : Math.max(0, Math.min(1, -(ax * dx + ay * dy) / length2));
            double qx = ax + t * dx;
            double qy = ay + t * dy;
            double distance = qx * qx + qy * qy;
            if (distance < bestDistance) {
                bestDistance = distance;
                bestIndex = i;
                best = t == 0 ? a : t == 1 ? b : new LatLng(a.latitude + t * (b.latitude - a.latitude),
                        a.longitude + t * (b.longitude - a.longitude));
            }
        }
        return new Pair<>(bestIndex, best);
    }
}

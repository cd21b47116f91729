/*
 * Builds two view intents for a trip and starts whichever one a handler exists for: a route-plan
 * link bound to one fixed app package, or a generic geo: link for the destination.
 */
package com.velnerio.shippercarrier.map;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.amap.api.maps.model.LatLng;
import com.velnerio.shippercarrier.utils.ToastUtils;

import java.util.Locale;

/**
 * Hands a route to an installed navigation app.
 */
public class NavUtils {

    /**
     * Private constructor, since the class holds only static helpers.
     */
    private NavUtils() {
    }

    /**
     * Opens route planning from start to end in the AMap app when it is installed, else shows the
     * destination in any app that handles geo: links.
     */
    public static void startNav(Context context, LatLng start, LatLng end) {
        // Locale.US keeps the decimal point a dot; under a comma locale 39.908722 would print as
        // 39,908722 and break the query.
        Intent amap = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(Locale.US,
                "amapuri://route/plan/?slat=%f&slon=%f&dlat=%f&dlon=%f&dev=0&t=0",
                start.latitude, start.longitude, end.latitude, end.longitude)));
        amap.setPackage("com.autonavi.minimap");
        Intent geo = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(Locale.US,
                "geo:%f,%f?q=%f,%f", end.latitude, end.longitude, end.latitude, end.longitude)));
        // resolveActivity returns null when no installed activity matches the package-bound
        // intent, which sends control to the geo fallback.
        Intent intent = amap.resolveActivity(context.getPackageManager()) != null ? amap : geo;
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Reached when even the chosen intent has no handler; the user sees a short toast
            // instead of a crash.
            ToastUtils.showShort(context, "未找到可用的导航应用");
        }
    }
}

/*
 * Asks the ConnectivityManager for the active network and reports whether it is connected. A
 * missing service and the lack of an active network both count as disconnected.
 */
package com.velnerio.shippercarrier.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state.
 */
public class NetUtils {

    private NetUtils() {
    }

    /**
     * Whether a network connection is up.
     */
    public static boolean isConnected(Context context) {
        // Goes through the application context, so any Context passed in reaches the same system
        // service.
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}

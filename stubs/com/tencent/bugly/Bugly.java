// Stand-in for Tencent Bugly (com.tencent.bugly.Bugly): notes the app id and logs uncaught crashes.
package com.tencent.bugly;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Tencent Bugly (com.tencent.bugly:crashreport_upgrade), a crash-report and upgrade
 * service. The served AAR's classes carry no stack-map frames and fail verification once
 * Robolectric instruments them, and the service itself reports to Tencent's hosts, which can't be
 * reached here. This keeps the one call the app makes: it notes the app id and logs uncaught
 * crashes before handing them on.
 */
public final class Bugly {
    private static String appId;

    private Bugly() {
    }

    /**
     * context and debug go unused here; in Bugly, debug turns on the SDK's own verbose logging.
     */
    public static synchronized void init(Context context, String id, boolean debug) {
        if (appId != null) return;
        appId = id;
        final Thread.UncaughtExceptionHandler next = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            Log.e("Bugly", "crash in " + thread.getName() + " (app " + appId + ")", e);
            if (next != null) next.uncaughtException(thread, e);
        });
    }
}

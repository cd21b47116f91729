/*
 * Keeps one static Toast. It is created on the first call with the application context; after that
 * it only gets new text and a new duration before being shown again.
 */
package com.velnerio.shippercarrier.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short and long toasts; one toast is reused so that a new message replaces the one showing.
 */
public class ToastUtils {

    private static Toast toast;

    private ToastUtils() {
    }

    public static void showShort(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    private static void show(Context context, String msg, int duration) {
        if (toast == null) {
            // The application context keeps the shared toast from holding on to whichever Activity
            // made the first call.
            toast = Toast.makeText(context.getApplicationContext(), msg, duration);
        } else {
            toast.setText(msg);
            toast.setDuration(duration);
        }
        toast.show();
    }
}

/*
 * Static helpers used around picking a photo: dimming the window behind a popup, reading the file
 * path of an image the gallery returned, and starting a UCrop session whose output file is placed
 * in the public Pictures folder.
 */
package com.velnerio.shippercarrier.utils;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.Window;
import android.view.WindowManager;

import com.velnerio.shippercarrier.R;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.util.Calendar;

/**
 * Screen helpers shared by the photo-picking screens.
 */
public class AppUtils {

    private AppUtils() {
    }

    /**
     * Dims (alpha < 1) or restores (1) the activity window behind a popup.
     */
    public static void setBackgroundAlpha(Activity activity, float bgAlpha) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Window alpha ranges from 0, fully transparent, to 1, opaque; for example, 0.5 shows the
        // activity at half strength behind the popup.
        lp.alpha = bgAlpha;
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * The file path in the MediaStore DATA column of a picked image's first row, or null when the
     * row or the column is missing; the cursor is closed.
     */
    public static String imagePath(Cursor cursor) {
        try {
            // getColumnIndex gives -1 when the cursor has no DATA column; the && then skips
            // moveToFirst and the method returns null. An empty cursor makes moveToFirst false,
            // which also gives null.
            int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            return index >= 0 && cursor.moveToFirst() ? cursor.getString(index) : null;
        } finally {
            // The cursor is closed on every path, including an exception from getString, so
            // callers must not use it afterwards.
            cursor.close();
        }
    }

    /**
     * Crops source into a new JPEG in the public Pictures folder; the result comes back to the
     * fragment's onActivityResult under requestCode (read it with UCrop.getOutput).
     */
    public static void startUCropForFragment(Activity activity, Fragment fragment, int requestCode, Uri source) {
        // The file name is "crop_" followed by the MD5 of the current time in milliseconds, so
        // calls made in different milliseconds get different files.
        Uri destination = Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "crop_" + CommonUtils.MD5(Calendar.getInstance().getTimeInMillis() + "") + ".jpg"));
        UCrop uCrop = UCrop.of(source, destination);
        UCrop.Options options = new UCrop.Options();
        // Each of the crop screen's three tabs gets its own gesture set: scaling only, rotation
        // only, then all gestures.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(activity, R.color.main_color));
        options.setStatusBarColor(ActivityCompat.getColor(activity, R.color.main_color));
        // The cropped image is written as JPEG at quality 60 out of 100.
        options.setCompressionQuality(60);
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        uCrop.withOptions(options);
        // Passing the fragment routes the result to the fragment's onActivityResult rather than to
        // the activity's.
        uCrop.start(activity, fragment, requestCode);
    }
}

// Stand-in for uCrop 2.x (com.yalantis:ucrop, not served on Maven Central): the crop screen, without a screen.
// It decodes the source Uri, writes the whole image to the destination Uri in the format and quality asked
// (default JPEG, 90), and finishes with RESULT_OK and the output Uri, or with UCrop.RESULT_ERROR and the error.
// Images are scaled down by powers of two to at most MAX_SIZE pixels a side so that camera photos fit in memory.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    /** Gesture settings of UCrop.Options.setAllowedGestures. */
    public static final int NONE = 0;
    public static final int SCALE = 1;
    public static final int ROTATE = 2;
    public static final int ALL = 3;

    private static final int MAX_SIZE = 2048;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Uri source = request.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri destination = request.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            if (source == null || destination == null) {
                throw new IllegalArgumentException("Both input and output Uri must be specified");
            }
            String formatName = request.getStringExtra(UCrop.EXTRA_COMPRESSION_FORMAT);
            Bitmap.CompressFormat format = formatName == null ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.valueOf(formatName);
            int quality = request.getIntExtra(UCrop.EXTRA_COMPRESSION_QUALITY, 90);
            // The whole image is written, scaled down by powers of two, with no crop, rotation or
            // EXIF orientation applied; the library writes the area the user framed.
            Bitmap bitmap = decode(source);
            if ("file".equals(destination.getScheme()) && destination.getPath() != null) {
                File parent = new File(destination.getPath()).getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
            }
            try (OutputStream out = getContentResolver().openOutputStream(destination)) {
                if (out == null || !bitmap.compress(format, quality, out)) {
                    throw new IOException("Cannot write " + destination);
                }
            } finally {
                bitmap.recycle();
            }
            // Only the output Uri is returned; the library's result also carries the crop's aspect
            // ratio, width, height and offsets.
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, destination));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    private Bitmap decode(Uri source) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("Not an image: " + source);
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIZE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode " + source);
        }
        return bitmap;
    }
}

/*
 * Exercises the two shared viewer screens: ImageScaleActivity, which shows a picture and closes on
 * a single tap, and WebViewActivity, which loads a page, shows a PDF through a bundled viewer page
 * and falls back to an error view. upload() first puts a real 40 x 30 PNG on the backend through
 * AppModel's upload call, so the image viewer fetches it through Glide like any served picture.
 * open() starts WebViewActivity with "title" and "url" extras, and webView() takes the web view
 * from the first child of the R.id.webview container.
 */
package com.velnerio.shippercarrier.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.TestUtil;
import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.common.Constant;
import com.velnerio.shippercarrier.entity.UploadItemEntity;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.bills.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewersJobTest {
    @Test
    public void imageViewerShowsAServedPictureAndATapClosesIt() throws IOException {
        // The picture is uploaded first so that Constant.BASE_IMG plus its path names a file the
        // backend really holds.
        String picture = upload();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageScaleActivity.class)
                .putExtra("imageUrl", Constant.BASE_IMG + picture);
        ImageScaleActivity viewer = Robolectric.buildActivity(ImageScaleActivity.class, intent).setup().get();
        ImageView image = viewer.findViewById(R.id.scaleIv);
        try {
            // idleUntil polls for up to 10000 ms, and on failure the error is rethrown with both
            // the raw and the shown drawable, so a placeholder or error image is visible in the
            // message.
            TestUtil.idleUntil(() -> shown(image) instanceof GlideBitmapDrawable, 10000);
        } catch (AssertionError e) {
            throw new AssertionError("shows " + image.getDrawable() + " " + shown(image), e);
        }
        // the 40 x 30 picture, fitted to the screen's width
        assertEquals(shown(image).getIntrinsicWidth() * 3, shown(image).getIntrinsicHeight() * 4);

        // A down and an up 50 ms apart at the same point make one tap.
        long t = SystemClock.uptimeMillis();
        image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 50, 50, 0));
        // Idling past the double-tap timeout lets the gesture handling decide this was a single
        // tap and not the first half of a double tap, and only then does the viewer finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 50));
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void webViewerOpensAPageAndAPdf() throws IOException {
        // The backend is started before the page is opened, since WEB_TRACE_URL is expected to
        // point at it.
        TestUtil.backend();
        String page = Constant.WEB_TRACE_URL + "?waybillId=YD1";
        WebViewActivity web = open("轨迹跟踪", page);
        assertEquals("轨迹跟踪", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(page, shadowOf(webView(web)).getLastLoadedUrl());

        String pdf = Constant.BASE_PDF + "YD1.pdf";
        web = open("运输合同", pdf);
        // A PDF URL is not loaded directly: the screen loads the bundled viewer.html with the
        // PDF's URL as its file parameter.
        assertEquals("file:///android_asset/viewer.html?file=" + pdf, shadowOf(webView(web)).getLastLoadedUrl());
        // the viewer page ships with the app, with the pdf.js it draws the pages with
        web.getAssets().open("viewer.html").close();
        web.getAssets().open("pdfjs/pdf.min.js").close();
        web.getAssets().open("pdfjs/pdf.worker.min.js").close();
    }

    @Test
    public void webViewerShowsItsErrorPageAfterTwoFailedLoads() {
        TestUtil.backend();
        WebViewActivity web = open("轨迹跟踪", Constant.WEB_TRACE_URL);
        // The client's callbacks are called directly to act out a failed load without a real
        // network failure.
        android.webkit.WebViewClient client = shadowOf(webView(web)).getWebViewClient();
        for (int i = 0; i < 2; i++) {
            // Error code -2 with "net::ERR_INTERNET_DISCONNECTED", followed by onPageFinished, is
            // one failed load, and the loop repeats it twice.
            client.onReceivedError(webView(web), -2, "net::ERR_INTERNET_DISCONNECTED", Constant.WEB_TRACE_URL);
            client.onPageFinished(webView(web), Constant.WEB_TRACE_URL);
        }
        // Two children means the error view was added beside the web view after the second
        // failure.
        assertEquals(2, ((android.view.ViewGroup) web.findViewById(R.id.webview)).getChildCount());
    }

    /** The picture in the view (the last layer of the cross-fade Glide runs from the placeholder). */
    private static Drawable shown(ImageView image) {
        Drawable d = image.getDrawable();
        // Any drawable that is not a LayerDrawable is returned as it is.
        return d instanceof LayerDrawable ? ((LayerDrawable) d).getDrawable(((LayerDrawable) d).getNumberOfLayers() - 1) : d;
    }

    private static WebViewActivity open(String title, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("title", title).putExtra("url", url);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    private static android.webkit.WebView webView(WebViewActivity web) {
        return (android.webkit.WebView) ((android.view.ViewGroup) web.findViewById(R.id.webview)).getChildAt(0);
    }

    /** A 40 x 30 picture uploaded as the app uploads one; answers its path under upload/. */
    private static String upload() throws IOException {
        TestUtil.backend();
        // The file goes in the app's cache directory under a fixed name, so each run overwrites
        // it.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pound.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // A one-element array lets the anonymous callback hand back the path, since a captured
        // local variable must stay effectively final.
        String[] path = new String[1];
        AppModel.getInstance().uploadFile(file.getPath(), new BaseApi.CallBack<List<UploadItemEntity>>(RuntimeEnvironment.getApplication()) {
            @Override
            public void onPreStep() {
            }

            @Override
            public void onNextStep(List<UploadItemEntity> data, String msg) {
                // The path is the first item's savedPath and savedName joined with "/", and
                // data.get(0) throws if the list is empty.
                path[0] = data.get(0).getSavedPath() + "/" + data.get(0).getSavedName();
            }

            @Override
            public void onCompleteStep() {
            }

            @Override
            public void onErrorStep(Throwable e) {
            }
        });
        TestUtil.idleUntil(() -> path[0] != null, 10000);
        // The backend must hold the file under "upload/" plus the returned path, which is the same
        // path the image viewer later asks for.
        assertNotNull(TestUtil.backend().file("upload/" + path[0]));
        return path[0];
    }
}

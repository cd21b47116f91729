package com.velnerio.shippercarrier;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velnerio.shippercarrier.ui.login.activity.LoginActivity;
import com.velnerio.shippercarrier.ui.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import backend.StubBackend;

/** What the tests share: the backend stand-in, started once and named by the app's address setting, and waiting on the main looper. */
public final class TestUtil {
    private static StubBackend backend;

    private TestUtil() {
    }

    /** The backend stand-in on a free port of 127.0.0.1; the app's shipper.server setting points at it. */
    public static synchronized StubBackend backend() {
        if (backend == null) {
            try {
                backend = StubBackend.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("shipper.server", backend.address());
        }
        return backend;
    }

    private static int accounts;

    /**
     * Signs a new shipper up on the backend stand-in as the register screen does (SMS code, then
     * register) and returns its login name; the password is "secret1". With a whole company profile
     * that passed real-name checks, logging in leads straight to the home screen.
     */
    public static synchronized String signUp(boolean wholeProfile) {
        String name = "shipper" + (++accounts) + "x" + (System.nanoTime() % 100000);
        String mobile = String.format("139%08d", (System.nanoTime() / 1000) % 100000000L);
        post("auth/verificationCode", "mobile", mobile);
        post("auth/register", "loginName", name, "password", "secret1", "mobile", mobile, "companyName", name + "物流",
                "contacts", "张三", "platformId", "00001", "captcha", backend().smsCode(mobile));
        if (wholeProfile) {
            Map<String, Object> shipper = backend().store.byId("shipper", backend().store.find("account", "loginName", name).get("shipperId"));
            for (String field : new String[]{"businessLicenseNumber", "legalPerson", "telephone", "contactsMobile", "mail", "provinceName"}) {
                shipper.put(field, "x");
            }
            shipper.put("authStatus", "1");
        }
        return name;
    }

    /** A call to the backend stand-in as the app makes it: {"model": {k: v, ...}}. */
    public static String post(String path, String... keyValues) {
        Map<String, Object> model = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) model.put(keyValues[i], keyValues[i + 1]);
        Map<String, Object> body = new HashMap<>();
        body.put("model", model);
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(backend().address() + "/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
            }
            try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
                return in.useDelimiter("\\A").next();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the app at its launcher, types the name and password and logs in; returns the home screen. */
    public static MainActivity logIn(String name, String password) {
        backend();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.fragment_login_usernameEt)).setText(name);
        ((EditText) login.findViewById(R.id.fragment_login_passwordEt)).setText(password);
        login.findViewById(R.id.fragment_login_loginBtn).performClick();
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10000);
        if (!MainActivity.class.getName().equals(next[0].getComponent().getClassName())) {
            throw new AssertionError("login opened " + next[0].getComponent());
        }
        return Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
    }

    /** The next Activity the app started, created and shown (null when none was started). */
    public static Activity startNext() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) return null;
        try {
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Answers the picture sheet (ChoosePopwindow) that the host just showed as a user does: album,
     * a picture, then the crop screen; the host then uploads the cropped file.
     */
    public static void pickPicture(Activity host) {
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        sheet.getContentView().findViewById(R.id.popwindow_choose_two).performClick();
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // one storage root for the whole run, with Pictures under it as on a device (the file provider keeps its first root)
        ShadowEnvironment.setExternalStorageDirectory(STORAGE.toPath());
        ShadowEnvironment.setExternalStoragePublicDirectory(STORAGE.toPath());
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File picture = new File(dir, "picked" + System.nanoTime() + ".jpg");
        writePicture(picture);
        // the gallery's answer: a content Uri whose _data column names the picture's file
        Uri picked = Uri.parse("content://gallery/images/" + picture.getName());
        shadowOf(host.getContentResolver()).setCursor(picked, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public int getColumnIndex(String column) {
                return MediaStore.Images.Media.DATA.equals(column) ? 0 : -1;
            }

            @Override
            public String getString(int column) {
                return picture.getPath();
            }

            @Override
            public void close() {
            }
        });
        shadowOf(host).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        Intent crop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Uri out = crop.getParcelableExtra(CROP_OUTPUT);
        writePicture(new File(out.getPath()));
        shadowOf(host).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(CROP_OUTPUT, out));
    }

    private static final File STORAGE = new File(System.getProperty("java.io.tmpdir"), "shipper-storage-" + System.nanoTime());

    /** The extra that carries the crop screen's output (UCrop.getOutput reads it). */
    private static final String CROP_OUTPUT = "com.yalantis.ucrop.OutputUri";

    private static void writePicture(File file) {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Delivers the result that a screen started for a result (opened with {@link #startNext}) set, as the system does when it finishes. */
    public static void returnResult(Activity host, Activity opened) {
        shadowOf(host).receiveResult(opened.getIntent(), shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
    }

    /** A user's tap: the click, then the main looper runs what it posted (ButterKnife takes clicks again only after that). */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of the list that shows the text (a whole label), once the list has drawn it, laid out as on a screen. */
    public static View row(RecyclerView list, String text) {
        View[] found = new View[1];
        idleUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 1));
            for (int i = 0; i < list.getChildCount() && found[0] == null; i++) {
                if (find(list.getChildAt(i), text) != null) found[0] = list.getChildAt(i);
            }
            return found[0] != null;
        }, 5000);
        return found[0];
    }

    /** The view under root that shows the text (a whole label), or null. */
    public static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the keys (or entries) of the pop-up shown last, e.g. the plate keyboard, by their labels. */
    public static void tapInPopup(String... labels) {
        View keys = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (String label : labels) tap(find(keys, label));
    }

    /** Chooses the entry of the list dialog shown last (SelectSexDialog), which writes it into its field. */
    public static void choose(String entry) {
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (entry.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no entry " + entry);
    }

    /** A finger drags the list in its SmartRefreshLayout down (pull to refresh, from the top) or up at its end (load more). */
    public static void drag(RecyclerView list, boolean down) {
        ViewGroup layout = (ViewGroup) list.getParent();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 1));
        list.scrollToPosition(down ? 0 : list.getAdapter().getItemCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 1));
        float from = 400;
        float[] path = down ? new float[]{from + 40, from + 400} : new float[]{from - 40, from - 300};
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, from, 0));
        for (float y : path) layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, path[1], 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the (paused) main looper until the condition holds; network replies and background work post to it. */
    public static void idleUntil(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met within " + timeoutMs + " ms");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

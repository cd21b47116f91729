/*
 * Static helpers for Robolectric tests of the app. The StubBackend starts lazily, once per JVM,
 * and its address goes into the shipper.server system property; signUp and post talk to it over
 * HTTP. Screens opened through show are kept with their ActivityController in screens, so resume,
 * turn and back can drive their lifecycle later. Taps, typing and picker choices each end with
 * idle, which runs everything posted to the paused main looper. await and idleUntil keep idling
 * until a condition holds, which gives network replies time to arrive.
 */
package com.velnerio.shippercarrier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velnerio.shippercarrier.ui.login.activity.LoginActivity;
import com.velnerio.shippercarrier.ui.main.MainActivity;
import com.velnerio.shippercarrier.utils.SP;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.Store;
import backend.StubBackend;

/**
 * What the tests share: the backend stand-in, started once and named by the app's address setting,
 * waiting on the main looper, and the user's hands on the screens (taps, typing, list rows, pickers).
 */
public final class TestUtil {
    /**
     * Null until the first backend() call; from then on every test in the JVM shares the same
     * server and store.
     */
    private static StubBackend backend;

    private TestUtil() {
    }

    /** The backend stand-in on a free port of 127.0.0.1; the app's shipper.server setting points at it. */
    public static synchronized StubBackend backend() {
        // synchronized together with this null check starts the server at most once, even when
        // tests call in from several threads.
        if (backend == null) {
            try {
                // Port 0 lets the system choose a free port; the port actually used is part of
                // address().
                backend = StubBackend.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // The property is set only after a successful start. A failed start leaves it unset
            // and throws IllegalStateException wrapping the IOException.
            System.setProperty("shipper.server", backend.address());
        }
        return backend;
    }

    /** The backend stand-in's records. */
    public static Store store() {
        return backend().store;
    }

    /** The shipper of the account with the login name, as the server keeps it. */
    public static Object shipperId(String name) {
        return store().find("account", "loginName", name).get("shipperId");
    }

    /** A record for the backend stand-in's store, or a call's model: keys and values in turn. */
    public static Map<String, Object> record(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        // Reads the arguments two at a time into a LinkedHashMap, which keeps their order:
        // record("a", 1, "b", 2) gives {a=1, b=2}. An odd count throws
        // ArrayIndexOutOfBoundsException, a non-String key throws ClassCastException, and a
        // repeated key keeps its last value.
        for (int i = 0; i < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }

    /**
     * Counts sign-ups in this JVM; together with a time fragment it keeps login names apart.
     */
    private static int accounts;

    /**
     * Signs a new shipper up on the backend stand-in as the register screen does (SMS code, then
     * register) and returns its login name; the password is "secret1". With a whole company profile
     * that passed real-name checks, logging in leads straight to the home screen.
     */
    public static synchronized String signUp(boolean wholeProfile) {
        // For example, the third sign-up at a nanoTime ending in 04821 is named "shipper3x4821",
        // because the remainder is printed without leading zeros.
        String name = "shipper" + (++accounts) + "x" + (System.nanoTime() % 100000);
        // "139" plus eight zero-padded digits taken from the microsecond clock, always 11 digits
        // in total: a remainder of 1234 gives "13900001234".
        String mobile = String.format("139%08d", (System.nanoTime() / 1000) % 100000000L);
        // The code is requested first so that smsCode can supply its value to the register call;
        // post throws if either reply lacks status 200.
        post("auth/verificationCode", "mobile", mobile);
        post("auth/register", "loginName", name, "password", "secret1", "mobile", mobile, "companyName", name + "物流",
                "contacts", "张三", "platformId", "00001", "captcha", backend().smsCode(mobile));
        if (wholeProfile) {
            Map<String, Object> shipper = store().byId("shipper", shipperId(name));
            // These fields, plus authStatus "1", are written into the shipper record the store
            // returns, without going through the server's calls.
            for (String field : new String[]{"businessLicenseNumber", "legalPerson", "telephone", "contactsMobile", "mail", "provinceName"}) {
                shipper.put(field, "x");
            }
            shipper.put("authStatus", "1");
        }
        return name;
    }

    /**
     * A call to the backend stand-in as the app makes it, {"model": {k: v, ...}}, in the session of
     * the user logged in (if any); answers the reply, which must be a success.
     */
    public static String post(String path, Object... keyValues) {
        // Wraps the pairs as {"model": {...}}, so post("auth/verificationCode", "mobile", m) sends
        // {"model":{"mobile":m}}.
        Map<String, Object> body = Collections.singletonMap("model", record(keyValues));
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(backend().address() + "/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            // The header carries whatever authorization SP currently holds for the app, so calls
            // made after logIn run in that user's session.
            c.setRequestProperty("Authorization", SP.getAuthorization(RuntimeEnvironment.getApplication()));
            try (OutputStream out = c.getOutputStream()) {
                out.write(new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
            }
            try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
                // The \\A delimiter matches only at the start of the input, so next() returns the
                // whole body as one token.
                String reply = in.useDelimiter("\\A").next();
                // Success is judged by the text "status":200 appearing anywhere in the body. An
                // HTTP error status makes getInputStream throw, which surfaces as
                // IllegalStateException.
                if (!reply.contains("\"status\":200")) throw new AssertionError(path + ": " + reply);
                return reply;
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the app at its launcher, types the name and password and logs in; returns the home screen. */
    public static MainActivity logIn(String name, String password) {
        // Makes sure the server is up and shipper.server is set before the login screen first
        // reads it.
        backend();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.fragment_login_usernameEt)).setText(name);
        ((EditText) login.findViewById(R.id.fragment_login_passwordEt)).setText(password);
        login.findViewById(R.id.fragment_login_loginBtn).performClick();
        Intent[] next = new Intent[1];
        // The lambda stores the intent it consumes in next[0]. Up to 10 s of looper idling lets
        // the login reply arrive, and a timeout throws AssertionError.
        idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10000);
        if (!MainActivity.class.getName().equals(next[0].getComponent().getClassName())) {
            throw new AssertionError("login opened " + next[0].getComponent());
        }
        // This MainActivity is not registered in screens, so resume and turn cannot be used on it.
        return Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
    }

    /** The next Activity the app started, created and shown (null when none was started). */
    public static Activity startNext() {
        // Consumes the intent, so a later call sees the next one.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : show(next);
    }

    /** The next screen the app opened, of the type, shown, once it has opened one and its first answers have arrived. */
    public static <T extends Activity> T next(Class<T> type) {
        // Waiting only peeks, so the intent is still there for getNextStartedActivity to take on
        // the next line.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("the screen opened", type.getName(), intent.getComponent().getClassName());
        Activity next = show(intent);
        // Runs what the new screen posted during setup, such as handlers for replies that are
        // already queued.
        idle();
        return type.cast(next);
    }

    /**
     * Keys are the Activity instances handed out; their controllers let resume and turn replay
     * lifecycle steps. Entries stay for the whole run, except when turn replaces one.
     */
    private static final Map<Activity, ActivityController<? extends Activity>> screens = new HashMap<>();

    private static Activity show(Intent intent) {
        try {
            // setup() takes the new screen through create, start, post-create, resume and visible,
            // with the intent as its own.
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            screens.put(screen.get(), screen);
            return screen.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The user comes back to the screen (opened with {@link #next} or {@link #startNext}; the one opened on top of it has closed). */
    public static void resume(Activity screen) {
        // A screen not registered here makes get return null, and this line then throws
        // NullPointerException.
        screens.get(screen).pause().resume();
        idle();
    }

    /** The user turns the device: the screen (opened with {@link #next} or {@link #startNext}) is rebuilt from its saved state; answers the new one. */
    public static Activity turn(Activity screen) {
        // recreate returns a controller for the new instance, so the old key is dropped and the
        // new Activity is registered in its place.
        ActivityController<? extends Activity> turned = screens.remove(screen).recreate();
        screens.put(turned.get(), turned);
        idle();
        return turned.get();
    }

    /** The screen has closed; what it set as its result goes back to the one that opened it. */
    public static void back(Activity opener, Activity screen) {
        // Waits until the screen has called finish, then hands its result to the opener as the
        // system would.
        await(screen::isFinishing);
        returnResult(opener, screen);
        idle();
    }

    /**
     * Answers the picture sheet (ChoosePopwindow) that the host just showed as a user does: album,
     * a picture, then the crop screen; the host then uploads the cropped file.
     */
    public static void pickPicture(Activity host) {
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // popwindow_choose_two is the album row; its click makes the host start the gallery
        // intent, which the next line takes.
        sheet.getContentView().findViewById(R.id.popwindow_choose_two).performClick();
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // one storage root for the whole run, with Pictures under it as on a device (the file provider keeps its first root)
        ShadowEnvironment.setExternalStorageDirectory(STORAGE.toPath());
        // Both roots point at STORAGE, so the Pictures folder resolved below, and the one the crop
        // destination uses, lies under STORAGE.
        ShadowEnvironment.setExternalStoragePublicDirectory(STORAGE.toPath());
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // nanoTime in the name keeps each picked picture a separate file.
        File picture = new File(dir, "picked" + System.nanoTime() + ".jpg");
        writePicture(picture);
        // the gallery's answer: a content Uri whose _data column names the picture's file
        Uri picked = Uri.parse("content://gallery/images/" + picture.getName());
        // Registering the cursor for the Uri makes the host's query on that Uri return this
        // cursor. The cursor claims one row whose only readable column is DATA, at index 0.
        shadowOf(host.getContentResolver()).setCursor(picked, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public int getColumnIndex(String column) {
                // Any other column is reported absent with -1, which AppUtils.imagePath turns into
                // null.
                return MediaStore.Images.Media.DATA.equals(column) ? 0 : -1;
            }

            @Override
            public String getString(int column) {
                // Returns the picture's path for whichever column is asked for.
                return picture.getPath();
            }

            @Override
            public void close() {
            }
        });
        // Delivers the gallery's reply to the host as a successful result for the intent it
        // started, with the content Uri as data.
        shadowOf(host).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        Intent crop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The host's crop request names its output file in this extra. Starting an Activity under
        // Robolectric only records the intent, so a picture is written at that path directly.
        Uri out = crop.getParcelableExtra(CROP_OUTPUT);
        writePicture(new File(out.getPath()));
        // Reports the crop as successful, with the output Uri in the extra that UCrop.getOutput
        // reads.
        shadowOf(host).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(CROP_OUTPUT, out));
    }

    /**
     * One folder under the JVM's temp directory per run; nanoTime keeps runs apart.
     */
    private static final File STORAGE = new File(System.getProperty("java.io.tmpdir"), "shipper-storage-" + System.nanoTime());

    /** The extra that carries the crop screen's output (UCrop.getOutput reads it). */
    private static final String CROP_OUTPUT = "com.yalantis.ucrop.OutputUri";

    private static void writePicture(File file) {
        file.getParentFile().mkdirs();
        // A blank 8 × 8 ARGB bitmap compressed as JPEG at quality 80: small, but valid image data
        // that can be decoded.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Delivers the result that a screen started for a result (opened with {@link #startNext}) set, as the system does when it finishes. */
    public static void returnResult(Activity host, Activity opened) {
        // opened.getIntent() identifies the request the host made, and the host's shadow matches
        // it to the request code it recorded. The result code and data come from what the opened
        // screen passed to setResult.
        shadowOf(host).receiveResult(opened.getIntent(), shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
    }

    /**
     * Non-null only while a testClock rule is active; tap reads it to choose between test time and
     * real time.
     */
    private static TestScheduler clock;

    /**
     * The clock of RxJava's computation scheduler, which the app's guard against double taps (1.5 s)
     * reads, becomes a test clock for the test; each tap then comes 2 s after the one before.
     */
    public static TestRule testClock() {
        return new ExternalResource() {
            @Override
            protected void before() {
                clock = new TestScheduler();
                // Every request for the computation scheduler now gets this TestScheduler, whose
                // time moves only through advanceTimeBy.
                RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
            }

            @Override
            protected void after() {
                // null restores RxJava's default computation scheduler for later tests.
                RxJavaPlugins.setComputationSchedulerHandler(null);
                clock = null;
            }
        };
    }

    /**
     * Weak keys let the views of closed screens be collected; the values are the wall-clock times
     * of their last taps.
     */
    private static final Map<View, Long> lastTaps = new WeakHashMap<>();

    /**
     * A user's tap on a view that is shown: the click, then the main looper runs what it posted
     * (ButterKnife takes clicks again only after that). A view the app guards against double taps
     * (1.5 s) is tapped again only after that time: on the {@link #testClock}, else in real time
     * (2 s, as the guard's timer can lag on a busy machine).
     */
    public static void tap(View view) {
        assertTrue("not shown: " + view, view.isShown());
        if (clock != null) {
            // 2 s clears the 1.5 s guard and also runs any computation tasks that fall due.
            clock.advanceTimeBy(2, TimeUnit.SECONDS);
        } else {
            Long last = lastTaps.get(view);
            // For example, a view last tapped 500 ms ago waits another 1500 ms, and a view never
            // tapped waits 0.
            long wait = last == null ? 0 : last + 2000 - System.currentTimeMillis();
            if (wait > 0) {
                try {
                    Thread.sleep(wait);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
            // Recorded after the sleep, so the next tap is measured from this one.
            lastTaps.put(view, System.currentTimeMillis());
        }
        // The click handler runs synchronously; idle then runs what it posted.
        view.performClick();
        idle();
    }

    public static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    /** Types into the field what it is to hold. */
    public static void type(Activity screen, int id, String text) {
        EditText field = screen.findViewById(id);
        // Clearing first makes the field hold exactly the given text, whatever it held before;
        // append then leaves the cursor after the typed text.
        field.setText("");
        field.append(text);
        idle();
    }

    public static String text(Activity screen, int id) {
        // The view must be a TextView or a subclass of it, such as EditText or Button.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Confirms the dialog on top (the app's CommonDialog or input dialog). */
    public static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog open", dialog != null && dialog.isShowing());
        // Goes through tap, so the view must be shown and the double-tap wait applies.
        tap(dialog.findViewById(R.id.dialog_confirmTv));
    }

    /** The message of the last plain alert (success or notice), or null. */
    public static String alert() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks from the most recently shown dialog backwards and takes the first one that is an
        // AlertDialog; other dialogs, such as the app's own, are skipped.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof AlertDialog) return ((TextView) shown.get(i).findViewById(android.R.id.message)).getText().toString();
        }
        return null;
    }

    /** The list laid out as on a screen, tall enough for all its rows. */
    public static RecyclerView layOut(RecyclerView list) {
        // A frame 1080 px wide and up to 20000 px tall lets the RecyclerView lay out many rows at
        // once so they can be searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        // The height is at least 1, so an empty list still gets a frame.
        list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 1));
        return list;
    }

    /** How many rows the list has; -1 before it has an adapter. */
    public static int rows(RecyclerView list) {
        // Counts the adapter's items, not the views that are laid out.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The row of the list that shows the text (in full, else as a part), scrolled to once the list has it. */
    public static View row(RecyclerView list, String text) {
        View[] found = new View[1];
        await(() -> (found[0] = scrollTo(list, text)) != null);
        // The matching label is climbed up to the ancestor whose parent is the list; that ancestor
        // is the row itself.
        View view = found[0];
        while (view.getParent() != list) view = (View) view.getParent();
        return view;
    }

    /** A view in the row that shows the text. */
    public static View inRow(RecyclerView list, String text, int id) {
        return row(list, text).findViewById(id);
    }

    public static String rowText(RecyclerView list, String text, int id) {
        return ((TextView) inRow(list, text, id)).getText().toString();
    }

    /** Whether some row of the list reads the text in full, now. */
    public static boolean shows(RecyclerView list, String text) {
        // Only whole-label matches count, and the list is scrolled if needed to find one.
        return scrollTo(list, text, true) != null;
    }

    private static View scrollTo(RecyclerView list, String text) {
        View view = scrollTo(list, text, true);
        // Exact matches win over partial ones: for "12", a label reading "12" is found before one
        // reading "123", even if it is further down the list.
        return view != null ? view : scrollTo(list, text, false);
    }

    private static View scrollTo(RecyclerView list, String text, boolean whole) {
        View view = find(layOut(list), text, whole);
        // Scrolls to each position in turn from the top, laying out again after each scroll, until
        // a match appears; returns null when no row yields one.
        for (int i = 0; view == null && i < rows(list); i++) {
            list.scrollToPosition(i);
            view = find(layOut(list), text, whole);
        }
        return view;
    }

    /** The view under root that shows the text (a whole label), or null. */
    public static View find(View root, String text) {
        return find(root, text, true);
    }

    private static View find(View view, String text, boolean whole) {
        if (view instanceof TextView) {
            String shown = ((TextView) view).getText().toString();
            // Searches depth-first from the root, so the first matching TextView in child order is
            // returned. EditText and Button match too, because they are TextViews.
            if (whole ? shown.equals(text) : shown.contains(text)) return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text, whole);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the entry of the open bottom picker (CommonChoosePopwindow) that reads the text, once it has it. */
    public static void pick(String text) {
        // The entry may arrive with a network reply, so the looper keeps running until it exists.
        await(() -> picker(text) != null);
        tap(picker(text));
    }

    /** The entry of the open bottom picker that reads the text, if it has one. */
    public static View picker(String text) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup's content view must be the RecyclerView itself. A missing or closed popup
        // gives null, so pick keeps waiting.
        return popup == null || !popup.isShowing() ? null : find(layOut((RecyclerView) popup.getContentView()), text, true);
    }

    /** Taps the named entries of the region picker (NetCitySelectActivity), level by level. */
    public static void pickRegion(Activity picker, String... names) {
        RecyclerView grid = picker.findViewById(R.id.recyclerView);
        // row waits for each name, so the next level has time to load after the previous tap.
        for (String name : names) tap(row(grid, name));
    }

    /** Taps the keys (or entries) of the pop-up shown last, e.g. the plate keyboard, by their labels. */
    public static void tapInPopup(String... labels) {
        View keys = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Each label must appear in full; a missing one makes find return null and the tap fail.
        for (String label : labels) tap(find(keys, label));
    }

    /** Chooses the entry of the list dialog shown last (SelectSexDialog), which writes it into its field. */
    public static void choose(String entry) {
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Entries are compared through String.valueOf, and the first position whose item
            // equals the text wins; no match throws AssertionError.
            if (entry.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                choose(i);
                return;
            }
        }
        throw new AssertionError("no entry " + entry);
    }

    /** Chooses the entry of the list dialog shown last (SelectSexDialog) at the position. */
    public static void choose(int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no picker open", dialog != null && dialog.isShowing());
        ListView list = dialog.findViewById(R.id.listview);
        // No row view is passed, and the position is also used as the row id.
        list.performItemClick(null, position, position);
        idle();
    }

    /** A finger drags the list in its SmartRefreshLayout down (pull to refresh, from the top) or up at its end (load more); the list may have no rows yet. */
    public static void drag(RecyclerView list, boolean down) {
        // The list's direct parent must be the SmartRefreshLayout, otherwise the cast throws
        // ClassCastException.
        SmartRefreshLayout layout = (SmartRefreshLayout) list.getParent();
        layOut(list);
        // Dragging down scrolls to the first row, and dragging up scrolls to the last: with 5
        // rows, position 4.
        list.scrollToPosition(down ? 0 : Math.max(rows(list), 0) - 1);
        layOut(list);
        float from = 400;
        // Both gestures start at y = 400. Down moves to 440 and then 800, a 400 px pull; up moves
        // to 360 and then 100, a 300 px push.
        float[] path = down ? new float[]{from + 40, from + 400} : new float[]{from - 40, from - 300};
        // Event times step 10 ms apart from one shared down time, so the events form one
        // continuous gesture.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, from, 0));
        for (float y : path) layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, path[1], 0));
        idle();
    }

    public static void idle() {
        // The main looper is paused, so posted work runs only here; idle runs every task that is
        // due now.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for at most 10 s. */
    public static void await(BooleanSupplier condition) {
        idleUntil(condition, 10000);
    }

    /** Runs the (paused) main looper until the condition holds; network replies and background work post to it. */
    public static void idleUntil(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            // The condition is checked after each idle and before the time check, so it is tested
            // at least once even with a timeout of 0.
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met within " + timeoutMs + " ms");
            try {
                // The short sleep gives background threads, such as network calls, time to post to
                // the looper.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

package com.velnerio.shippercarrier.ui.bills;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.TestUtil;
import com.velnerio.shippercarrier.ui.main.MainActivity;
import com.velnerio.shippercarrier.utils.SP;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

import backend.Store;

/** The user's hands on the bills screens, and the carrier's and server's side of a waybill as preconditions. */
final class BillsUi {
    private BillsUi() {
    }

    static Store store() {
        return TestUtil.backend().store;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void await(BooleanSupplier condition) {
        TestUtil.idleUntil(condition, 10000);
    }

    private static final Map<View, Long> lastTaps = new WeakHashMap<>();

    /** Taps the view; a view the app guards against double taps (1.5 s) is tapped again only after that time. */
    static void tap(View view) {
        assertTrue("not shown: " + view, view.isShown());
        Long last = lastTaps.get(view);
        long wait = last == null ? 0 : last + 1600 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        lastTaps.put(view, System.currentTimeMillis());
        view.performClick();
        idle();
    }

    static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    static void type(Activity screen, int id, String text) {
        EditText field = screen.findViewById(id);
        field.setText("");
        field.append(text);
        idle();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The next screen the app opened, shown. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Class<T> type) {
        Activity next = TestUtil.startNext();
        assertNotNull("no screen opened, expected " + type.getSimpleName(), next);
        assertTrue("opened " + next.getClass().getSimpleName(), type.isInstance(next));
        idle();
        return (T) next;
    }

    /** The screen has closed; what it set as its result goes back to the one that opened it. */
    static void back(Activity opener, Activity screen) {
        await(screen::isFinishing);
        TestUtil.returnResult(opener, screen);
        idle();
    }

    /** Logs in and opens the bills tab; answers the home screen. */
    static MainActivity openBills(String name) {
        MainActivity home = TestUtil.logIn(name, "secret1");
        tap(home, R.id.home_bills_rb);
        return home;
    }

    /** The list of the bills page now shown (waybills or appointments). */
    static RecyclerView shownList(Activity home, int listId) {
        View list = shown(home, listId);
        if (list == null) throw new AssertionError("no list shown");
        return (RecyclerView) list;
    }

    /** The view with the id that is now shown (pages hold views of the same ids), or null. */
    static View shown(Activity screen, int id) {
        List<View> found = new java.util.ArrayList<>();
        collect(screen.getWindow().getDecorView(), id, found);
        for (View v : found) {
            if (v.isShown()) return v;
        }
        return null;
    }

    private static void collect(View view, int id, List<View> out) {
        if (view.getId() == id) out.add(view);
        if (view instanceof ViewPager) {
            // only the page the pager shows
            ViewPager pager = (ViewPager) view;
            View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
            if (page != null) collect(page, id, out);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, out);
        }
    }

    /** The row of the list that shows the text, after the list has drawn its rows. */
    static View row(RecyclerView list, String text) {
        await(() -> find(layOut(list), text) != null);
        View view = find(list, text);
        while (view.getParent() != list) view = (View) view.getParent();
        return view;
    }

    static View inRow(RecyclerView list, String text, int id) {
        return row(list, text).findViewById(id);
    }

    static String rowText(RecyclerView list, String text, int id) {
        return ((TextView) inRow(list, text, id)).getText().toString();
    }

    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 1));
        return list;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the entry of the open bottom picker that reads the text. */
    static void pick(String text) {
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        List<View> lists = new java.util.ArrayList<>();
        collectLists(content, lists);
        tap(row((RecyclerView) lists.get(0), text));
    }

    private static void collectLists(View view, List<View> out) {
        if (view instanceof RecyclerView) out.add(view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectLists(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Confirms the app's CommonDialog on top. */
    static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog open", dialog != null && dialog.isShowing());
        tap(dialog.findViewById(R.id.dialog_confirmTv));
    }

    /** The message of the last plain alert (success or notice), or null. */
    static String alert() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof AlertDialog) return ((TextView) shown.get(i).findViewById(android.R.id.message)).getText().toString();
        }
        return null;
    }

    /** A finger drags the list down (pull to refresh) or up at its end (load more). */
    static void drag(RecyclerView list, boolean down) {
        SmartRefreshLayout layout = (SmartRefreshLayout) list.getParent();
        layOut(list);
        list.scrollToPosition(down ? 0 : rows(list) - 1);
        layOut(list);
        float from = 400;
        float[] path = down ? new float[]{from + 40, from + 400} : new float[]{from - 40, from - 300};
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, from, 0));
        for (float y : path) layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, path[1], 0));
        idle();
    }

    static Map<String, Object> record(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }

    static Object shipperId(String name) {
        return store().find("account", "loginName", name).get("shipperId");
    }

    /** Published goods of the shipper on a line (a precondition: publishing is the goods screens' job); answers the goods. */
    static Map<String, Object> goods(String name, String goodsName) {
        Object shipperId = shipperId(name);
        Map<String, Object> line = store().insert("shipperLine", record("shipperId", shipperId, "sendProvince", "河北省", "sendCity", "石家庄市",
                "sendRegion", "长安区", "sendAddress", "中山路1号", "sendShortname", "冀仓", "sendContacts", "王五", "sendMobile", "13900000001",
                "sendLonLat", "114.5,38.0", "reciveProvince", "上海市", "reciveCity", "上海市", "reciveRegion", "黄浦区", "reciveAddress", "南京路2号",
                "reciveShortname", "沪仓", "reciveContacts", "赵六", "reciveMobile", "13900000002", "reciveLonLat", "121.4,31.2"));
        Map<String, Object> goods = store().insert("goods", record("shipperId", shipperId, "platformId", "00001", "goodsLineId", line.get("id"),
                "goodsName", goodsName, "goodsStatus", "0", "goodsNumber", "100", "goodsRemainingNumber", "100", "numberUnits", "吨",
                "carloadPrice", 0, "transitPrice", 12550, "goodsPrice", 50000, "prepayRule", "1", "prepayOil", 0.3, "prepayGas", 0,
                "prepayEtc", 0.05, "prepayCash", 0.2, "lossRangeType", "1", "lossRange", 0.025, "receiptStatus", false,
                "vehType", "重型厢式货车", "vehLength", 13, "vehLoad", 32,
                "goodsFee", Collections.singletonList(record("id", "F1", "name", "装车费", "amount", 10050, "feeUnit", "1"))));
        goods.put("goodsSn", "HY" + goods.get("id"));
        return goods;
    }

    /**
     * A waybill of the logged-in shipper in the given state, made the way the server makes it: a carrier
     * books the goods, the booking is confirmed and the shipper confirms it, then the waybill is loaded,
     * unloaded and its receipt confirmed as far as the state asks; the confirmation's fields may be
     * given. Answers the stored waybill.
     */
    static Map<String, Object> waybill(String name, String goodsName, String status, Object... confirmation) {
        Map<String, Object> goods = goods(name, goodsName);
        Map<String, Object> booking = TestUtil.backend().carrierBooks((String) goods.get("id"), "冀A" + goods.get("id"), "刘师傅", "13900000009", "1");
        call("api/trucking/appointClick", "id", booking.get("id"), "booking_status", "11");
        Object[] model = {"bookingId", booking.get("id"), "warranty", "2", "prepayAmountOil", "0",
                "prepayAmountGas", "0", "prepayAmountCash", "0", "prepayAmountEtc", "0", "prepaidType", "1", "oilGasType", "1", "insurance", "0"};
        Object[] all = java.util.Arrays.copyOf(model, model.length + confirmation.length);
        System.arraycopy(confirmation, 0, all, model.length, confirmation.length);
        call("api/trucking/shipperConfirmation", all);
        return advance(store().find("waybill", "bookingInfoId", booking.get("id")), status);
    }

    /** Moves the waybill on as the driver and the server do: loaded (1), unloaded (2), receipt confirmed (3). */
    static Map<String, Object> advance(Map<String, Object> bill, String status) {
        String at = (String) bill.get("waybillStatus");
        if (at.compareTo("1") < 0 && status.compareTo("1") >= 0) call("api/trucking/loadGoods", "waybillId", bill.get("id"), "poundPhoto", "files/load.jpg", "poundValue", "30.5");
        if (at.compareTo("2") < 0 && status.compareTo("2") >= 0) call("api/trucking/unloadGoods", "waybillId", bill.get("id"), "poundPhoto", "files/unload.jpg", "poundValue", "30.2");
        if (at.compareTo("3") < 0 && status.equals("3")) call("api/trucking/receiptConfirm", "waybillSn", bill.get("waybillSn"), "waybillFee", new java.util.ArrayList<>());
        if (!status.equals(bill.get("waybillStatus"))) throw new AssertionError("waybill is " + bill.get("waybillStatus"));
        return bill;
    }

    /** A call to the backend stand-in in the logged-in shipper's session, as the app makes it. */
    static String call(String path, Object... keyValues) {
        Map<String, Object> body = Collections.singletonMap("model", record(keyValues));
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(TestUtil.backend().address() + "/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.setRequestProperty("Authorization", SP.getAuthorization(RuntimeEnvironment.getApplication()));
            try (OutputStream out = c.getOutputStream()) {
                out.write(new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
            }
            try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
                String reply = in.useDelimiter("\\A").next();
                if (!reply.contains("\"status\":200")) throw new AssertionError(path + ": " + reply);
                return reply;
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}

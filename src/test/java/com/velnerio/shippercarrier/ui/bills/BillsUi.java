/*
 * Helpers for the bills tests: they open the bills tab, find the view now visible among pager
 * pages that reuse ids, and build the server-side state a test starts from. goods inserts a goods
 * line and published goods straight into the store. waybill goes through the trucking API: a
 * carrier booking, the booking click, then the shipper's confirmation. It hands the stored waybill
 * to advance, which posts loading, unloading and receipt confirmation until the requested status
 * is reached. Money fields are whole cents, and statuses are compared as strings.
 */
package com.velnerio.shippercarrier.ui.bills;

import static com.velnerio.shippercarrier.TestUtil.post;
import static com.velnerio.shippercarrier.TestUtil.record;
import static com.velnerio.shippercarrier.TestUtil.shipperId;
import static com.velnerio.shippercarrier.TestUtil.store;
import static com.velnerio.shippercarrier.TestUtil.tap;

import android.app.Activity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.TestUtil;
import com.velnerio.shippercarrier.ui.main.MainActivity;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The bills screens' own: the bills tab and its pages, and the carrier's and server's side of a waybill as preconditions. */
final class BillsUi {
    private BillsUi() {
    }

    /** Logs in and opens the bills tab; answers the home screen. */
    static MainActivity openBills(String name) {
        MainActivity home = TestUtil.logIn(name, "secret1");
        tap(home, R.id.home_bills_rb);
        return home;
    }

    /** The list of the bills page now shown (waybills or appointments). */
    static RecyclerView shownList(Activity home, int listId) {
        // Fails with an AssertionError instead of answering null, so a test stops at the screen
        // that did not show the list.
        View list = shown(home, listId);
        if (list == null) throw new AssertionError("no list shown");
        return (RecyclerView) list;
    }

    /** The view with the id that is now shown (pages hold views of the same ids), or null. */
    static View shown(Activity screen, int id) {
        // All views with the id are gathered first, and the first one that isShown wins, because a
        // hidden page or tab can hold a view with the same id.
        List<View> found = new java.util.ArrayList<>();
        collect(screen.getWindow().getDecorView(), id, found);
        for (View v : found) {
            if (v.isShown()) return v;
        }
        return null;
    }

    /**
     * Depth-first walk that adds every view with the id. A ViewPager is searched through its
     * adapter's current item, not its children, and any view that is not a ViewGroup ends its
     * branch.
     */
    private static void collect(View view, int id, List<View> out) {
        if (view.getId() == id) out.add(view);
        if (view instanceof ViewPager) {
            // only the page the pager shows
            ViewPager pager = (ViewPager) view;
            // The cast assumes a FragmentPagerAdapter. The fragment at getCurrentItem gives the
            // page, and a fragment with no view yet yields null and is skipped.
            View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
            if (page != null) collect(page, id, out);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, out);
        }
    }

    /** Published goods of the shipper on a line (a precondition: publishing is the goods screens' job); answers the goods. */
    static Map<String, Object> goods(String name, String goodsName) {
        Object shipperId = shipperId(name);
        // A fresh line is made for each goods, from 石家庄市 长安区 to 上海市 黄浦区.
        Map<String, Object> line = store().insert("shipperLine", record("shipperId", shipperId, "sendProvince", "河北省", "sendCity", "石家庄市",
                "sendRegion", "长安区", "sendAddress", "中山路1号", "sendShortname", "冀仓", "sendContacts", "王五", "sendMobile", "13900000001",
                "sendLonLat", "114.5,38.0", "reciveProvince", "上海市", "reciveCity", "上海市", "reciveRegion", "黄浦区", "reciveAddress", "南京路2号",
                "reciveShortname", "沪仓", "reciveContacts", "赵六", "reciveMobile", "13900000002", "reciveLonLat", "121.4,31.2"));
        // transitPrice 12550 is 125.50 per 吨, goodsPrice 50000 is 500.00, and the 装车费 10050 is
        // 100.50. The prepay shares and lossRange are fractions. With lossRange 0.025, a 0.3 t
        // shortfall leaves 0.275 t charged at 500.00, which is 137.50.
        Map<String, Object> goods = store().insert("goods", record("shipperId", shipperId, "platformId", "00001", "goodsLineId", line.get("id"),
                "goodsName", goodsName, "goodsStatus", "0", "goodsNumber", "100", "goodsRemainingNumber", "100", "numberUnits", "吨",
                "carloadPrice", 0, "transitPrice", 12550, "goodsPrice", 50000, "prepayRule", "1", "prepayOil", 0.3, "prepayGas", 0,
                "prepayEtc", 0.05, "prepayCash", 0.2, "lossRangeType", "1", "lossRange", 0.025, "receiptStatus", false,
                "vehType", "重型厢式货车", "vehLength", 13, "vehLoad", 32,
                "goodsFee", Collections.singletonList(record("id", "F1", "name", "装车费", "amount", 10050, "feeUnit", "1"))));
        // goodsSn needs the id the store assigned, so it is set after the insert.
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
        // The plate is "冀A" plus the goods id, so each waybill gets its own vehicle.
        Map<String, Object> booking = TestUtil.backend().carrierBooks((String) goods.get("id"), "冀A" + goods.get("id"), "刘师傅", "13900000009", "1");
        // booking_status "11" is posted for the booking before the shipper's confirmation.
        post("api/trucking/appointClick", "id", booking.get("id"), "booking_status", "11");
        // Default confirmation: every prepay amount is "0" and prepaidType is "1".
        Object[] model = {"bookingId", booking.get("id"), "warranty", "2", "prepayAmountOil", "0",
                "prepayAmountGas", "0", "prepayAmountCash", "0", "prepayAmountEtc", "0", "prepaidType", "1", "oilGasType", "1", "insurance", "0"};
        // The given pairs are copied after the defaults in the same flat key, value order that
        // post takes. ReceiptConfirmJobTest passes prepaidType and prepay amounts this way.
        Object[] all = java.util.Arrays.copyOf(model, model.length + confirmation.length);
        System.arraycopy(confirmation, 0, all, model.length, confirmation.length);
        post("api/trucking/shipperConfirmation", all);
        // The waybill is looked up by the booking it came from; the confirmation's answer is not
        // read.
        return advance(store().find("waybill", "bookingInfoId", booking.get("id")), status);
    }

    /** Moves the waybill on as the driver and the server do: loaded (1), unloaded (2), receipt confirmed (3). */
    static Map<String, Object> advance(Map<String, Object> bill, String status) {
        // Each step runs only if the waybill is short of it and the target reaches it; compareTo
        // orders the one-character statuses "0" to "3". For example, at "0" with target "2",
        // loading and unloading are posted but the receipt is not.
        String at = (String) bill.get("waybillStatus");
        // Pound values 30.5 and 30.2 are the loaded and received quantities that the list and
        // receipt tests expect.
        if (at.compareTo("1") < 0 && status.compareTo("1") >= 0) post("api/trucking/loadGoods", "waybillId", bill.get("id"), "poundPhoto", "files/load.jpg", "poundValue", "30.5");
        if (at.compareTo("2") < 0 && status.compareTo("2") >= 0) post("api/trucking/unloadGoods", "waybillId", bill.get("id"), "poundPhoto", "files/unload.jpg", "poundValue", "30.2");
        // The receipt is posted only for exactly "3", by waybillSn rather than id, with an empty
        // fee list.
        if (at.compareTo("3") < 0 && status.equals("3")) post("api/trucking/receiptConfirm", "waybillSn", bill.get("waybillSn"), "waybillFee", new java.util.ArrayList<>());
        // Checked after the posts, so a target the steps cannot reach, or a post that was refused,
        // fails here with the status the waybill actually has.
        if (!status.equals(bill.get("waybillStatus"))) throw new AssertionError("waybill is " + bill.get("waybillStatus"));
        return bill;
    }
}

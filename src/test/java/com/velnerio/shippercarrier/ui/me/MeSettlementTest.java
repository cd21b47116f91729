/*
 * Covers settlements from the me tab: the settlement list, settling online from a settlement's
 * detail, and settling offline from the list. It also covers the receipt deposit list, which
 * releases a withheld deposit, and leaving the list before its data arrives. Each test seeds its
 * settlements with the settlement helper, which writes backend rows in cents and, for state 3, has
 * the backend carrier confirm. The screens show those amounts in yuan with two decimals. Rows are
 * found by vehicle number, which each test keeps distinct.
 */
package com.velnerio.shippercarrier.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.TestUtil;
import com.velnerio.shippercarrier.ui.main.MainActivity;
import com.velnerio.shippercarrier.ui.me.activity.BillBalanceListActivity;
import com.velnerio.shippercarrier.ui.me.activity.BillsBalanceDetailActivity;
import com.velnerio.shippercarrier.ui.me.activity.SignReceiptListActivity;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MeSettlementTest {
    /** A confirmed settlement is opened from the list; its detail applies for settlement and the list then shows it applied. */
    @Test
    public void settleOnlineFromDetail() {
        String name = TestUtil.signUp(true);
        // A null deposit state seeds no receipt deposit.
        Map<String, Object> settlement = settlement(name, "陕A10001", "3", null);
        MainActivity home = TestUtil.logIn(name, "secret1");
        Activity list = open(home, R.id.oivSettlement);
        assertTrue(list instanceof BillBalanceListActivity);
        RecyclerView rows = list.findViewById(R.id.fragment_bills_balance_list_recyclerView);
        View row = TestUtil.row(rows, "陕A10001");
        assertEquals("已确认", text(row, R.id.item_bills_balance_list_billStatusTv));
        // settlementExtaxFee 328775 cents shows as 3287.75元 in the row.
        assertEquals("3287.75元", text(row, R.id.item_bills_balance_list_realPayTv));

        Activity detail = MeUi.open(row);
        assertTrue(detail instanceof BillsBalanceDetailActivity);
        // The action buttons appear only once the detail has loaded.
        TestUtil.idleUntil(() -> detail.findViewById(R.id.buttonsLl).getVisibility() == View.VISIBLE, 5000);
        // The detail shows freightPayable, 382775 cents, as 3827.75元, a different figure from the
        // row's.
        assertEquals("3827.75元", TestUtil.text(detail, R.id.fragment_bills_balance_detail_shouldPayTv));
        TestUtil.tap(detail.findViewById(R.id.fragment_bills_balance_detail_settleBillsBtn));
        // Settling asks for confirmation in a dialog first.
        TestUtil.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 3000);
        TestUtil.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirmTv));
        TestUtil.idleUntil(detail::isFinishing, 5000);
        // Applying online moves the settlement to state 4.
        assertEquals("4", settlement.get("settlementStatus"));
        // The row shows the new state only after the detail's result is passed back to the list.
        TestUtil.returnResult(list, detail);
        TestUtil.idleUntil(() -> "已申请".equals(text(TestUtil.row(rows, "陕A10001"), R.id.item_bills_balance_list_billStatusTv)), 5000);
    }

    /** In the list only a confirmed settlement offers settling; handled offline, its receipt deposit is withheld. */
    @Test
    public void settleOfflineFromList() {
        String name = TestUtil.signUp(true);
        // Deposit state 0 gives this settlement an unprocessed receipt deposit.
        Map<String, Object> confirmed = settlement(name, "陕A20002", "3", "0");
        // A settlement in state 1, not yet confirmed, whose row must not offer offline settling.
        settlement(name, "陕A20003", "1", null);
        MainActivity home = TestUtil.logIn(name, "secret1");
        Activity list = open(home, R.id.oivSettlement);
        RecyclerView rows = list.findViewById(R.id.fragment_bills_balance_list_recyclerView);
        View waiting = TestUtil.row(rows, "陕A20003");
        assertEquals("待确认", text(waiting, R.id.item_bills_balance_list_billStatusTv));
        assertEquals(View.GONE, waiting.findViewById(R.id.item_bills_balance_list_payOfflineTv).getVisibility());

        TestUtil.tap(TestUtil.row(rows, "陕A20002").findViewById(R.id.item_bills_balance_list_payOfflineTv));
        TestUtil.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirmTv));
        // Offline handling moves the settlement to state 10, and the row then reads as handled
        // offline.
        TestUtil.idleUntil(() -> "10".equals(confirmed.get("settlementStatus")), 5000);
        TestUtil.idleUntil(() -> "线下处理".equals(text(TestUtil.row(rows, "陕A20002"), R.id.item_bills_balance_list_billStatusTv)), 5000);
        // The receipt is found by its settlement map; offline handling moves its status from 0 to
        // 1, which the deposit list shows as frozen.
        assertEquals("1", TestUtil.backend().store.find("receipt", "shipperSettlement", confirmed).get("receiptStatus"));
    }

    /** The deposit list shows a withheld deposit with its amount; the shipper releases it, an unprocessed one offers nothing. */
    @Test
    public void releaseReceiptDeposit() {
        String name = TestUtil.signUp(true);
        // State 10 with deposit state 1 is a deposit withheld after offline handling; the other
        // settlement has state 3 and an unprocessed deposit.
        settlement(name, "陕A30004", "10", "1");
        settlement(name, "陕A30005", "3", "0");
        MainActivity home = TestUtil.logIn(name, "secret1");
        Activity list = open(home, R.id.oivVehicle);
        assertTrue(list instanceof SignReceiptListActivity);
        RecyclerView rows = list.findViewById(R.id.fragment_bills_balance_list_recyclerView);
        View frozen = TestUtil.row(rows, "陕A30004");
        assertEquals("已冻结", text(frozen, R.id.item_bills_list_billStatusTv));
        // amount 50000 cents shows as 500.00元.
        assertEquals("500.00元", text(frozen, R.id.item_SignReceiptTv));
        View unprocessed = TestUtil.row(rows, "陕A30005");
        assertEquals("未处理", text(unprocessed, R.id.item_bills_list_billStatusTv));
        // Only a withheld deposit shows the release button, item_bills_list_trackTv.
        assertEquals(View.GONE, unprocessed.findViewById(R.id.item_bills_list_trackTv).getVisibility());

        TestUtil.tap(frozen.findViewById(R.id.item_bills_list_trackTv));
        // text with id 0 reads the dialog's message view itself.
        assertEquals("您确认解冻吗？", text(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_messageTv), 0));
        TestUtil.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirmTv));
        TestUtil.idleUntil(() -> "已解冻".equals(text(TestUtil.row(rows, "陕A30004"), R.id.item_bills_list_billStatusTv)), 5000);
    }

    /** Left before its first page arrives, the settlement list takes the late answer quietly. */
    @Test
    public void leaveListBeforeItLoads() {
        String name = TestUtil.signUp(true);
        settlement(name, "陕A40006", "1", null);
        TestUtil.logIn(name, "secret1");
        // what the app's callbacks throw on the main thread ends the app; here it is kept
        List<Throwable> crashes = new ArrayList<>();
        // Errors that can no longer reach a subscriber go to this handler; collecting them turns
        // what would end the app into a list the test can check.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            // The activity is built and torn down at once, before its first page can come back.
            Robolectric.buildActivity(BillBalanceListActivity.class).setup().pause().stop().destroy();
            long end = System.currentTimeMillis() + 2000;
            // Waits until an error shows up or two seconds pass, whichever comes first; the
            // two-second end keeps the wait inside its 5000 limit.
            TestUtil.idleUntil(() -> !crashes.isEmpty() || System.currentTimeMillis() > end, 5000);
        } finally {
            // Reset in finally so that later tests get RxJava's default handling even if this one
            // fails.
            RxJavaPlugins.setErrorHandler(null);
        }
        // Comparing with an empty list prints the caught errors when the assertion fails.
        assertEquals(new ArrayList<Throwable>(), crashes);
    }

    private static Activity open(MainActivity home, int entry) {
        TestUtil.tap(home.findViewById(R.id.home_mine_rb));
        return MeUi.open(home.findViewById(entry));
    }

    /**
     * id 0 means parent is itself the TextView, as with a dialog's message view.
     */
    private static String text(View parent, int id) {
        return ((TextView) (id == 0 ? parent : parent.findViewById(id))).getText().toString();
    }

    /**
     * What the server holds for the shipper once a waybill's receipt was confirmed (amounts in
     * cents): the settlement in the given state (state "3" through the carrier's confirmation) and, when a
     * deposit state is given, its ¥500 receipt deposit.
     */
    private static Map<String, Object> settlement(String shipper, String vehicle, String status, String depositStatus) {
        // Rows are seeded under the shipper id from the account row, the same id the log-in
        // resolves to.
        Object shipperId = TestUtil.backend().store.find("account", "loginName", shipper).get("shipperId");
        // State 3 is first stored as 1 and reached only through the carrier's confirmation below,
        // so it arrives by the same path the server would take.
        Map<String, Object> settlement = TestUtil.record("settlementSn", "JS" + vehicle, "settlementStatus", "3".equals(status) ? "1" : status, "vehNum", vehicle,
                "sendCity", "西安市", "sendRegion", "雁塔区", "reciveCity", "北京市", "reciveRegion", "东城区", "goodsName", "煤",
                "settlementExtaxFee", 328775, "settlementTaxFee", 328775, "freightPayable", 382775, "waybillSn", "YD" + vehicle,
                "updateTime", "2026-12-01 10:00:00");
        // The settlement record sits inside the shipper's entry, next to an empty fee list and the
        // loading and receiving figures.
        TestUtil.backend().store.insert("settlement", TestUtil.record("shipperId", shipperId, "shipperSettlement", settlement,
                "shipperWaybillFee", new ArrayList<>(), "loadingNumber", 30.5, "reciveNumber", 30.5));
        // The helper fails the test if the backend cannot confirm the settlement.
        if ("3".equals(status)) assertTrue(TestUtil.backend().carrierConfirmsSettlement("JS" + vehicle));
        if (depositStatus != null) {
            // The deposit refers to the settlement map itself, which is how the tests find it
            // again.
            TestUtil.backend().store.insert("receipt", TestUtil.record("shipperId", shipperId, "amount", 50000,
                    "receiptStatus", depositStatus, "shipperSettlement", settlement));
        }
        return settlement;
    }
}

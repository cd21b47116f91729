/*
 * Checks two ways a change on the bills screens is turned down. A sub-user inserted straight into
 * the store under the owner's shipper gets 无权限 for both a waybill action and a booking
 * confirmation, and neither stored status moves. A shipper whose waybill the carrier has meanwhile
 * asked to cancel gets the server's message as a toast and an unchanged row. The maps kept from
 * BillsUi and the backend are read after each action to see what the server ended with.
 */
package com.velnerio.shippercarrier.ui.bills;

import static com.velnerio.shippercarrier.TestUtil.alert;
import static com.velnerio.shippercarrier.TestUtil.await;
import static com.velnerio.shippercarrier.TestUtil.confirm;
import static com.velnerio.shippercarrier.TestUtil.drag;
import static com.velnerio.shippercarrier.TestUtil.inRow;
import static com.velnerio.shippercarrier.TestUtil.record;
import static com.velnerio.shippercarrier.TestUtil.rowText;
import static com.velnerio.shippercarrier.TestUtil.rows;
import static com.velnerio.shippercarrier.TestUtil.shipperId;
import static com.velnerio.shippercarrier.TestUtil.store;
import static com.velnerio.shippercarrier.TestUtil.tap;
import static com.velnerio.shippercarrier.ui.bills.BillsUi.goods;
import static com.velnerio.shippercarrier.ui.bills.BillsUi.openBills;
import static com.velnerio.shippercarrier.ui.bills.BillsUi.shownList;
import static com.velnerio.shippercarrier.ui.bills.BillsUi.waybill;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.TestUtil;
import com.velnerio.shippercarrier.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BillsRulesTest {
    /** A sub-user's menu has 我的运单 and 预约管理 but not 运单管理 or 预约确认: it sees the lists and may change nothing. */
    @Test
    public void subUserWithoutManagementRightsIsRefused() {
        String owner = TestUtil.signUp(true);
        // The sub-user shares the owner's shipperId, and role ShipperUser gives it the limited
        // menu described above.
        String sub = owner + "sub";
        store().insert("account", record("loginName", sub, "username", sub, "password", "secret1", "role", "ShipperUser",
                "shipperId", shipperId(owner), "platformId", "00001", "mobile", "13700000001"));
        // The booking is on the owner's goods and is left unconfirmed, so it appears among the
        // appointments for the sub-user to try to confirm.
        Map<String, Object> booking = TestUtil.backend().carrierBooks((String) goods(owner, "煤泥").get("id"), "冀C10001", "钱师傅", "13900000005", "1");
        MainActivity home = openBills(sub);
        Map<String, Object> bill = waybill(sub, "白灰", "0");
        RecyclerView list = shownList(home, R.id.fragment_bills_data_recyclerView);
        drag(list, true);
        await(() -> rows(list) == 1);
        tap(inRow(list, "白灰", R.id.item_bills_list_applyDissolutionTv));
        await(() -> "无权限".equals(alert()));
        assertEquals("0", bill.get("waybillStatus"));
        // The refusal dialog is dismissed so that the later wait, which needs a showing dialog,
        // can only be met by the second refusal.
        ShadowDialog.getLatestDialog().dismiss();

        tap(home, R.id.fragment_bills_menu_myAppointmentRb);
        RecyclerView appointments = shownList(home, R.id.fragment_bills_appointment_recyclerView);
        tap(inRow(appointments, "煤泥", R.id.item_bills_appoint_list_confirmTv));
        await(() -> ShadowDialog.getLatestDialog().isShowing() && "无权限".equals(alert()));
        // Still "00": the refused confirmation did not reach the booking.
        assertEquals("00", booking.get("bookingStatus"));
    }

    /** A change the server refuses (the carrier asked to cancel meanwhile) shows its message and leaves the row. */
    @Test
    public void refusedChangeShowsServerMessage() {
        String name = TestUtil.signUp(true);
        MainActivity home = openBills(name);
        Map<String, Object> bill = waybill(name, "铝锭", "0");
        RecyclerView list = shownList(home, R.id.fragment_bills_data_recyclerView);
        drag(list, true);
        await(() -> rows(list) == 1);
        // Asked after the list has loaded, so the row still shows the earlier state while the
        // stored status is already "14".
        TestUtil.backend().carrierAsksToCancel((String) bill.get("id"));
        tap(inRow(list, "铝锭", R.id.item_bills_list_applyDissolutionTv));
        confirm();
        // The refusal arrives as a toast carrying the server's message, and no alert dialog is
        // raised, as the next line checks.
        await(() -> "当前状态不能进行此操作".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, alert());
        assertEquals("14", bill.get("waybillStatus"));
        // A refused change does not redraw the row, so it keeps 待发货 although the stored status is
        // now "14".
        assertEquals("待发货", rowText(list, "铝锭", R.id.item_bills_list_billStatusTv));
    }
}

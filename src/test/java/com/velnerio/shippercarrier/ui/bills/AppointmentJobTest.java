/*
 * Walks the shipper's booking list from four carrier bookings through every action: confirm,
 * cancel, abandon, shipper confirm and shipper cancel. The state of each booking is read straight
 * from the backend maps returned by carrierBooks. Row buttons are found by goods name with inRow.
 * Because the shipper confirm screen sends prepayments as cents, the amounts typed there turn up
 * ×100 in the stored waybill. Finally it opens the detail and other-detail screens of the
 * confirmed booking.
 */
package com.velnerio.shippercarrier.ui.bills;

import static com.velnerio.shippercarrier.TestUtil.await;
import static com.velnerio.shippercarrier.TestUtil.drag;
import static com.velnerio.shippercarrier.TestUtil.inRow;
import static com.velnerio.shippercarrier.TestUtil.next;
import static com.velnerio.shippercarrier.TestUtil.pick;
import static com.velnerio.shippercarrier.TestUtil.row;
import static com.velnerio.shippercarrier.TestUtil.rowText;
import static com.velnerio.shippercarrier.TestUtil.rows;
import static com.velnerio.shippercarrier.TestUtil.tap;
import static com.velnerio.shippercarrier.TestUtil.text;
import static com.velnerio.shippercarrier.TestUtil.toast;
import static com.velnerio.shippercarrier.TestUtil.type;
import static com.velnerio.shippercarrier.ui.bills.BillsUi.goods;
import static com.velnerio.shippercarrier.ui.bills.BillsUi.openBills;
import static com.velnerio.shippercarrier.ui.bills.BillsUi.shownList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.TestUtil;
import com.velnerio.shippercarrier.ui.bills.activity.BillsAppointDetailActivity;
import com.velnerio.shippercarrier.ui.bills.activity.ShipperCancelActivity;
import com.velnerio.shippercarrier.ui.bills.activity.ShipperConfirmActivity;
import com.velnerio.shippercarrier.ui.goods.activity.OtherDetailActivity;
import com.velnerio.shippercarrier.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import backend.StubBackend;

@RunWith(RobolectricTestRunner.class)
public class AppointmentJobTest {
    @Rule
    public final TestRule clock = TestUtil.testClock();
    @Test
    public void confirmCancelAbandonShipperConfirmCancelAndDetail() {
        String name = TestUtil.signUp(true);
        StubBackend backend = TestUtil.backend();
        // Three bookings are made with "1" and one with "2"; only the "2" booking hides its
        // confirm button, as the assert below shows.
        Map<String, Object> kept = backend.carrierBooks((String) goods(name, "焦炭").get("id"), "冀B10001", "刘师傅", "13900000009", "1");
        Map<String, Object> refused = backend.carrierBooks((String) goods(name, "生铁").get("id"), "冀B10002", "王师傅", "13900000008", "1");
        Map<String, Object> dropped = backend.carrierBooks((String) goods(name, "原木").get("id"), "冀B10003", "李师傅", "13900000007", "2");
        Map<String, Object> undone = backend.carrierBooks((String) goods(name, "石膏").get("id"), "冀B10004", "赵师傅", "13900000006", "1");
        MainActivity home = openBills(name);
        tap(home, R.id.fragment_bills_menu_myAppointmentRb);
        RecyclerView list = shownList(home, R.id.fragment_bills_appointment_recyclerView);
        await(() -> rows(list) == 4);
        assertEquals(View.GONE, inRow(list, "原木", R.id.item_bills_appoint_list_confirmTv).getVisibility());

        // the carriers' bookings: confirmed, cancelled, abandoned
        tap(inRow(list, "焦炭", R.id.item_bills_appoint_list_confirmTv));
        await(() -> "11".equals(kept.get("bookingStatus")));
        tap(inRow(list, "生铁", R.id.item_bills_appoint_list_cancelTv));
        await(() -> "12".equals(refused.get("bookingStatus")));
        tap(inRow(list, "原木", R.id.item_bills_appoint_list_abandonTv));
        await(() -> "13".equals(dropped.get("bookingStatus")));
        tap(inRow(list, "石膏", R.id.item_bills_appoint_list_confirmTv));
        await(() -> "11".equals(undone.get("bookingStatus")));
        await(() -> "预约已取消".equals(rowText(list, "生铁", R.id.item_bills_appoint_list_billStatusTv)));
        assertEquals("放弃约车", rowText(list, "原木", R.id.item_bills_appoint_list_billStatusTv));
        // After the first confirm the same button shows "确认", and a second tap on it now opens the
        // shipper confirm screen.
        await(() -> "确认".equals(rowText(list, "焦炭", R.id.item_bills_appoint_list_confirmTv)));

        // the shipper confirms one with online prepayments and insurance: the waybill is made
        tap(inRow(list, "焦炭", R.id.item_bills_appoint_list_confirmTv));
        ShipperConfirmActivity confirm = next(ShipperConfirmActivity.class);
        await(() -> text(confirm, R.id.fragment_shipper_confirm_goodsNameTv).equals("焦炭")
                && text(confirm, R.id.fragment_shipper_confirm_vehicleNumTv).equals("冀B10001"));
        assertEquals("32.000吨", text(confirm, R.id.fragment_shipper_confirm_vehicleLoadTv));
        tap(confirm, R.id.fragment_shipper_confirm_showInsuranceRb);
        type(confirm, R.id.fragment_shipper_confirm_insuranceAmountEt, "10");
        tap(confirm, R.id.fragment_shipper_confirm_prepayTypeTv);
        pick("途悠悠");
        tap(confirm, R.id.fragment_shipper_confirm_prepayOilRb);
        type(confirm, R.id.fragment_shipper_confirm_prepayOilOrGasEt, "3800");
        type(confirm, R.id.fragment_shipper_confirm_prepayCashEt, "200");
        type(confirm, R.id.fragment_shipper_confirm_prepayETCEt, "50");
        // 4050 is over 32 吨 × 125.50 元/吨 less the insurance 10
        tap(confirm, R.id.fragment_shipper_confirm_confirmBtn);
        assertEquals("预付合计不能大于车载重量*运输单价", toast());
        // The refusal happens before any request: the booking keeps its earlier status.
        assertEquals("11", kept.get("bookingStatus"));
        // With oil at 300 the total is 300 + 200 + 50 = 550, below 4006, so the confirm goes
        // through.
        type(confirm, R.id.fragment_shipper_confirm_prepayOilOrGasEt, "300");
        tap(confirm, R.id.fragment_shipper_confirm_confirmBtn);
        await(confirm::isFinishing);
        assertEquals("21", kept.get("bookingStatus"));
        // The waybill is tied to the booking by bookingInfoId, so finding it proves the confirm
        // created it.
        Map<String, Object> bill = backend.store.find("waybill", "bookingInfoId", kept.get("id"));
        assertNotNull(bill);
        // Each amount is stored as cents: 300 → "30000", 200 → "20000", 50 → "5000", insurance 10
        // → "1000".
        assertEquals("30000", bill.get("prepayOil"));
        assertEquals("20000", bill.get("prepayCash"));
        assertEquals("5000", bill.get("prepayEtc"));
        assertEquals("1000", bill.get("insurance"));
        // "2" is what choosing "途悠悠" as the prepay type in the picker stores.
        assertEquals("2", bill.get("prepaidType"));

        // the shipper cancels the other
        tap(inRow(list, "石膏", R.id.item_bills_appoint_list_cancelTv));
        ShipperCancelActivity cancel = next(ShipperCancelActivity.class);
        await(() -> text(cancel, R.id.fragment_shipper_cancel_vehicleNumTv).equals("冀B10004"));
        assertEquals("车主抢单", text(cancel, R.id.fragment_shipper_cancel_appointTypeTv));
        tap(cancel, R.id.fragment_shipper_cancel_confirmBtn);
        await(cancel::isFinishing);
        assertEquals("22", undone.get("bookingStatus"));

        // the confirmed booking's detail, its other details and booking fee
        drag(list, true);
        await(() -> "已确认".equals(rowText(list, "焦炭", R.id.item_bills_appoint_list_billStatusTv)));
        tap(row(list, "焦炭"));
        BillsAppointDetailActivity detail = next(BillsAppointDetailActivity.class);
        await(() -> text(detail, R.id.fragment_bills_appoint_detail_appointNumTv).equals(kept.get("bookingSn")));
        assertEquals("125.50元/吨", text(detail, R.id.fragment_bills_detail_goodsTransPriceTv));
        // The stored 30000 cents comes back as 300.00元 with two decimals.
        assertEquals("300.00元", text(detail, R.id.fragment_bills_appoint_detail_prepayOilTv));
        assertEquals("冀B10001", text(detail, R.id.fragment_bills_appoint_detail_driverCarNoTv));
        tap(detail, R.id.fragment_bills_appoint_detail_otherDetailTv);
        OtherDetailActivity other = next(OtherDetailActivity.class);
        assertEquals("重型厢式货车", text(other, R.id.fragment_goods_other_detail_vehicleTypeTv));
        // The fee row is filled in after the other-detail screen has started, so the test waits
        // for its view before reading it.
        await(() -> other.findViewById(R.id.item_other_detail_goods_fee_valueTv) != null);
        assertEquals("100.50元/车", text(other, R.id.item_other_detail_goods_fee_valueTv));
    }
}

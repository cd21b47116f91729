/*
 * Runs the cancellation flow from the shipper's list on three waybills awaiting loading. The
 * shipper cancels one and then takes the cancellation back with 继续装货. The other two carry a cancel
 * request from the carrier before the list loads; one is agreed and one refused. Each step waits
 * on the stored status or the row text, because the server's answer and the list refresh arrive
 * separately.
 */
package com.velnerio.shippercarrier.ui.bills;

import static com.velnerio.shippercarrier.TestUtil.alert;
import static com.velnerio.shippercarrier.TestUtil.await;
import static com.velnerio.shippercarrier.TestUtil.confirm;
import static com.velnerio.shippercarrier.TestUtil.drag;
import static com.velnerio.shippercarrier.TestUtil.inRow;
import static com.velnerio.shippercarrier.TestUtil.rowText;
import static com.velnerio.shippercarrier.TestUtil.rows;
import static com.velnerio.shippercarrier.TestUtil.tap;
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

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DissolutionJobTest {
    @Test
    public void cancelContinueAgreeRefuse() {
        String name = TestUtil.signUp(true);
        MainActivity home = openBills(name);
        Map<String, Object> mine = waybill(name, "玉米", "0");
        Map<String, Object> agreed = waybill(name, "小麦", "0");
        Map<String, Object> refused = waybill(name, "大豆", "0");
        // Asked before the list is pulled, so those rows load already showing the carrier's
        // request.
        TestUtil.backend().carrierAsksToCancel((String) agreed.get("id"));
        TestUtil.backend().carrierAsksToCancel((String) refused.get("id"));
        RecyclerView list = shownList(home, R.id.fragment_bills_data_recyclerView);
        drag(list, true);
        await(() -> rows(list) == 3);

        // 取消装货: the shipper asks to cancel; the row then waits for the carrier, with 继续装货
        tap(inRow(list, "玉米", R.id.item_bills_list_applyDissolutionTv));
        confirm();
        // "11" marks the shipper's own pending request; the row shows 待确认 until the request is
        // answered.
        await(() -> "11".equals(mine.get("waybillStatus")));
        await(() -> "待确认".equals(rowText(list, "玉米", R.id.item_bills_list_billStatusTv)));
        assertEquals("操作成功", alert());
        // The same row's other button withdraws the request, which returns the status to "0" and
        // the row to 待发货.
        tap(inRow(list, "玉米", R.id.item_bills_list_cancelDissolutionTv));
        await(() -> "0".equals(mine.get("waybillStatus")));
        await(() -> "待发货".equals(rowText(list, "玉米", R.id.item_bills_list_billStatusTv)));

        // the carrier's requests: agreed ends the waybill, refused takes it back to loading
        assertEquals("同意取消", rowText(list, "小麦", R.id.item_bills_list_applyDissolutionTv));
        tap(inRow(list, "小麦", R.id.item_bills_list_applyDissolutionTv));
        confirm();
        await(() -> "运单终止".equals(rowText(list, "小麦", R.id.item_bills_list_billStatusTv)));
        // Agreeing ends the waybill: status "15", and the row reads 运单终止.
        assertEquals("15", agreed.get("waybillStatus"));
        // Refusing goes through the cancel button and a confirmation, which return the status to
        // "0" and the row to 待发货.
        tap(inRow(list, "大豆", R.id.item_bills_list_cancelDissolutionTv));
        confirm();
        await(() -> "待发货".equals(rowText(list, "大豆", R.id.item_bills_list_billStatusTv)));
        assertEquals("0", refused.get("waybillStatus"));
    }
}

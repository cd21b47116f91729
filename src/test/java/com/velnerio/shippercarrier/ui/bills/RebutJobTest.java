/*
 * Sends a received waybill back from the 待确认 tab. A waybill advanced to "2" shows there as 已收货.
 * Its back button returns it to "1", the tab empties, and a 操作成功 toast appears.
 */
package com.velnerio.shippercarrier.ui.bills;

import static com.velnerio.shippercarrier.TestUtil.await;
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
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RebutJobTest {
    @Test
    public void rejectDeliveredWaybill() {
        String name = TestUtil.signUp(true);
        MainActivity home = openBills(name);
        Map<String, Object> bill = waybill(name, "砂石", "2");
        // The 待确认 tab lists the waybill at status "2" without a pull.
        tap(home, R.id.fragment_bills_unconfirmedRb);
        RecyclerView list = shownList(home, R.id.fragment_bills_data_recyclerView);
        await(() -> rows(list) == 1);
        assertEquals("已收货", rowText(list, "砂石", R.id.item_bills_list_billStatusTv));
        tap(inRow(list, "砂石", R.id.item_bills_list_backTv));
        // back in transit: it leaves the 待确认 tab
        await(() -> "1".equals(bill.get("waybillStatus")));
        await(() -> rows(list) == 0);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }
}

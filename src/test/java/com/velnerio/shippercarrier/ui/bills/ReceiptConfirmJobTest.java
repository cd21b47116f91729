/*
 * Walks the receipt confirmation of an unloaded waybill. The detail screen shows the server's
 * freight reckoning and opens the prepay, pound-photo and fee screens. It then takes an edited
 * fee, quantity, fine and reward, and confirms. Yuan amounts on screen are stored as cents, so
 * 3827.75 is checked as "382775". The waybill and the settlement found by its waybillSn are read
 * from the backend's store to see what the confirmation wrote.
 */
package com.velnerio.shippercarrier.ui.bills;

import static com.velnerio.shippercarrier.TestUtil.await;
import static com.velnerio.shippercarrier.TestUtil.back;
import static com.velnerio.shippercarrier.TestUtil.drag;
import static com.velnerio.shippercarrier.TestUtil.inRow;
import static com.velnerio.shippercarrier.TestUtil.next;
import static com.velnerio.shippercarrier.TestUtil.rowText;
import static com.velnerio.shippercarrier.TestUtil.rows;
import static com.velnerio.shippercarrier.TestUtil.tap;
import static com.velnerio.shippercarrier.TestUtil.text;
import static com.velnerio.shippercarrier.TestUtil.type;
import static com.velnerio.shippercarrier.ui.bills.BillsUi.openBills;
import static com.velnerio.shippercarrier.ui.bills.BillsUi.shownList;
import static com.velnerio.shippercarrier.ui.bills.BillsUi.waybill;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.TestUtil;
import com.velnerio.shippercarrier.ui.bills.activity.GoodsFeeDetailActivity;
import com.velnerio.shippercarrier.ui.bills.activity.PrepayAllDetailActivity;
import com.velnerio.shippercarrier.ui.bills.activity.ReceiptConfirmDetailActivity;
import com.velnerio.shippercarrier.ui.common.ImageScaleActivity;
import com.velnerio.shippercarrier.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class ReceiptConfirmJobTest {
    @Test
    public void editFeesViewPrepayAndPoundThenConfirm() {
        String name = TestUtil.signUp(true);
        MainActivity home = openBills(name);
        // prepaid online: 300 oil, 200 cash, 50 ETC; loaded 30.5 t, received 30.2 t at 125.50/t
        Map<String, Object> bill = waybill(name, "煤炭", "2", "prepaidType", "2", "prepayAmountOil", "30000",
                "prepayAmountCash", "20000", "prepayAmountEtc", "5000");
        RecyclerView list = shownList(home, R.id.fragment_bills_data_recyclerView);
        drag(list, true);
        await(() -> rows(list) == 1);
        tap(inRow(list, "煤炭", R.id.item_bills_list_confirmTv));
        ReceiptConfirmDetailActivity receipt = next(ReceiptConfirmDetailActivity.class);
        // The waybill number is filled in once the detail has loaded, so the checks below wait for
        // it.
        await(() -> text(receipt, R.id.fragment_receipt_confirm_detail_billsNoTv).equals(bill.get("waybillSn")));
        // what the server reckoned: 30.2 t × 125.50, less 550.00 prepaid and 137.50 for 0.275 t short beyond the range
        assertEquals("3790.10元", text(receipt, R.id.fragment_receipt_confirm_detail_shouldPayTransFeeTv));
        // Loaded 30.5 and received 30.2 is 0.3 short. Less the 0.025 range that leaves 0.275, and
        // 0.275 × 500.00 = 137.50. So 3790.10 − 550.00 − 137.50 = 3102.60.
        assertEquals("3102.60", text(receipt, R.id.fragment_receipt_confirm_detail_realPayTransFeeTv));
        assertEquals("550.00元", text(receipt, R.id.fragment_receipt_confirm_detail_prePayAllTv));

        tap(receipt, R.id.fragment_receipt_confirm_detail_prePayAllTv);
        PrepayAllDetailActivity prepay = next(PrepayAllDetailActivity.class);
        assertEquals("300.00元", text(prepay, R.id.fragment_prepay_all_detail_prepayOilTv));
        assertEquals("200.00元", text(prepay, R.id.fragment_prepay_all_detail_prepayCashTv));
        assertEquals("50.00元", text(prepay, R.id.fragment_prepay_all_detail_prepayETCTv));

        tap(receipt, R.id.fragment_receipt_confirm_detail_loadNumberIv);
        ImageScaleActivity pound = next(ImageScaleActivity.class);
        // The URL is the backend's address, then /upload/, then the path that advance posted for
        // loading.
        assertEquals(TestUtil.backend().address() + "/upload/files/load.jpg", pound.getIntent().getStringExtra("imageUrl"));

        tap(receipt, R.id.fragment_receipt_confirm_detail_shipperFeeRl);
        GoodsFeeDetailActivity fees = next(GoodsFeeDetailActivity.class);
        assertEquals("装车费", text(fees, R.id.fragment_goods_fee_detail_depositNameEt));
        // The goods fee of 10050 cents shows as 100.50.
        assertEquals("100.50", text(fees, R.id.fragment_goods_fee_detail_depositAmountEt));
        type(fees, R.id.fragment_goods_fee_detail_depositAmountEt, "120");
        tap(fees, R.id.fragment_goods_fee_detail_saveBtn);
        back(receipt, fees);
        // The saved 120 comes back to the receipt screen as 120.00.
        assertEquals("120.00", text(receipt, R.id.fragment_receipt_confirm_detail_shipperFeeTv));

        // the received quantity as weighed, a fine and a reward; the payment follows
        type(receipt, R.id.fragment_receipt_confirm_detail_receiveNumberEt, "30.5");
        type(receipt, R.id.fragment_receipt_confirm_detail_fineAmountEt, "10");
        type(receipt, R.id.fragment_receipt_confirm_detail_rewardAmountEt, "20");
        type(receipt, R.id.fragment_receipt_confirm_detail_settleCardAmountEt, "0");
        // Received now equals loaded, so there is no loss: 30.5 × 125.50 = 3827.75.
        assertEquals("3827.75元", text(receipt, R.id.fragment_receipt_confirm_detail_shouldPayTransFeeTv));
        // 3827.75 − 550.00 − 10 fine + 20 reward = 3287.75; the 120.00 fee is not part of this
        // sum.
        assertEquals("3287.75", text(receipt, R.id.fragment_receipt_confirm_detail_realPayTransFeeTv));
        tap(receipt, R.id.fragment_receipt_confirm_detail_confirmBtn);
        back(home, receipt);

        await(() -> "3".equals(bill.get("waybillStatus")));
        // Stored in cents: 3827.75 becomes "382775", 3287.75 becomes "328775", the fine of 10
        // becomes "1000" and the reward of 20 becomes "2000".
        assertEquals("382775", bill.get("payableFreight"));
        assertEquals("328775", bill.get("shipperAmount"));
        assertEquals("1000", bill.get("shipperFineAmount"));
        assertEquals("2000", bill.get("shipperRewardAmount"));
        // the edited amount on the waybill's own fee item, its name kept there and in the settlement
        Map<?, ?> fee = (Map<?, ?>) ((List<?>) bill.get("waybillFee")).get(0);
        // The edited fee comes back as the number 12000.0 cents, not a string.
        assertEquals(12000.0, fee.get("amount"));
        assertEquals("装车费", fee.get("name"));
        Store store = TestUtil.backend().store;
        Map<String, Object> settlement = store.find("settlement", "waybillSn", bill.get("waybillSn"));
        assertEquals("382775", settlement.get("payableFreightAmount"));
        // The settlement's first fee equals the waybill's own fee entry.
        assertEquals(fee, ((List<?>) settlement.get("shipperWaybillFee")).get(0));
        // At status "3" the row reads 待评价.
        await(() -> "待评价".equals(rowText(list, "煤炭", R.id.item_bills_list_billStatusTv)));
    }
}

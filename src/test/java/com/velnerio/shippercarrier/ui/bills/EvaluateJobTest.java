/*
 * Rates the carrier of a receipt-confirmed waybill from the 待评价 tab, then reads the rating back.
 * The evaluation form is filled in and sent, and the 待评价 list drops the waybill. Under 全部 its row
 * then reads 已评价 and opens a detail screen with the same score and text. next picks up each
 * activity started by a tap, and back returns to the screen below it.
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
import com.velnerio.shippercarrier.ui.bills.activity.BillsEvaluateActivity;
import com.velnerio.shippercarrier.ui.bills.activity.BillsEvaluateDetailActivity;
import com.velnerio.shippercarrier.ui.main.MainActivity;
import com.willy.ratingbar.ScaleRatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class EvaluateJobTest {
    @Test
    public void evaluateCarrierThenViewIt() {
        String name = TestUtil.signUp(true);
        MainActivity home = openBills(name);
        // Status "3" means receipt confirmed, the state in which the 待评价 tab lists a waybill.
        Map<String, Object> bill = waybill(name, "水泥", "3");
        tap(home, R.id.fragment_bills_unevaluatedRb);
        RecyclerView list = shownList(home, R.id.fragment_bills_data_recyclerView);
        await(() -> rows(list) == 1);

        tap(inRow(list, "水泥", R.id.item_bills_list_goEvaluateTv));
        BillsEvaluateActivity form = next(BillsEvaluateActivity.class);
        ((ScaleRatingBar) form.findViewById(R.id.simpleRatingBar)).setRating(4);
        assertEquals("比较满意", text(form, R.id.fragment_bills_evaluateStatusTv));
        type(form, R.id.fragment_bills_evaluateContentEt, "准时送达");
        tap(form, R.id.fragment_bills_confirmBtn);
        back(home, form);
        // assessmentStatus "2" is the stored mark that the shipper has evaluated.
        await(() -> "2".equals(bill.get("assessmentStatus")));
        // evaluated waybills leave the 待评价 tab and show 已评价 under 全部
        await(() -> rows(list) == 0);
        tap(home, R.id.fragment_bills_allRb);
        RecyclerView all = shownList(home, R.id.fragment_bills_data_recyclerView);
        // The 全部 list needs a pull before its rows appear.
        drag(all, true);
        await(() -> "已评价".equals(rowText(all, "水泥", R.id.item_bills_list_billStatusTv)));

        tap(inRow(all, "水泥", R.id.item_bills_list_checkEvaluateTv));
        BillsEvaluateDetailActivity view = next(BillsEvaluateDetailActivity.class);
        await(() -> text(view, R.id.fragment_bills_evaluate_detail_goodsOwnerAssessmentTv).equals("准时送达"));
        assertEquals(4f, ((ScaleRatingBar) view.findViewById(R.id.goodsOwnerSimpleRatingBar)).getRating(), 0f);
        // The assessment time is checked only by its length, because its value depends on when the
        // test runs.
        assertEquals(16, text(view, R.id.fragment_bills_evaluate_detail_goodsOwnerAssessmentDateTv).length());
    }
}

/*
 * Opens one waybill from the bills list and checks the detail screen's fields, then each action on
 * it. It checks a dial intent with the driver's phone number and a geo: navigation intent. It
 * checks the contract PDF loaded through a bundled viewer from the backend's address, the
 * other-detail screen and the settlement screen. External intents are read back from the
 * application shadow's record of started activities, not run.
 */
package com.velnerio.shippercarrier.ui.bills;

import static com.velnerio.shippercarrier.TestUtil.await;
import static com.velnerio.shippercarrier.TestUtil.drag;
import static com.velnerio.shippercarrier.TestUtil.next;
import static com.velnerio.shippercarrier.TestUtil.row;
import static com.velnerio.shippercarrier.TestUtil.rows;
import static com.velnerio.shippercarrier.TestUtil.tap;
import static com.velnerio.shippercarrier.TestUtil.text;
import static com.velnerio.shippercarrier.ui.bills.BillsUi.openBills;
import static com.velnerio.shippercarrier.ui.bills.BillsUi.shownList;
import static com.velnerio.shippercarrier.ui.bills.BillsUi.waybill;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.TestUtil;
import com.velnerio.shippercarrier.ui.bills.activity.BillsDetailActivity;
import com.velnerio.shippercarrier.ui.bills.activity.PDFActivity;
import com.velnerio.shippercarrier.ui.goods.activity.OtherDetailActivity;
import com.velnerio.shippercarrier.ui.main.MainActivity;
import com.velnerio.shippercarrier.ui.me.activity.BillsBalanceDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BillsDetailJobTest {
    @Test
    public void detailDialNavigateContractOtherAndSettlement() {
        String name = TestUtil.signUp(true);
        MainActivity home = openBills(name);
        // The pairs after the goods name and "3" are extra waybill fields; the prepay amounts are
        // in cents.
        Map<String, Object> bill = waybill(name, "尿素", "3", "prepaidType", "2", "prepayAmountOil", "30000", "prepayAmountCash", "20000");
        RecyclerView list = shownList(home, R.id.fragment_bills_data_recyclerView);
        // The list is dragged before waiting for the one row, since the waybill was made after the
        // home screen opened.
        drag(list, true);
        await(() -> rows(list) == 1);
        tap(row(list, "尿素"));
        BillsDetailActivity detail = next(BillsDetailActivity.class);
        await(() -> text(detail, R.id.fragment_bills_detail_billsNoTv).equals(bill.get("waybillSn")));
        assertEquals("石家庄市-长安区", text(detail, R.id.fragment_bills_detail_startTv));
        assertEquals("沪仓", text(detail, R.id.fragment_bills_detail_endBelongTv));
        assertEquals("125.50元/吨", text(detail, R.id.fragment_bills_detail_goodsTransPriceTv));
        // 30000 cents in prepayAmountOil is shown as 300.00元, and 20000 cents as 200.00元.
        assertEquals("300.00元", text(detail, R.id.fragment_bills_detail_prepayOilTv));
        assertEquals("200.00元", text(detail, R.id.fragment_bills_detail_prepayCashTv));
        assertEquals("刘师傅", text(detail, R.id.fragment_bills_detail_driverNameTv));
        // Weights are shown with three decimals and 吨.
        assertEquals("30.500吨", text(detail, R.id.fragment_bills_detail_goodsSumUnitTv));
        assertEquals("30.200吨", text(detail, R.id.fragment_bills_detail_goodsRestUnitTv));
        assertEquals("河北省石家庄市长安区中山路1号", text(detail, R.id.fragment_bills_detail_beginAddrTv));

        tap(detail, R.id.fragment_bills_detail_driverPhoneTv);
        // The dial is not performed: the next recorded activity start is read to get the intent.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000009", dial.getDataString());

        // no AMap app here: the destination goes to a geo: link (LatLng from "lon,lat")
        tap(detail, R.id.fragment_bills_detail_goNavigateTv);
        Intent nav = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The latitude comes first, with six decimals, both in the location and in the q query.
        assertEquals("geo:31.200000,121.400000?q=31.200000,121.400000", nav.getDataString());

        tap(detail, R.id.fragment_bills_detail_billsContractTv);
        PDFActivity contract = next(PDFActivity.class);
        assertEquals("运输合同", text(contract, R.id.base_title_tv));
        // The WebView is added to the container as its first child, not inflated with its own id,
        // so it is fetched by position.
        WebView pdf = (WebView) ((ViewGroup) contract.findViewById(R.id.activity_pdf_webView)).getChildAt(0);
        // The bundled viewer.html is given the file parameter, built from the backend address,
        // /pdf/ and the waybillSn with .pdf.
        assertEquals("file:///android_asset/viewer.html?file=" + TestUtil.backend().address() + "/pdf/" + bill.get("waybillSn") + ".pdf",
                shadowOf(pdf).getLastLoadedUrl());

        tap(detail, R.id.fragment_bills_detail_otherDetailTv);
        OtherDetailActivity other = next(OtherDetailActivity.class);
        assertEquals("重型厢式货车", text(other, R.id.fragment_goods_other_detail_vehicleTypeTv));
        assertEquals("500.00元/吨", text(other, R.id.fragment_goods_other_detail_goodsPriceTv));

        tap(detail, R.id.fragment_bills_detail_checkSettleBillsTv);
        BillsBalanceDetailActivity settlement = next(BillsBalanceDetailActivity.class);
        // The settlement number is matched with contains, since it only has to include "JS"
        // followed by the waybill id.
        await(() -> text(settlement, R.id.fragment_bills_balance_detail_settleBillsNoTv).contains("JS" + bill.get("id")));
    }
}

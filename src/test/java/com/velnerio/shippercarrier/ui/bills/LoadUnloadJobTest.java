package com.velnerio.shippercarrier.ui.bills;

import static com.velnerio.shippercarrier.TestUtil.await;
import static com.velnerio.shippercarrier.TestUtil.drag;
import static com.velnerio.shippercarrier.TestUtil.next;
import static com.velnerio.shippercarrier.TestUtil.row;
import static com.velnerio.shippercarrier.TestUtil.rowText;
import static com.velnerio.shippercarrier.TestUtil.rows;
import static com.velnerio.shippercarrier.TestUtil.tap;
import static com.velnerio.shippercarrier.TestUtil.text;
import static com.velnerio.shippercarrier.TestUtil.type;
import static com.velnerio.shippercarrier.ui.bills.BillsUi.openBills;
import static com.velnerio.shippercarrier.ui.bills.BillsUi.shownList;
import static com.velnerio.shippercarrier.ui.bills.BillsUi.waybill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v7.widget.RecyclerView;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.TestUtil;
import com.velnerio.shippercarrier.ui.bills.activity.BillsDetailActivity;
import com.velnerio.shippercarrier.ui.bills.activity.BillsLoadGoodsActivity;
import com.velnerio.shippercarrier.ui.bills.activity.BillsUnloadGoodsActivity;
import com.velnerio.shippercarrier.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LoadUnloadJobTest {
    @Test
    public void recordLoadingThenUnloading() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        String name = TestUtil.signUp(true);
        MainActivity home = openBills(name);
        Map<String, Object> bill = waybill(name, "石灰", "0");
        RecyclerView list = shownList(home, R.id.fragment_bills_data_recyclerView);
        drag(list, true);
        await(() -> rows(list) == 1);

        tap(row(list, "石灰"));
        BillsDetailActivity detail = next(BillsDetailActivity.class);
        await(() -> text(detail, R.id.fragment_bills_detail_confirmBtn).equals("确认装货"));
        tap(detail, R.id.fragment_bills_detail_confirmBtn);
        BillsLoadGoodsActivity load = next(BillsLoadGoodsActivity.class);
        tap(load, R.id.fragment_bills_load_goods_uploadIv);
        TestUtil.pickPicture(load);
        type(load, R.id.fragment_bills_load_goods_loadAmountEt, "31.25");
        await(() -> {
            tap(load, R.id.fragment_bills_load_goods_confirmTv);
            return load.isFinishing();
        });
        assertEquals("1", bill.get("waybillStatus"));
        assertEquals("31.25", bill.get("loadingNumber"));
        assertNotNull(TestUtil.backend().file("upload/" + bill.get("loadPoundPhoto")));
        // the list reloads: the waybill is in transit
        await(() -> "待收货".equals(rowText(list, "石灰", R.id.item_bills_list_billStatusTv)));

        tap(row(list, "石灰"));
        BillsDetailActivity moving = next(BillsDetailActivity.class);
        await(() -> text(moving, R.id.fragment_bills_detail_confirmBtn).equals("确认卸货"));
        tap(moving, R.id.fragment_bills_detail_confirmBtn);
        BillsUnloadGoodsActivity unload = next(BillsUnloadGoodsActivity.class);
        assertEquals("31.250吨", text(unload, R.id.fragment_bills_unload_goods_loadAmountTv));
        tap(unload, R.id.fragment_bills_unload_goods_uploadIv);
        TestUtil.pickPicture(unload);
        type(unload, R.id.fragment_bills_unload_goods_unloadAmountEt, "31.1");
        await(() -> {
            tap(unload, R.id.fragment_bills_unload_goods_confirmTv);
            return unload.isFinishing();
        });
        assertEquals("2", bill.get("waybillStatus"));
        assertEquals("31.1", bill.get("reciveNumber"));
        assertNotNull(TestUtil.backend().file("upload/" + bill.get("unloadPoundPhoto")));
        await(() -> "已收货".equals(rowText(list, "石灰", R.id.item_bills_list_billStatusTv)));
    }
}

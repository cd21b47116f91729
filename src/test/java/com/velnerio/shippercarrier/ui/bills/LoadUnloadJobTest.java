/*
 * Covers the pound-slip screens. The first test opens a waybill awaiting loading from the list and
 * records loading with a picture and a weight. It then comes back and records unloading, checking
 * after each step the stored status, quantity, uploaded file and the row's new state. The second
 * test builds the unloading screen alone and feeds it a gallery answer whose cursor has no
 * file-path column, checking that nothing further is started. Camera and storage permissions are
 * granted up front, so the screens see them as held.
 */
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
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.MatrixCursor;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.TestUtil;
import com.velnerio.shippercarrier.ui.bills.activity.BillsDetailActivity;
import com.velnerio.shippercarrier.ui.bills.activity.BillsLoadGoodsActivity;
import com.velnerio.shippercarrier.ui.bills.activity.BillsUnloadGoodsActivity;
import com.velnerio.shippercarrier.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;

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
        // The detail button's text is filled in after the waybill loads, so the wait for 确认装货
        // comes before the tap.
        await(() -> text(detail, R.id.fragment_bills_detail_confirmBtn).equals("确认装货"));
        tap(detail, R.id.fragment_bills_detail_confirmBtn);
        BillsLoadGoodsActivity load = next(BillsLoadGoodsActivity.class);
        tap(load, R.id.fragment_bills_load_goods_uploadIv);
        // pickPicture answers the picture choice opened by the upload button.
        TestUtil.pickPicture(load);
        type(load, R.id.fragment_bills_load_goods_loadAmountEt, "31.25");
        // The tap is repeated inside the wait until the screen finishes, so a tap made before the
        // picture is ready is simply made again.
        await(() -> {
            tap(load, R.id.fragment_bills_load_goods_confirmTv);
            return load.isFinishing();
        });
        assertEquals("1", bill.get("waybillStatus"));
        // Status moves from "0" to "1", and the typed "31.25" is stored as typed.
        assertEquals("31.25", bill.get("loadingNumber"));
        // loadPoundPhoto holds the path under which the backend keeps the uploaded file in
        // upload/.
        assertNotNull(TestUtil.backend().file("upload/" + bill.get("loadPoundPhoto")));
        // the list reloads: the waybill is in transit
        await(() -> "待收货".equals(rowText(list, "石灰", R.id.item_bills_list_billStatusTv)));

        tap(row(list, "石灰"));
        BillsDetailActivity moving = next(BillsDetailActivity.class);
        await(() -> text(moving, R.id.fragment_bills_detail_confirmBtn).equals("确认卸货"));
        tap(moving, R.id.fragment_bills_detail_confirmBtn);
        BillsUnloadGoodsActivity unload = next(BillsUnloadGoodsActivity.class);
        // The loaded 31.25 is shown to three places with its unit, as 31.250吨.
        assertEquals("31.250吨", text(unload, R.id.fragment_bills_unload_goods_loadAmountTv));
        tap(unload, R.id.fragment_bills_unload_goods_uploadIv);
        TestUtil.pickPicture(unload);
        type(unload, R.id.fragment_bills_unload_goods_unloadAmountEt, "31.1");
        await(() -> {
            tap(unload, R.id.fragment_bills_unload_goods_confirmTv);
            return unload.isFinishing();
        });
        // Unloading moves the status from "1" to "2", and the received 31.1 is stored as typed.
        assertEquals("2", bill.get("waybillStatus"));
        assertEquals("31.1", bill.get("reciveNumber"));
        assertNotNull(TestUtil.backend().file("upload/" + bill.get("unloadPoundPhoto")));
        await(() -> "已收货".equals(rowText(list, "石灰", R.id.item_bills_list_billStatusTv)));
    }

    @Test
    public void galleryPictureWithoutAFilePath() {
        // Called only for its effect; the result is not kept.
        TestUtil.backend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Built alone, with no waybill, because only the handling of the picked picture is
        // exercised.
        BillsUnloadGoodsActivity unload = Robolectric.buildActivity(BillsUnloadGoodsActivity.class).setup().get();
        tap(unload, R.id.fragment_bills_unload_goods_uploadIv);
        // The popup's second choice starts the picking activity, which is taken next as pick.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popwindow_choose_two).performClick();
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // a gallery app that answers a content Uri with no _data column
        Uri picked = Uri.parse("content://photos/media/1");
        // The cursor has only _id, so MatrixCursor answers -1 for any other column asked of it.
        MatrixCursor answer = new MatrixCursor(new String[]{"_id"});
        answer.addRow(new Object[]{1});
        // Only getColumnIndex, moveToFirst, getString and close are routed to the MatrixCursor;
        // other BaseCursor methods keep their defaults.
        shadowOf(unload.getContentResolver()).setCursor(picked, new BaseCursor() {
            @Override
            public int getColumnIndex(String column) {
                return answer.getColumnIndex(column);
            }

            @Override
            public boolean moveToFirst() {
                return answer.moveToFirst();
            }

            @Override
            public String getString(int column) {
                return answer.getString(column);
            }

            @Override
            public void close() {
                answer.close();
            }
        });
        // The result arrives as if the picker had returned this Uri, which has no file path to
        // read.
        shadowOf(unload).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        // Nothing is started after the answer, and the test ends without an exception.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}

/*
 * Checks the grab-order flow from a shipper's own goods list: the detail screen's grab button
 * either opens a list of the shipper's vehicles or, with none approved, shows a prompt that leads
 * to adding one. Each test seeds the backend store directly with a line, a goods record and
 * vehicles, logs in, and walks the screens with next, so the seeded records are what the screens
 * load. The first test reads the resulting booking back from the store. The last lays out the
 * vehicle list at a small size to check that a recycled row does not carry over a tick.
 */
package com.velnerio.shippercarrier.ui.goods;

import static com.velnerio.shippercarrier.TestUtil.await;
import static com.velnerio.shippercarrier.TestUtil.inRow;
import static com.velnerio.shippercarrier.TestUtil.next;
import static com.velnerio.shippercarrier.TestUtil.record;
import static com.velnerio.shippercarrier.TestUtil.row;
import static com.velnerio.shippercarrier.TestUtil.tap;
import static com.velnerio.shippercarrier.TestUtil.text;
import static com.velnerio.shippercarrier.TestUtil.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.TestUtil;
import com.velnerio.shippercarrier.ui.goods.activity.GoodsDetailActivity;
import com.velnerio.shippercarrier.ui.goods.activity.TrackListActivity;
import com.velnerio.shippercarrier.ui.main.MainActivity;
import com.velnerio.shippercarrier.ui.me.activity.AddVehicleActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class GrabOrderJobTest {
    @Rule
    public final TestRule clock = TestUtil.testClock();
    @Test
    public void grabWithOneOfMyVehicles() {
        String name = TestUtil.signUp(true);
        Store store = TestUtil.backend().store;
        Object shipperId = store.find("account", "loginName", name).get("shipperId");
        Map<String, Object> line = store.insert("shipperLine", record("shipperId", shipperId, "sendCity", "北京市", "sendRegion", "朝阳区",
                "reciveCity", "上海市", "reciveRegion", "黄浦区"));
        Map<String, Object> goods = store.insert("goods", record("shipperId", shipperId, "goodsLineId", line.get("id"), "goodsName", "面粉",
                "goodsStatus", "0", "goodsNumber", "30", "goodsRemainingNumber", "30", "numberUnits", "吨", "transitPrice", "8000",
                "verifyValidTime", "4H", "prepayRule", "2", "issueRange", "1"));
        // an approved vehicle of this shipper, with its driver
        Map<String, Object> driver = store.insert("driver", record("name", "孙七", "mobile", "13900000007"));
        // The plate embeds shipperId so the row can be found by text unique to this sign-up;
        // checkStatus "2" with carownerId equal to shipperId puts it on the grab list, and
        // driverId ties it to the driver shown in the row.
        store.insert("vehicle", record("carownerId", shipperId, "checkStatus", "2", "vehicleNum", "京A" + shipperId, "vehType", "重型厢式货车",
                "vehLength", "9.6", "vehLoad", "18", "driverId", driver.get("id"), "platformId", "00001"));

        MainActivity home = TestUtil.logIn(name, "secret1");
        // The home list shows the shipper's goods; the row is chosen by its goods name.
        tap(row(home.findViewById(R.id.fragment_goods_recyclerView), "面粉"));
        GoodsDetailActivity detail = next(GoodsDetailActivity.class);
        // The detail loads after the screen opens, so the name is awaited before grab is tapped.
        await(() -> text(detail, R.id.fragment_goods_detail_goodsNameTv).equals("面粉"));
        tap(detail, R.id.fragment_goods_detail_grabOrderTv);
        TrackListActivity trucks = next(TrackListActivity.class);
        RecyclerView list = trucks.findViewById(R.id.recyclerView);
        assertEquals("孙七", ((TextView) inRow(list, "京A" + shipperId, R.id.item_track_list_driverNameTv)).getText().toString());
        tap(inRow(list, "京A" + shipperId, R.id.item_track_list_cb));
        tap(trucks, R.id.fragment_track_list_confirmTv);
        // The vehicle screen closes once the grab goes through; the toast is read only after that,
        // so it belongs to this grab.
        await(trucks::isFinishing);
        assertEquals("处理成功", toast());
        // The booking is found by the goods id; its carrier block holds the plate and the driver's
        // name from the seeded vehicle and driver.
        Map<String, Object> booking = store.find("booking", "goodsInfoId", goods.get("id"));
        assertEquals("00", booking.get("bookingStatus"));
        assertEquals("京A" + shipperId, ((Map<?, ?>) booking.get("carrier")).get("carNo"));
        assertEquals("孙七", ((Map<?, ?>) booking.get("carrier")).get("driverName"));
    }

    @Test
    public void withoutAnApprovedVehicleTheAppAsksToAddOne() {
        String name = TestUtil.signUp(true);
        Store store = TestUtil.backend().store;
        Object shipperId = store.find("account", "loginName", name).get("shipperId");
        Map<String, Object> line = store.insert("shipperLine", record("shipperId", shipperId, "sendCity", "北京市", "sendRegion", "朝阳区",
                "reciveCity", "上海市", "reciveRegion", "黄浦区"));
        // No prepayRule or goodsNumber here: this goods is only opened, never grabbed.
        store.insert("goods", record("shipperId", shipperId, "goodsLineId", line.get("id"), "goodsName", "大米", "goodsStatus", "0",
                "transitPrice", "8000", "verifyValidTime", "4H", "issueRange", "1"));
        // still under review
        store.insert("vehicle", record("carownerId", shipperId, "checkStatus", "1", "vehicleNum", "京B" + shipperId));

        MainActivity home = TestUtil.logIn(name, "secret1");
        tap(row(home.findViewById(R.id.fragment_goods_recyclerView), "大米"));
        GoodsDetailActivity detail = next(GoodsDetailActivity.class);
        await(() -> text(detail, R.id.fragment_goods_detail_goodsNameTv).equals("大米"));
        tap(detail, R.id.fragment_goods_detail_grabOrderTv);
        // getLatestDialog can be null until a dialog has been shown, so both checks sit inside the
        // await.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("你还未添加车辆，添加后审核通过才能抢单哦！",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_messageTv)).getText().toString());
        // The prompt's confirm leads to the add-vehicle screen, which next takes as the one
        // started.
        TestUtil.confirm();
        next(AddVehicleActivity.class);
    }

    @Test
    public void aScrolledInRowShowsItsOwnTruckUnticked() {
        String name = TestUtil.signUp(true);
        Store store = TestUtil.backend().store;
        Object shipperId = store.find("account", "loginName", name).get("shipperId");
        Map<String, Object> line = store.insert("shipperLine", record("shipperId", shipperId, "sendCity", "北京市", "reciveCity", "上海市"));
        store.insert("goods", record("shipperId", shipperId, "goodsLineId", line.get("id"), "goodsName", "小麦", "goodsStatus", "0",
                "transitPrice", "8000", "verifyValidTime", "4H", "prepayRule", "2", "issueRange", "1"));
        // Twenty approved vehicles, more than a 400-pixel-high list can lay out at once, so
        // scrolling has to rebind row views.
        for (int i = 0; i < 20; i++) {
            store.insert("vehicle", record("carownerId", shipperId, "checkStatus", "2", "vehicleNum", "京C" + shipperId + "-" + i));
        }

        MainActivity home = TestUtil.logIn(name, "secret1");
        tap(row(home.findViewById(R.id.fragment_goods_recyclerView), "小麦"));
        GoodsDetailActivity detail = next(GoodsDetailActivity.class);
        await(() -> text(detail, R.id.fragment_goods_detail_goodsNameTv).equals("小麦"));
        tap(detail, R.id.fragment_goods_detail_grabOrderTv);
        TrackListActivity trucks = next(TrackListActivity.class);
        RecyclerView list = trucks.findViewById(R.id.recyclerView);
        // All rows must be loaded before layout, or the scroll below would have nothing to move
        // through.
        await(() -> TestUtil.rows(list) == 20);
        // a screen that shows a few rows: the ticked row scrolls out and its view comes back for another truck
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        // Only the rows that fit in these 400 pixels get views; the first child is the first
        // truck.
        list.layout(0, 0, 1080, 400);
        tap(list.getChildAt(0).findViewById(R.id.item_track_list_cb));
        // Scrolls far past the end; the list stops at its last rows, reusing views that earlier
        // held the top rows, the ticked one among them.
        list.scrollBy(0, 100000);
        // getChildCount counts only laid-out rows, so this checks just the rows now on screen,
        // none of which is the ticked first truck.
        for (int i = 0; i < list.getChildCount(); i++) {
            assertFalse(((CheckBox) list.getChildAt(i).findViewById(R.id.item_track_list_cb)).isChecked());
        }
    }
}

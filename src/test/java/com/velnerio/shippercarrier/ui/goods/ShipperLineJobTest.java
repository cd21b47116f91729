/*
 * Exercises shipper lines end to end: a line is built from a sender placed at the phone's position
 * and a receiver found by name search, saved, shown in the line list, and then offered by the
 * goods publish form, whose start defaults to that line while the end takes what the line picker
 * returns. A second test closes the place search before its reply is handled, to show that the
 * late reply does nothing to a destroyed screen. Location state lives in system properties,
 * MyPrefrence and EventBus sticky events, which the first test resets before anything else runs.
 */
package com.velnerio.shippercarrier.ui.goods;

import static com.velnerio.shippercarrier.TestUtil.await;
import static com.velnerio.shippercarrier.TestUtil.back;
import static com.velnerio.shippercarrier.TestUtil.next;
import static com.velnerio.shippercarrier.TestUtil.row;
import static com.velnerio.shippercarrier.TestUtil.tap;
import static com.velnerio.shippercarrier.TestUtil.text;
import static com.velnerio.shippercarrier.TestUtil.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.TestUtil;
import com.velnerio.shippercarrier.ui.goods.activity.GoodsPublishActivity;
import com.velnerio.shippercarrier.ui.goods.activity.LineManageActivity;
import com.velnerio.shippercarrier.ui.main.MainActivity;
import com.velnerio.shippercarrier.ui.me.activity.AddLine1Activity;
import com.velnerio.shippercarrier.ui.me.activity.AddLine2Activity;
import com.velnerio.shippercarrier.ui.me.activity.ChooseAddressActivity;
import com.velnerio.shippercarrier.ui.me.activity.SearchAddressActivity;
import com.velnerio.shippercarrier.utils.MyPrefrence;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class ShipperLineJobTest {
    @Rule
    public final TestRule clock = TestUtil.testClock();
    @Test
    public void addALineWithSenderAndReceiverThenPickIt() {
        // the phone stands at Tian'anmen; the app has no fix yet and has not asked for one
        System.setProperty("amap.stub.lat", "39.908823");
        System.setProperty("amap.stub.lon", "116.397470");
        // Blanking the saved coordinates and dropping sticky events makes the map start with no
        // known position, so its first opening shows the location toast checked below.
        MyPrefrence.setLatitude("");
        MyPrefrence.setLongitude("");
        EventBus.getDefault().removeAllStickyEvents();
        String name = TestUtil.signUp(true);
        Store store = TestUtil.backend().store;
        Object shipperId = store.find("account", "loginName", name).get("shipperId");
        MainActivity home = TestUtil.logIn(name, "secret1");
        tap(home, R.id.home_mine_rb);
        tap(home, R.id.oivRoute);
        LineManageActivity lines = next(LineManageActivity.class);
        // The list must show its empty tip first, so the line saved below is the only one for this
        // new shipper.
        await(() -> lines.findViewById(R.id.noDataTipsTv).isShown());

        // The title bar's right text opens the form for a new line.
        tap(lines.getRightTv());
        AddLine1Activity add = next(AddLine1Activity.class);
        // the sender: where the phone is
        tap(add, R.id.tvStart);
        AddLine2Activity sender = next(AddLine2Activity.class);
        tap(sender, R.id.tvSelectAddress);
        ChooseAddressActivity map = next(ChooseAddressActivity.class);
        // the first time the map asks for the location to be switched on; the user comes back once it is
        assertEquals("请检查定位权限是否打开", TestUtil.toast());
        // A stored latitude means the position has been obtained, so the map opened again next can
        // centre on it.
        await(() -> !TextUtils.isEmpty(MyPrefrence.getLatitude()));
        map.finish();
        tap(sender, R.id.tvSelectAddress);
        map = next(ChooseAddressActivity.class);
        // map is reassigned just above, so the lambda needs this effectively final copy.
        ChooseAddressActivity here = map;
        await(() -> text(here, R.id.tvAddress).contains("东长安街"));
        // The right title action confirms the map's address and hands it back to the sender form.
        tap(map.getRightTv());
        back(sender, map);
        fillAddress(sender, "北京京煤物流有限公司", "京煤", "王五", "13900000001");
        back(add, sender);
        // the receiver: found by name
        tap(add, R.id.tvEnd);
        AddLine2Activity receiver = next(AddLine2Activity.class);
        tap(receiver, R.id.tvSelectAddress);
        ChooseAddressActivity map2 = next(ChooseAddressActivity.class);
        // The receiver's map also starts at the phone's position before any search.
        await(() -> text(map2, R.id.tvAddress).contains("东长安街"));
        tap(map2, R.id.tvSearch);
        SearchAddressActivity search = next(SearchAddressActivity.class);
        type(search, R.id.fragment_search_address_inputEt, "北京西站");
        tap(search, R.id.fragment_search_address_searchTv);
        // Tapping the search result moves the map there; the await below waits for the map to show
        // the new street.
        tap(row(search.findViewById(R.id.recyclerView), "北京西站"));
        back(map2, search);
        await(() -> text(map2, R.id.tvAddress).contains("莲花池东路"));
        tap(map2.getRightTv());
        back(receiver, map2);
        fillAddress(receiver, "北京西站货运中心公司", "西站", "赵六", "13900000002");
        back(add, receiver);
        // With both ends filled, adding saves the line and returns to the list.
        tap(add, R.id.btnAdd);
        back(lines, add);

        RecyclerView list = lines.findViewById(R.id.recyclerView);
        row(list, "京煤");
        // The regions come from the two map picks: the phone's position gives the send region, the
        // search result the receive region.
        Map<String, Object> line = store.find("shipperLine", "shipperId", shipperId);
        assertEquals("东城区", line.get("sendRegion"));
        assertEquals("丰台区", line.get("reciveRegion"));
        assertEquals("13900000002", line.get("reciveMobile"));
        // The row joins short name, send city and send region with four spaces between each; the
        // city is read from the store instead of being spelled out.
        assertEquals("京煤    " + line.get("sendCity") + "    东城区", TestUtil.rowText(list, "京煤", R.id.item_line_manage_beginTv));

        // the publish form starts on the default line; the picker returns the one tapped
        lines.finish();
        tap(home, R.id.home_goods_rb);
        tap(home, R.id.titlebar_rightTv);
        GoodsPublishActivity publish = next(GoodsPublishActivity.class);
        // The start text is city and region, a line break, then the short name; await polls until
        // the default line's text appears.
        await(() -> text(publish, R.id.fragment_goods_publish_beginAddressTv).equals("北京市东城区\n京煤"));
        tap(publish, R.id.fragment_goods_publish_endAddressRl);
        LineManageActivity picker = next(LineManageActivity.class);
        // The picker opened from the end row hands back the tapped line, so the end shows that
        // line's city, region and short name.
        tap(row(picker.findViewById(R.id.recyclerView), "西站"));
        back(publish, picker);
        assertEquals("北京市丰台区\n西站", text(publish, R.id.fragment_goods_publish_endAddressTv));
    }

    /** The user leaves the place search before its answer arrives; the answer then finds no screen. */
    @Test
    public void leaveSearchBeforeItsAnswer() {
        // The search screen is built directly with a city extra instead of being reached through
        // the map.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchAddressActivity.class).putExtra("city", "北京市");
        ActivityController<SearchAddressActivity> search = Robolectric.buildActivity(SearchAddressActivity.class, intent).setup();
        type(search.get(), R.id.fragment_search_address_inputEt, "北京西站");
        search.get().findViewById(R.id.fragment_search_address_searchTv).performClick();
        // The screen is paused, stopped and destroyed before the looper runs, so the search reply
        // can only be handled after destruction; the test passes when idling throws nothing.
        search.pause().stop().destroy();
        TestUtil.idle();
    }

    /**
     * Fills unit name, short name, contact and phone on an address form and taps add; callers
     * follow with back to the line form.
     */
    private static void fillAddress(Activity screen, String unit, String shortName, String contact, String mobile) {
        type(screen, R.id.etName, unit);
        type(screen, R.id.etJianCheng, shortName);
        type(screen, R.id.etContact, contact);
        type(screen, R.id.etPhone, mobile);
        tap(screen, R.id.btnAdd);
    }
}

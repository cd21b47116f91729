/*
 * Tests the vehicle line screens opened from the me tab. A line is added by picking a start and an
 * end region, then found, edited and deleted in the list, and the form refuses a line with no
 * start. The map picker is driven by a touch at a point computed from a stored location fix. It
 * returns the place's county, county code and coordinates as its result. The fix is shared through
 * MyPrefrence, so it is cleared after each test.
 */
package com.velnerio.shippercarrier.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.TestUtil;
import com.velnerio.shippercarrier.ui.me.activity.AddLineActivity;
import com.velnerio.shippercarrier.ui.me.activity.ChooseAddressActivity;
import com.velnerio.shippercarrier.ui.me.activity.LineListActivity;
import com.velnerio.shippercarrier.utils.MyPrefrence;
import com.velnerio.shippercarrier.utils.SP;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MeLinesTest {
    /** The stored fix outlives the test (MyPrefrence also keeps it in a static field): later tests start without one. */
    @After
    public void forgetTheFix() {
        MyPrefrence.setLatitude("");
        MyPrefrence.setLongitude("");
    }

    /** Vehicle lines: add one with both regions picked, see it listed, edit its end, delete it. */
    @Test
    public void addEditAndDeleteVehicleLine() {
        Activity lines = lines();
        // The id SP holds for the current user is the carownerId the line is stored under.
        String owner = SP.getId(lines);
        Activity add = MeUi.open(lines.findViewById(R.id.rlAdd));
        assertTrue(add instanceof AddLineActivity);
        // Each region call opens the picker, chooses province, city and district, and hands the
        // result back to the form.
        region(add, R.id.tvStart, "陕西", "西安", "雁塔区");
        region(add, R.id.tvEnd, "北京市", "北京", "海淀区");
        // The field shows the full names with their suffixes, joined without separators.
        assertEquals("陕西省西安市雁塔区", ((TextView) add.findViewById(R.id.tvStart)).getText().toString());
        TestUtil.tap(add.findViewById(R.id.btnOk));
        TestUtil.idleUntil(add::isFinishing, 5000);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The new line is found by owner; its start code is the one the picker gave for 雁塔区.
        Map<String, Object> line = TestUtil.backend().store.find("vehicleLine", "carownerId", owner);
        assertEquals("610113", line.get("startRegionCode"));

        // Saving starts a fresh line list rather than returning to the earlier one, so the row to
        // edit is taken from the newly started activity.
        Activity listed = TestUtil.startNext();
        assertTrue(listed instanceof LineListActivity);
        RecyclerView list = listed.findViewById(R.id.fragment_subsidiary_manager_recyclerView);
        // Rows are labelled by start city and end city joined with a dash.
        Activity edit = MeUi.open(TestUtil.row(list, "西安市-北京市").findViewById(R.id.tvBianJi));
        assertEquals("北京市北京市海淀区", ((TextView) edit.findViewById(R.id.tvEnd)).getText().toString());
        region(edit, R.id.tvEnd, "广东", "深圳", "南山区");
        TestUtil.tap(edit.findViewById(R.id.btnOk));
        TestUtil.idleUntil(edit::isFinishing, 5000);
        // line is the store's own map, so the edit shows in it; only the end changed, and the
        // start code stays.
        assertEquals("440305", line.get("endRegionCode"));
        assertEquals("610113", line.get("startRegionCode"));

        // The edit also ends by starting a new list.
        Activity again = TestUtil.startNext();
        assertTrue(again instanceof LineListActivity);
        RecyclerView listAgain = again.findViewById(R.id.fragment_subsidiary_manager_recyclerView);
        TestUtil.tap(TestUtil.row(listAgain, "西安市-深圳市").findViewById(R.id.tvDel));
        // Deleting is asynchronous, so the test waits until no line remains for the owner.
        TestUtil.idleUntil(() -> TestUtil.backend().store.find("vehicleLine", "carownerId", owner) == null, 5000);
    }

    /** A line needs its start region before anything is sent. */
    @Test
    public void addLineRefusesMissingStart() {
        // Only the end is picked, leaving the start empty.
        Activity add = MeUi.open(lines().findViewById(R.id.rlAdd));
        region(add, R.id.tvEnd, "北京市", "北京", "海淀区");
        TestUtil.tap(add.findViewById(R.id.btnOk));
        assertEquals("请选择始发地", ShadowToast.getTextOfLatestToast());
        assertTrue(!add.isFinishing());
    }

    /** On the map a tap west of the phone's place picks the point there; its address and region come back. */
    @Test
    public void chooseAPointOnTheMap() {
        TestUtil.logIn(TestUtil.signUp(true), "secret1");
        // the phone's last fix (the location switch-on that gets one runs in the goods line test): Tian'anmen
        MyPrefrence.setLatitude("39.908823");
        MyPrefrence.setLongitude("116.397470");
        Activity map = Robolectric.buildActivity(ChooseAddressActivity.class, new Intent()).setup().get();
        TextView address = map.findViewById(R.id.tvAddress);
        // The address for the centre is looked up asynchronously; its arrival shows the map is
        // ready for a tap.
        TestUtil.idleUntil(() -> address.getText().toString().contains("东长安街"), 5000);
        View mapView = map.findViewById(R.id.mapView);
        // 北京西站 lies about 6.5 km west and a little south: at zoom 11 (1 px = 0.00069°) some 110 px left, 26 px down
        float x = mapView.getWidth() / 2f - 110;
        float y = mapView.getHeight() / 2f + 26;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same place and time make a tap, not a drag.
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        TestUtil.idleUntil(() -> address.getText().toString().contains("莲花池东路"), 5000);
        TestUtil.tap(map.findViewById(R.id.base_right_tv));
        // base_right_tv ends the picker with RESULT_OK and the chosen place in the result intent.
        Intent chosen = shadowOf(map).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        assertEquals("丰台区", chosen.getStringExtra("county"));
        assertEquals("110106", chosen.getStringExtra("countyCode"));
        // XY begins with the longitude, so only its leading digits are compared.
        assertTrue(chosen.getStringExtra("XY").startsWith("116.3"));
    }

    /** The vehicle line list, from the me tab's 车辆线路. */
    private static Activity lines() {
        Activity lines = MeUi.fromMeTab(R.id.oivVehicleLine);
        assertTrue(lines instanceof LineListActivity);
        return lines;
    }

    /**
     * Taps the field, takes the picker it started, chooses the names in order, confirms, and
     * passes the picker's result back to the form.
     */
    private static void region(Activity form, int field, String... names) {
        TestUtil.tap(form.findViewById(field));
        Activity picker = TestUtil.startNext();
        TestUtil.pickRegion(picker, names);
        TestUtil.tap(picker.findViewById(R.id.btn_right));
        TestUtil.returnResult(form, picker);
    }
}

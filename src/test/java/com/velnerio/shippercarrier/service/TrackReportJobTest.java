/*
 * Drives two full waybill rounds through the real load and unload screens against the stub
 * backend, with a fixed fake location given by system properties. Robolectric only records service
 * starts, so startedTrackService picks the start the app made and replays it into one shared
 * GetUserTrackService controller. The number of drivingLine rows stored for the waybill shows how
 * many positions were sent. The main looper's fake clock is moved past the report interval to
 * prove nothing follows the "stop" point.
 */
package com.velnerio.shippercarrier.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.TestUtil;
import com.velnerio.shippercarrier.entity.DrivingLineParams;
import com.velnerio.shippercarrier.entity.EventMessage;
import com.velnerio.shippercarrier.ui.bills.activity.BillsLoadGoodsActivity;
import com.velnerio.shippercarrier.ui.bills.activity.BillsUnloadGoodsActivity;
import com.velnerio.shippercarrier.utils.SP;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TrackReportJobTest {
    /**
     * The coordinates are process-wide system properties, so they are cleared after each test;
     * otherwise a later test would still get this location.
     */
    @After
    public void noFix() {
        System.clearProperty("amap.stub.lat");
        System.clearProperty("amap.stub.lon");
    }

    @Test
    public void loadedWaybillsReportPositionUntilEachIsUnloaded() {
        // These two values come back in the stored point as "lon,lat", that is "108.94,34.26".
        System.setProperty("amap.stub.lat", "34.26");
        System.setProperty("amap.stub.lon", "108.94");
        EventBus.getDefault().removeAllStickyEvents(); // left by other tests' screens
        String name = TestUtil.signUp(true);
        TestUtil.logIn(name, "secret1");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // One service instance serves both rounds, so any state it keeps after a "stop" must not
        // block the next waybill's reports.
        ServiceController<GetUserTrackService> service = Robolectric.buildService(GetUserTrackService.class).create();
        reportUntilUnloaded(name, service);
        // a waybill loaded after the first one ended reports afresh
        reportUntilUnloaded(name, service);
    }

    private static void reportUntilUnloaded(String name, ServiceController<GetUserTrackService> service) {
        Application app = RuntimeEnvironment.getApplication();
        // a waybill waiting to load (the precondition), opened as its detail screen's confirm button opens the next step
        Map<String, Object> bill = new LinkedHashMap<>();
        // The waybill has to belong to the signed-up account's shipper, looked up by its login
        // name, or the screens would not act on it.
        bill.put("shipperId", TestUtil.backend().store.find("account", "loginName", name).get("shipperId"));
        bill.put("waybillStatus", "0");
        bill.put("vehicleNum", "陕A12345");
        bill.put("driverName", "王师傅");
        bill.put("dirverMobile", "13800000001");
        // The asserts below read waybillStatus from the map that insert returned, so the test
        // relies on that map being the row the backend changes.
        bill = TestUtil.backend().store.insert("waybill", bill);
        String waybillId = (String) bill.get("id");
        DrivingLineParams params = new DrivingLineParams();
        params.setWaybillId(waybillId);
        params.setVehicleId("陕A12345");
        params.setDriverName("王师傅");
        params.setMobile("13800000001");
        params.setSendRegion("雁塔区");
        params.setReciveRegion("长安区");
        params.setPlatformId(SP.getPlatformId(app));

        // loading puts the waybill in transit and switches location on; the fix goes to the service
        pound(BillsLoadGoodsActivity.class, waybillId, params, R.id.fragment_bills_load_goods_loadAmountEt,
                R.id.fragment_bills_load_goods_uploadIv, R.id.fragment_bills_load_goods_confirmTv);
        assertEquals("1", bill.get("waybillStatus"));
        // The start id rises (1, then 2) for each command replayed into the same service.
        service.withIntent(startedTrackService(waybillId, false)).startCommand(0, 1);
        // Exactly one point must arrive after the first start; a second would mean the service
        // reports more than once per round.
        TestUtil.idleUntil(() -> points(waybillId).size() == 1, 10000);
        assertEquals("108.94,34.26", points(waybillId).get(0).get("curCoordinate"));
        assertEquals("王师傅", points(waybillId).get(0).get("driverName"));
        settle();

        // unloading sets the stop flag: the next round (15 minutes on) sends a last point with "stop", then none follow
        pound(BillsUnloadGoodsActivity.class, waybillId, params, R.id.fragment_bills_unload_goods_unloadAmountEt,
                R.id.fragment_bills_unload_goods_uploadIv, R.id.fragment_bills_unload_goods_confirmTv);
        assertEquals("2", bill.get("waybillStatus"));
        // The main looper's fake clock is moved 15 minutes, one report interval, before the stop
        // start is replayed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        service.withIntent(startedTrackService(waybillId, true)).startCommand(0, 2);
        TestUtil.idleUntil(() -> points(waybillId).size() == 2, 10000);
        settle();
        // Old recorded starts are dropped so the null check below sees only starts made in the
        // next 16 minutes, which is more than one interval.
        shadowOf(app).clearStartedServices();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(16));
        assertNull(shadowOf(app).getNextStartedService());
        // a map screen that switches location on afterwards sends nothing more for this waybill
        EventBus.getDefault().postSticky(new EventMessage<>(EventMessage.SWITCH.ON));
        settle();
        assertNull(shadowOf(app).getNextStartedService());
        // Still two points: the fix sent on the first start and the last one sent with "stop".
        assertEquals(2, points(waybillId).size());
    }

    /** The load or unload screen: the quantity, a pound slip picture, confirm; it closes once the server took it. */
    private static void pound(Class<? extends Activity> screen, String waybillId, DrivingLineParams params, int amount, int upload, int confirm) {
        // The screen reads the waybill id, platform id and the parcelable params from these
        // extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("waybillId", waybillId).putExtra("platformId", params.getPlatformId()).putExtra("params", params);
        Activity pound = Robolectric.buildActivity(screen, intent).setup().get();
        ((EditText) pound.findViewById(amount)).setText("30.5");
        TestUtil.tap(pound.findViewById(upload));
        TestUtil.pickPicture(pound);
        // Confirm is tapped only after the picture upload has reported success, since the pound
        // slip picture is part of the step.
        TestUtil.idleUntil(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        TestUtil.tap(pound.findViewById(confirm));
        TestUtil.idleUntil(pound::isFinishing, 10000);
    }

    /** The track service start that the home screen made for this waybill (with "stop" or without). */
    private static Intent startedTrackService(String waybillId, boolean stop) {
        // A one-element array, because the lambda can only capture an effectively final variable.
        Intent[] found = new Intent[1];
        TestUtil.idleUntil(() -> {
            // found[0] is checked before each pull, so once the match is taken the loop stops and
            // later starts stay queued; each non-matching start it pulls is dropped.
            for (Intent i; found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                DrivingLineParams p = i.getParcelableExtra("params");
                // Both the waybill id and the "stop" extra must match, so the stop start is never
                // mistaken for the first one.
                if (p != null && waybillId.equals(p.getWaybillId()) && i.getBooleanExtra("stop", false) == stop) found[0] = i;
            }
            return found[0] != null;
        }, 10000);
        return found[0];
    }

    /**
     * Filter list of {type, value} maps: all drivingLine rows whose waybillId equals the given id.
     */
    private static List<Map<String, Object>> points(String waybillId) {
        Map<String, Object> byWaybill = new LinkedHashMap<>();
        byWaybill.put("type", "waybillId");
        byWaybill.put("value", waybillId);
        return TestUtil.backend().store.query("drivingLine", Collections.singletonList(byWaybill));
    }

    /** Lets the reply's callbacks run on the main thread (half a second). */
    private static void settle() {
        // Wall-clock time, not the looper's clock: idleUntil keeps running main-thread work until
        // half a second has really passed, capped at 5000.
        long end = System.currentTimeMillis() + 500;
        TestUtil.idleUntil(() -> System.currentTimeMillis() > end, 5000);
    }
}

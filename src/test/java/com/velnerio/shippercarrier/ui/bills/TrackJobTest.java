/*
 * Runs the waybill tracking screens end to end against the backend that TestUtil.backend() serves.
 * The BillsUi helpers create waybills, point() reports route points for them and advance() moves
 * their status, and then the test opens the web track page, the web replay page and the native map
 * replay. The amap.stub.lat and amap.stub.lon system properties set the location the app stores,
 * so they are set before anything is opened. page() downloads the URL the web view was last told
 * to load, so its checks read the HTML the backend serves. drawn() counts the markers and
 * polylines the AMap object holds.
 */
package com.velnerio.shippercarrier.ui.bills;

import static com.velnerio.shippercarrier.TestUtil.await;
import static com.velnerio.shippercarrier.TestUtil.drag;
import static com.velnerio.shippercarrier.TestUtil.inRow;
import static com.velnerio.shippercarrier.TestUtil.next;
import static com.velnerio.shippercarrier.TestUtil.post;
import static com.velnerio.shippercarrier.TestUtil.record;
import static com.velnerio.shippercarrier.TestUtil.row;
import static com.velnerio.shippercarrier.TestUtil.rows;
import static com.velnerio.shippercarrier.TestUtil.store;
import static com.velnerio.shippercarrier.TestUtil.tap;
import static com.velnerio.shippercarrier.TestUtil.text;
import static com.velnerio.shippercarrier.ui.bills.BillsUi.advance;
import static com.velnerio.shippercarrier.ui.bills.BillsUi.openBills;
import static com.velnerio.shippercarrier.ui.bills.BillsUi.shownList;
import static com.velnerio.shippercarrier.ui.bills.BillsUi.waybill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.TestUtil;
import com.velnerio.shippercarrier.entity.EventMessage;
import com.velnerio.shippercarrier.ui.bills.activity.BillsDetailActivity;
import com.velnerio.shippercarrier.ui.bills.activity.ReviewTrackActivity;
import com.velnerio.shippercarrier.ui.bills.activity.WebViewActivity;
import com.velnerio.shippercarrier.ui.main.MainActivity;
import com.velnerio.shippercarrier.utils.MyPrefrence;

import org.greenrobot.eventbus.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class TrackJobTest {
    @Test
    public void trackInTransitAndReplayFinished() throws Exception {
        // Points are written as "lon,lat", so these two properties match the point "114.5,38.0"
        // that both waybills report first.
        System.setProperty("amap.stub.lat", "38.0");
        System.setProperty("amap.stub.lon", "114.5");
        String name = TestUtil.signUp(true);
        MainActivity home = openBills(name);
        // "moving" stays at status "1" while "done" is advanced to "2" and then "3", and the test
        // relies on the first row offering the track action and the second the replay action.
        Map<String, Object> moving = waybill(name, "钢材", "1");
        point(moving, "114.5,38.0");
        Map<String, Object> done = waybill(name, "铁矿", "1");
        point(done, "114.5,38.0");
        // Each point is posted before the next advance(), so "done" ends with three points in this
        // order: 114.5,38.0, then 117.2,34.3, then 121.4,31.2.
        point(done, "117.2,34.3");
        advance(done, "2");
        point(done, "121.4,31.2");
        advance(done, "3");
        RecyclerView list = shownList(home, R.id.fragment_bills_data_recyclerView);
        // The bills list was opened before these waybills existed, so a pull to refresh is needed
        // before the two rows can show.
        drag(list, true);
        await(() -> rows(list) == 2);

        // 运单跟踪: the stand-in's track page of the waybill in transit
        tap(inRow(list, "钢材", R.id.item_bills_list_trackTv));
        WebViewActivity live = next(WebViewActivity.class);
        assertEquals("轨迹跟踪", text(live, R.id.tv_title));
        String page = page(live);
        // The page itself is the assertion message, so a failure prints the HTML that was served.
        assertTrue(page, page.contains("运单 " + moving.get("waybillSn") + " 轨迹") && page.contains("114.5,38.0"));

        // 轨迹回放 of the finished one: the web page lists its three points
        tap(inRow(list, "铁矿", R.id.item_bills_list_trackReviewTv));
        WebViewActivity replay = next(WebViewActivity.class);
        assertEquals("轨迹回放", text(replay, R.id.tv_title));
        page = page(replay);
        assertTrue(page, page.contains("114.5,38.0") && page.contains("117.2,34.3") && page.contains("121.4,31.2"));

        // the native replay from the waybill detail: the car runs the route and stops at its end
        tap(row(list, "铁矿"));
        BillsDetailActivity detail = next(BillsDetailActivity.class);
        // The confirm button only reads "轨迹回放" once the detail has loaded, so the test waits for
        // that text before tapping it.
        await(() -> text(detail, R.id.fragment_bills_detail_confirmBtn).equals("轨迹回放"));
        tap(detail, R.id.fragment_bills_detail_confirmBtn);
        ReviewTrackActivity map = next(ReviewTrackActivity.class);
        // The start/pause control is enabled only after the trace has loaded, so tapping it
        // earlier would test nothing.
        await(() -> map.findViewById(R.id.fragment_review_trace_startOrPauseTv).isEnabled());
        // a reporting round switches location on while the map is open: the route stays drawn once
        System.setProperty("amap.stub.lat", "38.1");
        // The sticky SWITCH.ON event starts a reporting round, and the next line waits until the
        // new latitude 38.1 is stored, which proves the round ran while the map screen was open.
        EventBus.getDefault().postSticky(new EventMessage<>(EventMessage.SWITCH.ON));
        await(() -> "38.1".equals(MyPrefrence.getLatitude()));
        AMap aMap = ((MapView) map.findViewById(R.id.mapView)).getMap();
        // Exactly 2 markers and 1 polyline after the round means the location update did not draw
        // the route a second time.
        assertEquals(2, drawn(aMap, "markers"));
        assertEquals(1, drawn(aMap, "polylines"));
        // Tapping start changes the label to "停止播放", and the label returns to "开始播放" when playback
        // ends.
        tap(map, R.id.fragment_review_trace_startOrPauseTv);
        assertEquals("停止播放", text(map, R.id.fragment_review_trace_startOrPauseTv));
        await(() -> {
            // Each poll advances the main looper by 100 ms, which lets the replay animation step
            // forward until it reaches the route's end.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return text(map, R.id.fragment_review_trace_startOrPauseTv).equals("开始播放");
        });
    }

    @Test
    public void replayOfTraceWithoutRoutePoints() {
        System.setProperty("amap.stub.lat", "38.0");
        System.setProperty("amap.stub.lon", "114.5");
        String name = TestUtil.signUp(true);
        openBills(name);
        Map<String, Object> bill = waybill(name, "煤炭", "2");
        // the server's trace holds only a point of type 01, which is no route point
        store().insert("drivingLine", record("waybillId", bill.get("id"), "curCoordinate", "114.5,38.0", "operateType", "01"));
        // The screen is built directly with the "waybillId" extra, without going through the list
        // or the detail screen.
        ReviewTrackActivity map = Robolectric.buildActivity(ReviewTrackActivity.class,
                new Intent().putExtra("waybillId", (String) bill.get("id"))).setup().get();
        await(() -> map.findViewById(R.id.fragment_review_trace_startOrPauseTv).isEnabled());
        tap(map, R.id.fragment_review_trace_startOrPauseTv);
        // With no route points there is nothing to play, so the label stays at "开始播放" after the
        // tap.
        assertEquals("开始播放", text(map, R.id.fragment_review_trace_startOrPauseTv));
    }

    /** A point the driver's location service reports for the waybill. */
    private static void point(Map<String, Object> bill, String lonLat) {
        // The body carries the bill's "id" as waybillId and its "vehicleNum" as vehicleId, and
        // lonLat must be in "lon,lat" order.
        post("api/trucking/addDrivingLine", "waybillId", bill.get("id"), "vehicleId", bill.get("vehicleNum"), "curCoordinate", lonLat);
    }

    /** How many markers or lines the map stand-in holds. */
    private static int drawn(AMap aMap, String kind) throws Exception {
        // getDeclaredField throws NoSuchFieldException if AMap has no field of that name, and the
        // cast below expects the field to hold a List.
        Field field = AMap.class.getDeclaredField(kind);
        field.setAccessible(true);
        return ((List<?>) field.get(aMap)).size();
    }

    /** The page that the screen's web view loads, as the browser fetches it. */
    private static String page(WebViewActivity screen) throws Exception {
        // The web view is the first child of the R.id.webview container, which ViewersJobTest
        // relies on as well.
        WebView web = (WebView) ((ViewGroup) screen.findViewById(R.id.webview)).getChildAt(0);
        String url = shadowOf(web).getLastLoadedUrl();
        // The URL must start with the backend's address so that openStream below can fetch it.
        assertTrue(url, url.startsWith(TestUtil.backend().address() + "/"));
        try (InputStream in = new URL(url).openStream(); Scanner s = new Scanner(in, StandardCharsets.UTF_8.name())) {
            // With the "\\A" delimiter the whole stream comes back as one token, and next() throws
            // NoSuchElementException if the body is empty.
            return s.useDelimiter("\\A").next();
        }
    }
}

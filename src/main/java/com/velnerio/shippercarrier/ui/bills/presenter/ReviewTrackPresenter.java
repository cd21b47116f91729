/*
 * Draws a recorded waybill trace on an AMap map and replays it with a moving car marker.
 * initDefault takes the map from the view once, turns on the location dot and the traffic layer,
 * and centres the camera. addReviewTrace turns trace items into route points, start and end
 * markers and a polyline, and startOrPausePlay toggles a SmoothMoveMarker that follows those
 * points. The points list, the map and the play flag are shared across these calls, so initDefault
 * has to run before addReviewTrace, and playback needs at least one point.
 */
package com.velnerio.shippercarrier.ui.bills.presenter;

import android.graphics.BitmapFactory;
import android.util.Log;
import android.util.Pair;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.entity.ReviewTraceEntity;
import com.velnerio.shippercarrier.ui.bills.contract.ReviewTrackContract;
import com.velnerio.shippercarrier.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class ReviewTrackPresenter implements ReviewTrackContract.Presenter {


    private ReviewTrackContract.ViewPart viewPart;

    public ReviewTrackPresenter(ReviewTrackContract.ViewPart viewPart) {
        this.viewPart = viewPart;
    }

    @Override
    public void subscribe() {
        viewPart.initUI();
        viewPart.initData();
    }

    @Override
    public void unsubscribe() {

    }

    /**
     * Set only by the first initDefault call; addReviewTrace and the moving marker both draw on
     * it.
     */
    private AMap aMap;

    @Override
    public void initDefault(double lat, double lng) {
        // Because of the null guard, only the first call configures the map; a later call with
        // other coordinates neither reconfigures it nor moves the camera.
        if (aMap == null) {
            aMap = viewPart.getMap().getMap();

            LatLng latLng = new LatLng(lat, lng);

            MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
            myLocationStyle.myLocationType(5);//连续定位，视角不移动到地图中心点
            myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
            aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
            aMap.getUiSettings().setMyLocationButtonEnabled(true);//设置默认定位按钮是否显示，非必需设置。
            aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。

            aMap.setTrafficEnabled(true);// 显示实时路况图层，aMap是地图控制器对象。

            // The camera is centred on the given point at zoom level 11 before any trace is drawn.
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 11));
            aMap.getUiSettings().setZoomPosition(1);//缩放按钮位置

        }
    }

    /**
     * Holds route points in arrival order; the fragment adds the trace once.
     */
    private List<LatLng> mLatLngs = new ArrayList<>();

    @Override
    public void addReviewTrace(ReviewTraceEntity entity) {
        // A null or empty item list returns at once, leaving the map with no markers, no camera
        // move and no polyline.
        if (entity.getItemList() == null || entity.getItemList().isEmpty()) {
            return;
        }

        // The bounds take in only the points kept by the switch below, so the camera fits the
        // drawn route.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        ArrayList<MarkerOptions> options = new ArrayList<>();

        for (ReviewTraceEntity.ItemListBean bean : entity.getItemList()) {

            // Coordinates are read as "longitude,latitude": index 1 is the latitude and index 0
            // the longitude, so "116.4,39.9" becomes LatLng(39.9, 116.4); a value with no comma
            // has no index 1 and throws ArrayIndexOutOfBoundsException.
            String[] split = bean.getCurCoordinate().split(",");
            LatLng latLng = new LatLng(NumberUtils.parseDoubleNumber(split[1]), NumberUtils.parseDoubleNumber(split[0]));

            // The operate type decides how a point is used: "03" and "05" join the route and get a
            // start or end marker, "04" joins the route with no marker, and "01", "02" and any
            // other code are dropped.
            switch (bean.getOperateType()) {
                case "03":
                    mLatLngs.add(latLng);
                    builder.include(latLng);
                    MarkerOptions m1 = new MarkerOptions();
                    m1.position(latLng);
                    m1.draggable(false);
                    m1.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                            viewPart.getMyContext().getResources(), R.mipmap.map_start)));
                    m1.infoWindowEnable(false);
                    options.add(m1);
                    break;
                case "04":
                    mLatLngs.add(latLng);
                    builder.include(latLng);
                    break;
                case "05":
                    mLatLngs.add(latLng);
                    builder.include(latLng);
                    MarkerOptions m2 = new MarkerOptions();
                    m2.position(latLng);
                    m2.draggable(false);
                    m2.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                            viewPart.getMyContext().getResources(), R.mipmap.map_end)));
                    m2.infoWindowEnable(false);
                    options.add(m2);
                    break;
                case "01":
                case "02":
                    break;
            }

        }

        // All markers go on in one batch; false keeps the camera still, because the bounds
        // animation below frames the route instead.
        aMap.addMarkers(options, false);
        // The camera is fitted to the route bounds, with 200 pixels of padding, only when the
        // point list is non-empty.
        if (!mLatLngs.isEmpty()) {
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 200));
        }

        //画线
        polyline = aMap.addPolyline(new PolylineOptions().
                addAll(mLatLngs).width(10).color(viewPart.getMyContext().getResources().getColor(R.color.main_color)));
    }

    /**
     * True while the car marker is moving; startOrPausePlay flips it, and it is cleared when the
     * marker reaches the end of the route.
     */
    private boolean start;
    /**
     * Created lazily on the first play from the points present at that moment, then reused for
     * later plays.
     */
    private SmoothMoveMarker smoothMoveMarker;
    private Polyline polyline;


    @Override
    public boolean startOrPausePlay() {
        // With no route points there is nothing to move, so play returns false and the play flag
        // stays unchanged.
        if (mLatLngs.isEmpty()) {
            return false;
        }
        // The marker is built on the first play only; later toggles reuse the same instance.
        if (smoothMoveMarker == null) {
            initSmoothMoveMarker();
        }

        // A moving marker is stopped and an idle one is started; the returned value is the new
        // state, where true means playing.
        if (start) {
            smoothMoveMarker.stopMove();
        } else {
            smoothMoveMarker.startSmoothMove();
        }

        start = !start;
        return start;

    }


    private void initSmoothMoveMarker() {
        smoothMoveMarker = new SmoothMoveMarker(aMap);
        // 设置滑动的图标
        smoothMoveMarker.setDescriptor(BitmapDescriptorFactory.fromResource(R.mipmap.map_car));
        // Playback starts from the first route point. The entry at the index SpatialRelationUtil
        // returns for that point is replaced by it, and the marker runs from that index to the
        // end; subList is a view backed by mLatLngs, not a copy.
        LatLng drivePoint = mLatLngs.get(0);
        Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(mLatLngs, drivePoint);
        mLatLngs.set(pair.first, drivePoint);
        List<LatLng> subList = mLatLngs.subList(pair.first, mLatLngs.size());

        smoothMoveMarker.setPoints(subList);// 设置滑动的轨迹坐标点
        // The total duration is half the point count in integer division: 9 points give 4, and a
        // single point gives 0.
        smoothMoveMarker.setTotalDuration((subList.size()/2));// 设置滑动的总时间
        // 设置移动的监听事件 返回 距终点的距离
        smoothMoveMarker.setMoveListener(new SmoothMoveMarker.MoveListener() {
            @Override
            public void move(final double v) {

                Log.e("smoothMoveMarker", "distance:" + v);
                // Remaining distance 0 means the car has arrived; clearing the flag here makes the
                // next startOrPausePlay start a new run instead of calling stopMove.
                if(v==0){
                    start=false;
                    // resetIndex and the view's status switch are posted to the Activity's UI
                    // thread rather than run directly inside the move callback.
                    viewPart.getMyContext().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            smoothMoveMarker.resetIndex();
                            viewPart.switchPlayingStatus();
                        }
                    });
                }
            }

        });
    }

}

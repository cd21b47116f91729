/*
 * Lets the user pick a point on an AMap map and returns it to the calling activity as a result,
 * with its reverse-geocoded address and region fields. initDefault sets the map up once from the
 * stored last position. After that, each map tap or chosen PoiItem moves the single marker and
 * refreshes the shared location, the address text and the province, city, county, XY and
 * countyCode fields. Reverse geocoding runs asynchronously, so those fields change only when its
 * listener fires. The confirm text button packs whatever the fields hold at tap time into the
 * result intent.
 */
package com.velnerio.shippercarrier.ui.me.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.entity.EventMessage;
import com.velnerio.shippercarrier.ui.me.contract.ChooseAddressContract;
import com.velnerio.shippercarrier.utils.MyPrefrence;
import com.velnerio.shippercarrier.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseAddressPresenter implements ChooseAddressContract.Presenter {

    private ChooseAddressContract.ViewPart viewPart;
    private String stationType = "";
    private String url_detail;
    private LatLng end;
    private LatLng start;
    private int strategy;
    private AMap aMap;
    private Marker marker;

    private PoiItem item;
    /**
     * Last chosen point. It is set by the first map setup, by each map tap and by addPoiItem, and
     * it is sent as the "latlng" extra.
     */
    private LatLng location;
    private TextView mAddress;

    private GeocodeSearch geocoderSearch;

    private String province;
    private String city;
    private String county;
    /**
     * Longitude and latitude joined as "lng,lat", for example "120.15,30.28".
     */
    private String XY;
    private String countyCode;

    private List<Marker> markerList;

    public ChooseAddressPresenter(ChooseAddressContract.ViewPart viewPart) {
        this.viewPart = viewPart;
    }


    @Override
    public void initDefault(TextView address) {

        mAddress = address;
        TextureMapView mapView = viewPart.getMapView();
        // With no stored position the method shows a toast, posts a sticky SWITCH.ON event and
        // returns early. On that path no map listener or confirm button is set up.
        if (TextUtils.isEmpty(MyPrefrence.getLatitude()) || TextUtils.isEmpty(MyPrefrence.getLongitude())) {
            ToastUtils.showShort(viewPart.getMyContext(), "请检查定位权限是否打开");
            EventBus.getDefault().postSticky(new EventMessage<>(EventMessage.SWITCH.ON));
            return;
        }
        // Map setup runs only on the first successful call. Later calls skip straight to
        // registering the click listener and the confirm button again.
        if (aMap == null) {

            aMap = mapView.getMap();

            LatLng myLatlng = new LatLng(Double.parseDouble(MyPrefrence.getLatitude()), Double.parseDouble(MyPrefrence.getLongitude()));
            // 自定义定位蓝点图标
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            myLocationStyle.myLocationType(5);

            // 将自定义的 myLocationStyle 对象添加到地图上
            myLocationStyle.interval(2000);
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.getUiSettings().setMyLocationButtonEnabled(true);
            aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
            aMap.setTrafficEnabled(true);// 显示实时路况图层，aMap是地图控制器对象。
            // Centres the camera on the stored position at zoom level 11, and the first marker and
            // address lookup use the same point.
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(myLatlng, 11));
            aMap.getUiSettings().setZoomPosition(1);
            location = myLatlng;
            addMarker(myLatlng);
            geocodeSearch(myLatlng, mAddress);
        }
        // Setting the listener again replaces the previous one, so repeated calls do not stack
        // handlers.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                location = latLng;
                addMarker(latLng);
                geocodeSearch(latLng, mAddress);
            }
        });

        viewPart.getMyContext().hideRightTv(false);
        TextView rightTv = viewPart.getMyContext().getRightTv();
        rightTv.setText("确定");

        // The fields are read at tap time. If a geocode reply is still pending, the region extras
        // can still hold the previous point's values, or null.
        rightTv.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("address", mAddress.getText());
            intent.putExtra("latlng", location);
            intent.putExtra("province", province);
            intent.putExtra("city", city);
            intent.putExtra("county", county);
            intent.putExtra("XY", XY);
            intent.putExtra("countyCode", countyCode);
            viewPart.getMyContext().setResult(Activity.RESULT_OK, intent);
            viewPart.getMyContext().finish();
        });
    }


    /**
     * 响应地理编码
     */
    private void geocodeSearch(LatLng latLng, TextView address) {
        // Created once and then reused. Its listener captures the TextView from the first call, so
        // later replies update that same view.
        if (geocoderSearch == null) {

            geocoderSearch = new GeocodeSearch(viewPart.getMyContext());
            geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                public String formatAddress;

                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {

                    // A missing result shows the network-error text and leaves the region fields
                    // as they were.
                    if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
                        address.setText("网络错误");
                        Log.e("formatAddress", "rCode:" + rCode);
                        return;
                    }
                    formatAddress = regeocodeResult.getRegeocodeAddress().getFormatAddress();

                    // Region fields update only when a province comes back. Otherwise the text and
                    // the fields keep their earlier values, though formatAddress is still logged.
                    if (!TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getProvince())) {
                        province = regeocodeResult.getRegeocodeAddress().getProvince();
                        city = regeocodeResult.getRegeocodeAddress().getCity();
                        county = regeocodeResult.getRegeocodeAddress().getDistrict();

                        // The point is taken from the original query, not from the geocoded
                        // address, so XY matches the tapped location.
                        XY = regeocodeResult.getRegeocodeQuery().getPoint().getLongitude() + "," + regeocodeResult.getRegeocodeQuery().getPoint().getLatitude();
                        countyCode = regeocodeResult.getRegeocodeAddress().getAdCode();

                        // Any result code other than success shows a network
                        // error instead of the address.
                        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                            address.setText(formatAddress);
                            address.setTag(city);
                        } else {
                            address.setText("网络错误");
                        }
                    }
                    Log.e("formatAddress", "formatAddress:" + formatAddress);
                    Log.e("formatAddress", "rCode:" + rCode);
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                }
            });
        }

        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);

        // Searches within 200 metres of the point, using AMap coordinates. The answer arrives
        // later in onRegeocodeSearched.
        final RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200,
                GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);
    }


    @Override
    public void addMarker(LatLng point) {
        // Removes the previous marker so the map shows at most one. aMap must already have been
        // set by initDefault.
        if (marker != null)
            marker.remove();
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(point);
        markerOptions.draggable(false);// 不可拖拽
        markerOptions.infoWindowEnable(false);
        //自定义图标
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(viewPart.getMyContext().getResources(), R.drawable.oil_mapicon)));

        markerOptions.setFlat(true);
        marker = aMap.addMarker(markerOptions);
    }

    @Override
    public void addPoiItem(PoiItem item) {
        this.item = item;
        // The POI's point replaces the tapped location, so the confirm button sends the POI's
        // coordinates.
        location = new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude());
        addMarker(location);
        // The address text is plain concatenation of province, city, district and snippet, with no
        // separators between them.
        mAddress.setText(item.getProvinceName() + item.getCityName() + item.getAdName() + item.getSnippet());
        Log.d("UCropFragment", "addPoiItem: " + item.getDirection());
        aMap.animateCamera(CameraUpdateFactory.newLatLng(location));
        // As with geocoding, the region fields change only when the POI carries a province name.
        if (!TextUtils.isEmpty(item.getProvinceName())) {
            province = item.getProvinceName();
            city = item.getCityName();
            county = item.getAdName();
            XY = item.getLatLonPoint().getLongitude() + "," + item.getLatLonPoint().getLatitude();
            countyCode = item.getAdCode();
        }
    }

    @Override
    public void subscribe() {
        viewPart.initViews();
        viewPart.loadDatas();

    }

    @Override
    public void unsubscribe() {

    }
}

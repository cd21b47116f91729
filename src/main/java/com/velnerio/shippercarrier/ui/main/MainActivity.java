/*
 * Hosts MainFragment and runs an AMap client set for one high-accuracy fix per start. Each
 * successful fix is saved to preferences and posted as a sticky EventBus message, which this
 * activity also receives. Switch messages start or stop the client, and messages with params or a
 * flag are remembered. A later message with coordinates starts GetUserTrackService with those
 * params filled in. onDestroy unregisters and releases the client.
 */
package com.velnerio.shippercarrier.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.app.AppManager;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.entity.DrivingLineParams;
import com.velnerio.shippercarrier.entity.EventMessage;
import com.velnerio.shippercarrier.service.GetUserTrackService;
import com.velnerio.shippercarrier.utils.MyPrefrence;
import com.velnerio.shippercarrier.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {
    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always shows the toast.
     */
    private long firstTime;
    // 声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient = null;
    // 声明mLocationOption对象
    private AMapLocationClientOption mLocationOption = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iniView();
        initLocationClient();
        // Registered once the location client exists, so a sticky switch message delivered on
        // registration can start it.
        EventBus.getDefault().register(this);
    }

    private void iniView() {
        // Reuses a fragment already in the container after recreation, so a second one is not
        // added.
        MainFragment mainFragment = (MainFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        if (mainFragment == null) {
            mainFragment = new MainFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.container, mainFragment).commit();
        }
        mainFragment.setPresenter(new MainPresenter(mainFragment));
    }

    private void initLocationClient() {
        mLocationClient = new AMapLocationClient(this.getApplicationContext());
        AMapLocationClientOption option = getMapLocationClientOption();
        mLocationClient.setLocationOption(option);
        // 设置定位监听
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation loc) {
                // Only error code 0 counts as a fix; otherwise the error is logged and nothing is
                // posted, so getLocation gets no coordinates.
                if (null != loc) {
                    //解析定位结果
                    if (loc.getErrorCode() == 0) {
                        MyPrefrence.setLatitude("" + loc.getLatitude());
                        MyPrefrence.setLongitude("" + loc.getLongitude());
                        EventMessage<DrivingLineParams> eventMessage = new EventMessage<>(loc.getLatitude(), loc.getLongitude());
                        // Sticky, so subscribers that register later still get the latest fix;
                        // getLocation here receives it too and starts the service if params are
                        // held.
                        EventBus.getDefault().postSticky(eventMessage);
                    } else {
                        //定位失败
                        Log.e("AmapError", "location Error, ErrCode:"
                                + loc.getErrorCode() + ", errInfo:"
                                + loc.getErrorInfo());
                    }
                }
            }
        });
    }

    @NonNull
    private AMapLocationClientOption getMapLocationClientOption() {
        if (mLocationOption == null) {
            mLocationOption = new AMapLocationClientOption();
            //设置是否开启缓存
            mLocationOption.setLocationCacheEnable(false);
            //使用高精度模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置单次定位
            mLocationOption.setOnceLocation(true);
            mLocationOption.setOnceLocationLatest(true);
        }
        return mLocationOption;
    }

    /**
     * Gets every EventMessage, including the sticky one replayed on registration. Acts only on
     * messages with a switch and no flag: OFF stops the client, and any other value starts another
     * single fix.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void setLocationClient(EventMessage<DrivingLineParams> eventMessage) {
        if (eventMessage.getaSwitch() == null) {
            return;
        }
        if (eventMessage.getFlag() != null) {
            return;
        }
        if (eventMessage.getaSwitch() == EventMessage.SWITCH.OFF) {
            if (mLocationClient != null) {
                mLocationClient.stopLocation();
            }
        } else {
            if (mLocationClient != null) {
                mLocationClient.startLocation();
            }
        }
    }

    private DrivingLineParams params;
    private EventMessage.FLAG flag;

    /**
     * Gets the same messages as setLocationClient and keeps params and flag between calls. Params
     * are stored whenever present, a flag is stored and ends the call, and a switch message is
     * left to setLocationClient; anything else is handled as a location result.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getLocation(EventMessage<DrivingLineParams> eventMessage) {
        //获取对象
        if (eventMessage.getObj() != null) {
            params = eventMessage.getObj();
        }
        if (eventMessage.getFlag() != null) {
            flag = eventMessage.getFlag();
            return;
        }
        if (eventMessage.getaSwitch() != null) {
            return;
        }
        double longitude = 0;
        double latitude = 0;
        Intent intent = new Intent(this, GetUserTrackService.class);
        // A stored stop flag marks this point as the last one, and the intent carries it as the
        // "stop" extra.
        if (flag != null && flag == EventMessage.FLAG.EVENT_STOP_LOCATION)
            intent.putExtra("stop", true);
        if (params == null) {
            return;
        }
        // A coordinate of exactly 0 counts as no fix. Example: latitude 31.2 and longitude 121.5
        // go into params as "31.2" and "121.5" and are sent under "params"; if either is 0, a
        // toast asks the user to check permissions.
        if (eventMessage.getLongitude() != 0 && eventMessage.getLatitude() != 0) {
            longitude = eventMessage.getLongitude();
            latitude = eventMessage.getLatitude();
            params.setLatitude("" + latitude);
            params.setLongitude("" + longitude);
            intent.putExtra("params", params);
            startService(intent);
            // The stop point ends this waybill's reporting; the next SWITCH.ON with its own
            // params starts afresh.
            if (intent.getBooleanExtra("stop", false)) {
                flag = null;
                params = null;
            }
        } else {
            ToastUtils.showShort(MainActivity.this, "定位失败，请检查权限是否开启");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: a press at 10000 ms shows the toast and records 10000; another at 11500 ms
            // comes 1500 ms later, so the app exits; one at 12500 ms would come 2500 ms later and
            // show the toast again.
            if ((System.currentTimeMillis() - firstTime) > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = System.currentTimeMillis();
            } else {
                finish();
                AppManager.getInstance().clearActivities();
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Nulling the client makes the null checks in setLocationClient skip it.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }
}

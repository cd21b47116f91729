/*
 * Shows the recorded driving track of one waybill on an AMap MapView and lets the user start or
 * stop replaying it. initData reads the waybill id from the host activity's intent, requests the
 * trace through AppModel and keeps the result in entity. refresh, an EventBus subscriber on the
 * main thread, waits for a location message with non-zero coordinates. It then has the presenter
 * set up the map and add the trace, marks initSuccess and enables the play button. While not yet
 * initialised, a failed or finished request or an unusable location posts a sticky SWITCH.ON
 * message. Each lifecycle callback is forwarded to the MapView.
 */
package com.velnerio.shippercarrier.ui.bills.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.maps.MapView;
import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.fragment.BaseFragment;
import com.velnerio.shippercarrier.entity.EventMessage;
import com.velnerio.shippercarrier.entity.ReviewTraceEntity;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.bills.contract.ReviewTrackContract;
import com.velnerio.shippercarrier.ui.bills.presenter.ReviewTrackPresenter;
import com.velnerio.shippercarrier.utils.ClickUtils;
import com.velnerio.shippercarrier.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReviewTrackFragment extends BaseFragment implements ReviewTrackContract.ViewPart {

    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.fragment_review_trace_startOrPauseTv)
    TextView startOrPauseTv;

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Either injected through setPresenter or created in onViewCreated, whichever happens first.
     */
    private ReviewTrackContract.Presenter presenter;
    private String waybillId;
    /**
     * Stays null until the request returns data or reports no data. refresh ignores every message
     * while it is null.
     */
    private ReviewTraceEntity entity;
    private boolean initSuccess; //收到有效定位并加载轨迹后置为true
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_review_track, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void initUI() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        mapView.onCreate(savedInstanceState);
        // An injected presenter is kept; a new one is built only when none was set.
        if (presenter==null){
            presenter = new ReviewTrackPresenter(this);
        }
        // Registration and map creation come first, so the presenter can use getMap and the
        // subscriber is live before it starts.
        presenter.subscribe();
    }

    @Override
    public BaseActivity getMyContext() {
        return this.mActivity;
    }

    @Override
    public MapView getMap() {
        return mapView;
    }

    @Override
    public void switchPlayingStatus() {
        // The label may be reset after unbind has nulled the view, hence the check.
        if (startOrPauseTv != null){
            startOrPauseTv.setText("开始播放");
        }
    }

    @Override
    public void setPresenter(ReviewTrackContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initData() {
        //获取上一个页面运单id
        waybillId = mActivity.getIntent().getStringExtra("waybillId");
        // The track may arrive before or after the location; refresh() waits until entity is set
        // before passing it to the presenter.
        AppModel.getInstance().getDrivingTrace(waybillId, new BaseApi.CallBackForList<ReviewTraceEntity>(mActivity) {
            @Override
            public void onPreStep() {

            }

            @Override
            public void onNextStep(ReviewTraceEntity entity, String msg) {
                // Only stored here; drawing waits for refresh to receive a usable location.
                ReviewTrackFragment.this.entity = entity;
            }

            @Override
            public void onNoData() {
                // An empty entity still unblocks refresh, and the play button then shows the
                // no-data toast if its item list is null or empty.
                ReviewTrackFragment.this.entity = new ReviewTraceEntity();
            }

            @Override
            public void onErrorStep(Throwable e) {
                //尚未初始化成功时发送开关消息
                if (!initSuccess){
                    EventBus.getDefault().postSticky(new EventMessage(EventMessage.SWITCH.ON));
                }
            }

            @Override
            public void onCompleteStep() {
                if (!initSuccess){
                    EventBus.getDefault().postSticky(new EventMessage(EventMessage.SWITCH.ON));
                }
            }
        });
        ClickUtils.singleClick(startOrPauseTv, new ClickUtils.OnSingleClickListener() {
            @Override
            public void click(View view) {
                // Clicks are ignored until refresh has drawn the trace.
                if (!initSuccess){
                    return;
                }
                if (entity.getItemList()==null||entity.getItemList().isEmpty()) {
                    ToastUtils.showShort(mActivity, "暂无数据");
                    return;
                }
                if (null != startOrPauseTv){
                    // The presenter toggles playback and returns the new state. true shows the
                    // stop label, false shows the start label.
                    boolean isPlaying=presenter.startOrPausePlay();
                    startOrPauseTv.setText(isPlaying?"停止播放":"开始播放");
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null){
            // Guarded because the view may already be unbound when state is saved.
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null){
            mapView.onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistered together with the view, so refresh never runs against unbound views.
        EventBus.getDefault().unregister(this);
        if (mapView != null){
            // onDestroyView runs before onDestroy, so the map is destroyed here while the field is
            // still set. After unbind nulls the field, onDestroy's null check skips it.
            mapView.onDestroy();
        }
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventMessage message){
        // Messages carrying a switch are requests this fragment sends itself, so they are ignored
        // here; once the trace is drawn, later locations are ignored too.
        if (message.getaSwitch()!=null || initSuccess || entity==null) return;
        // A zero latitude or longitude counts as no fix. For example, (0, 116.4) takes the else
        // branch and asks again.
        if (message.getLatitude()!=0&&message.getLongitude()!=0){
            presenter.initDefault(message.getLatitude(),message.getLongitude());
            presenter.addReviewTrace(entity);
            initSuccess = true;
            // The button becomes clickable only here, after the map and trace are set up.
            startOrPauseTv.setEnabled(true);//确保正常初始化之后再设置播放可以点击
        }else{
            if (!initSuccess){
                EventBus.getDefault().postSticky(new EventMessage(EventMessage.SWITCH.ON));
            }
        }
    }
}

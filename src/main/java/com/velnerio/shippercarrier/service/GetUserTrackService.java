/*
 * Uploads the position held in the start intent's "params" extra and, while tracking stays on,
 * schedules a next round. Each start command stores the extra in params; if it has a longitude and
 * latitude, AppModel.addDrivingLine sends it. On the normal path, when that request completes or
 * fails, a runnable is posted 15 minutes later that puts a sticky EventMessage with SWITCH.ON and
 * params on EventBus. A start with "stop" true removes any pending runnable, sends one last
 * upload, and schedules nothing. The service offers no binding.
 */
package com.velnerio.shippercarrier.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import com.velnerio.shippercarrier.base.entity.BaseResponse;
import com.velnerio.shippercarrier.entity.DrivingLineParams;
import com.velnerio.shippercarrier.entity.EventMessage;
import com.velnerio.shippercarrier.model.AppModel;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * 获取车辆轨迹
 */

public class GetUserTrackService extends Service {
    /**
     * Handler() attaches to the looper of the thread that creates the service, so the delayed
     * runnable runs there. Removing the runnable only works through this same instance.
     */
    private Handler handler = new Handler();
    /**
     * Holds the subscription of the latest upload. Each new upload overwrites it, so onDestroy
     * cancels only the last one.
     */
    private Subscription subscription;
    /**
     * Params from the latest start command. A start without the extra sets this to null.
     */
    private DrivingLineParams params;
    /**
     * Built once by getRunnable and then reused, which lets removeCallbacks in the stop branch
     * find the pending post.
     */
    private Runnable runnable;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        if (intent != null) {
            // A missing "stop" extra counts as false, so a plain start takes the scheduling
            // branch.
            boolean stop = intent.getBooleanExtra("stop", false);
            params = intent.getParcelableExtra("params");
            if (stop) {
                // This stays null until an upload has completed or failed on the scheduling
                // branch, so a stop before then has nothing to remove.
                if (runnable != null)
                    handler.removeCallbacks(runnable);
                // Uploads only when both coordinates are non-empty. An empty mobile or driver name
                // falls back to the fixed defaults shown.
                if (params != null && !TextUtils.isEmpty(params.getLongitude()) && !TextUtils.isEmpty(params.getLatitude()))
                    AppModel.getInstance().addDrivingLine(params.getVehicleId(), TextUtils.isEmpty(params.getMobile()) ? "13333333333" : params.getMobile(), TextUtils.isEmpty(params.getDriverName()) ? "Android" : params.getDriverName(), params.getSendRegion(), params.getReciveRegion(), params.getWaybillId(), params.getPlatformId(), params.getCurCoordinate(), new Subscriber<BaseResponse<Object>>() {
                        @Override
                        public void onSubscribe(Subscription s) {
                            subscription = s;
                            // Requests everything so that the response arrives without further
                            // demand.
                            subscription.request(Long.MAX_VALUE);
                        }

                        @Override
                        public void onNext(BaseResponse<Object> response) {
                            response.getStatus();
                        }

                        @Override
                        public void onError(Throwable t) {

                        }

                        @Override
                        public void onComplete() {
                            // The final upload ends here without posting another round.
                            subscription.cancel();
                        }
                    });
            } else {
                if (params != null && !TextUtils.isEmpty(params.getLongitude()) && !TextUtils.isEmpty(params.getLatitude()))
                    AppModel.getInstance().addDrivingLine(params.getVehicleId(), TextUtils.isEmpty(params.getMobile()) ? "13333333333" : params.getMobile(), TextUtils.isEmpty(params.getDriverName()) ? "Android" : params.getDriverName(), params.getSendRegion(), params.getReciveRegion(), params.getWaybillId(), params.getPlatformId(), params.getCurCoordinate(), new Subscriber<BaseResponse<Object>>() {
                        @Override
                        public void onSubscribe(Subscription s) {
                            subscription = s;
                            subscription.request(Long.MAX_VALUE);
                        }

                        @Override
                        public void onNext(BaseResponse<Object> response) {
                            response.getStatus();
                        }

                        @Override
                        public void onError(Throwable t) {
                            // A failed upload still schedules the next round, so tracking
                            // continues through request errors.
                            handler.postDelayed(getRunnable(intent), 15 * 60 * 1000);
                        }

                        @Override
                        public void onComplete() {
                            // 15 * 60 * 1000 = 900000 ms, so the next round is announced 15
                            // minutes after this upload completes.
                            handler.postDelayed(getRunnable(intent), 15 * 60 * 1000);
                        }
                    });
            }
        }

        // A null intent skips both branches. The return value comes from the base Service.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Because runnable is cached, it keeps the intent from the first call, and later calls ignore
     * their argument. When it runs, it re-reads params from that first intent only if the field is
     * null.
     */
    public Runnable getRunnable(final Intent intent) {
        if (runnable == null) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    if (params == null)
                        params = intent.getParcelableExtra("params");
                    EventMessage message = new EventMessage(EventMessage.SWITCH.ON);
                    message.setObj(params);
                    // The message is sticky, so a subscriber that registers after the post still
                    // receives the latest one.
                    EventBus.getDefault().postSticky(message);
                }
            };
        }

        return runnable;
    }

    @Override
    public void onDestroy() {
        // This is null when no upload has begun.
        if (subscription != null)
            subscription.cancel();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

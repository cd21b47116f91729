/*
 * Deletes a vehicle line through AppModel and closes the screen once the server confirms.
 * subscribe must run first, because it fetches the activity that deleteVehicleLine passes to the
 * request callback and uses for the toast and finish.
 */
package com.velnerio.shippercarrier.ui.me.presenter;

import android.util.Log;

import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.me.contract.LineListContract;
import com.velnerio.shippercarrier.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class LineListPresenter implements LineListContract.Presenter {

    private LineListContract.ViewPart viewPart;
    private BaseActivity mContext;

    public LineListPresenter(LineListContract.ViewPart viewPart) {
        this.viewPart = viewPart;
    }

    @Override
    public void deleteVehicleLine(String vehicleLineId) {
        // The id is passed on without any check, so a null or empty id still goes to the server.
        AppModel.getInstance().deleteVehicleLine(vehicleLineId, new BaseApi.CallBack<Object>(mContext) {
            @Override
            public void onPreStep() {

            }

            @Override
            public void onNextStep(Object o, String message) {
                ToastUtils.showShort(mContext, message);
                Log.d(EventBus.TAG, "onNextStep: " + o);
                // Closing the screen is the only sign of success besides the toast with the
                // server's message.
                mContext.finish();
            }

            @Override
            public void onErrorStep(Throwable e) {
                // Failures are only logged, so the screen stays open and shows no message.
                Log.d(EventBus.TAG, "onNextStep: " + e);

            }

            @Override
            public void onCompleteStep() {

            }
        });
    }

    @Override
    public void subscribe() {
        mContext = viewPart.getMyContext();
        viewPart.loadData();
    }

    @Override
    public void unsubscribe() {

    }
}

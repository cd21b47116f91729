/*
 * Binds a vehicle to a chosen driver through AppModel and, on success, shows the server message
 * and returns to vehicle management. The activity is fetched from the view in subscribe, before
 * initView and loadData run. addVehicle relies on that activity for its toasts, its callback and
 * navigation.
 */
package com.velnerio.shippercarrier.ui.me.presenter;

import android.util.Log;

import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.me.activity.VehicleManagementActivity;
import com.velnerio.shippercarrier.ui.me.contract.DriverListContract;
import com.velnerio.shippercarrier.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class DriverListPresenter implements DriverListContract.Presenter {

    private DriverListContract.ViewPart viewPart;
    private BaseActivity mContext;

    public DriverListPresenter(DriverListContract.ViewPart viewPart) {
        this.viewPart = viewPart;
    }

    @Override
    public void subscribe() {
        mContext = viewPart.getMyContext();
        viewPart.initView();
        viewPart.loadData();

    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void addVehicle(String driverId, String vehiclId) {
        // Only a null or empty driver id is rejected here; vehiclId is passed on unchecked.
        if (driverId == null || "".equals(driverId)) {
            ToastUtils.showShort(mContext, "请选择司机");
            return;
        }
        // Arguments go vehicle id first and driver id second.
        AppModel.getInstance().AssignVehicleToDriverBinding(vehiclId, driverId, new BaseApi.CallBack<Object>(mContext) {
            @Override
            public void onPreStep() {

            }

            @Override
            public void onNextStep(Object o, String message) {
                ToastUtils.showShort(mContext, message);
                Log.d(EventBus.TAG, "onNextStep: " + o);
                // Opens VehicleManagementActivity and then finishes this screen, so going back
                // does not land on the driver list.
                mContext.jumpToActivity(VehicleManagementActivity.class);
                mContext.finish();
            }

            @Override
            public void onErrorStep(Throwable e) {
                // Errors are only logged, so the user sees no message and stays on this screen.
                Log.d(EventBus.TAG, "onNextStep: " + e);

            }

            @Override
            public void onCompleteStep() {

            }
        });
    }
}

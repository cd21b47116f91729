/*
 * Binds to the vehicle list view: subscribe takes the view's activity as context and asks the view
 * to load. Unbinding a driver sends one request, and its outcome is only shown as a toast or
 * logged.
 */
package com.velnerio.shippercarrier.ui.me.presenter;

import android.util.Log;

import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.me.contract.VehicleManagementContract;
import com.velnerio.shippercarrier.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter for the vehicle list: loads through the view and unbinds a driver from a vehicle.
 */
public class VehicleManagementPresenter implements VehicleManagementContract.Presenter {

    private VehicleManagementContract.ViewPart viewPart;
    private BaseActivity mContext;

    public VehicleManagementPresenter(VehicleManagementContract.ViewPart viewPart) {
        this.viewPart = viewPart;
    }

    @Override
    public void subscribe() {
        // The context is fetched here rather than in the constructor, so if
        // AssignVehicleToDriverUntie runs before subscribe, mContext is still null when it is
        // passed to the callback.
        mContext = viewPart.getMyContext();
        viewPart.loadData();
    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void recharge(String basecode, String bankcardId) {

    }

    /**
     * id is the driver id of the row; the server unbinds that driver from its vehicle.
     */
    @Override
    public void AssignVehicleToDriverUntie(String id) {
        AppModel.getInstance().AssignVehicleToDriverUntie(id, new BaseApi.CallBack<Object>(mContext) {
            @Override
            public void onPreStep() {

            }

            @Override
            public void onNextStep(Object o, String message) {
                // Shows the server's message; the list is not reloaded here.
                ToastUtils.showShort(mContext, message);
                Log.d(EventBus.TAG, "onNextStep: " + o);
            }

            @Override
            public void onErrorStep(Throwable e) {
                // A failure is only logged, with no message to the user.
                Log.d(EventBus.TAG, "onErrorStep: " + e);
            }

            @Override
            public void onCompleteStep() {

            }
        });
    }
}

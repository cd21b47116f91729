/*
 * Presenter for a list screen that stores the view's activity on subscribe, asks the view to load,
 * and sends delete requests through AppModel. deleteVehicleLine needs subscribe to have run first,
 * since its callback toasts and finishes through mContext.
 */
package com.velnerio.shippercarrier.ui.me.presenter;

import android.util.Log;

import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.me.contract.SignReceiptListContract;
import com.velnerio.shippercarrier.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class SignReceiptListPresenter implements SignReceiptListContract.Presenter {

    private SignReceiptListContract.ViewPart viewPart;
    private BaseActivity mContext;

    public SignReceiptListPresenter(SignReceiptListContract.ViewPart viewPart) {
        this.viewPart = viewPart;
    }

    /**
     * Passes the id unchanged to AppModel.deleteVehicleLine; on success the server's message is
     * toasted and the activity is finished, while an error is only logged and the screen stays
     * open.
     */
    @Override
    public void deleteVehicleLine(String id) {

        AppModel.getInstance().deleteVehicleLine(id
                , new BaseApi.CallBack<Object>(mContext) {
                    @Override
                    public void onNextStep(Object o, String msg) {
                        ToastUtils.showShort(mContext, msg);

                        Log.d(EventBus.TAG, "onNextStep: " + o);

                        mContext.finish();
                    }

                    @Override
                    public void onPreStep() {

                    }

                    @Override
                    public void onErrorStep(Throwable throwable) {
                        Log.d(EventBus.TAG, "onNextStep: " + throwable);
                    }

                    @Override
                    public void onCompleteStep() {

                    }
                }
        );
    }

    @Override
    public void subscribe() {
        // mContext stays null until this runs.
        mContext = viewPart.getMyContext();
        viewPart.loadData();
    }

    @Override
    public void unsubscribe() {

    }

}

/*
 * Sends a grab-order request for the chosen order, carrier and vehicle through AppModel. On
 * success it shows the server message and closes the driver list. The view starts its setup
 * through subscribe, and grabOrder is the only network action here.
 */
package com.velnerio.shippercarrier.ui.goods.presenter;

import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.goods.contract.DriverListContract;
import com.velnerio.shippercarrier.utils.ToastUtils;

public class DriverListPresenter implements DriverListContract.Presenter {
    private DriverListContract.ViewPart viewPart;

    public DriverListPresenter(DriverListContract.ViewPart viewPart) {
        this.viewPart = viewPart;
    }

    @Override
    public void subscribe() {
        viewPart.initUIAndData();
    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void grabOrder(String orderId, String carrierId, String vehicleId) {
        AppModel.getInstance().grabOrder(orderId, carrierId, vehicleId, new BaseApi.CallBack<Object>(viewPart.getMyContext()) {
            @Override
            public void onPreStep() {

            }

            @Override
            public void onNextStep(Object data, String msgInfo) {
                ToastUtils.showShort(viewPart.getMyContext(),msgInfo);
                // finish is called without setResult, so the calling screen gets the default
                // canceled result rather than RESULT_OK.
                viewPart.getMyContext().finish();
            }

            @Override
            public void onErrorStep(Throwable throwable) {

            }

            @Override
            public void onCompleteStep() {

            }
        });
    }
}

/*
 * Sends a grab-order request through the same AppModel.grabOrder call the driver list uses. On
 * success it toasts a fixed "processed" message and closes the screen without setting a result.
 * subscribe starts the view's setup.
 */
package com.velnerio.shippercarrier.ui.goods.presenter;

import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.goods.contract.TrackListContract;
import com.velnerio.shippercarrier.utils.ToastUtils;

public class TrackListPresenter implements TrackListContract.Presenter {
    private TrackListContract.ViewPart viewPart;

    public TrackListPresenter(TrackListContract.ViewPart viewPart) {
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
    public void grabOrder(String goodsId, String vehicleId, String platformId) {
        AppModel.getInstance().grabOrder(goodsId, vehicleId, platformId, new BaseApi.CallBack<Object>(viewPart.getMyContext()) {
            @Override
            public void onPreStep() {

            }

            @Override
            public void onNextStep(Object data, String msgInfo) {
                // The server's msgInfo is ignored here, so the toast always shows the fixed text,
                // and finish follows straight after it.
                ToastUtils.showShort(viewPart.getMyContext(),"处理成功");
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

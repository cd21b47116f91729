/*
 * Changes the state of a published goods entry by pausing, reopening or deleting it through
 * AppModel. Pause and open share one private helper and differ only in the opt code sent: "1" for
 * pause and "0" for open. Every success path shows the server message in a success dialog and then
 * asks the view to reload, so the list matches the server.
 */
package com.velnerio.shippercarrier.ui.goods.presenter;

import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.goods.contract.GoodsContract;

public class GoodsPresenter implements GoodsContract.Presenter {
    private GoodsContract.ViewPart viewPart;

    public GoodsPresenter(GoodsContract.ViewPart viewPart) {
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
    public void pauseGoods(String goodsId) {
        editGoodsStatus(goodsId, "1");
    }

    @Override
    public void openGoods(String goodsId) {
        editGoodsStatus(goodsId, "0");
    }

    @Override
    public void deleteGoods(String orderId) {
        // Takes an order id rather than a goods id. Like the status change, it refreshes the view
        // after showing the message.
        AppModel.getInstance().deleteGoods(orderId, new BaseApi.CallBack<Object>(viewPart.getMyContext()) {
            @Override
            public void onPreStep() {

            }

            @Override
            public void onNextStep(Object data, String msgInfo) {
                viewPart.getMyContext().showSuccessDialog(msgInfo);
                viewPart.refreshUI();
            }

            @Override
            public void onErrorStep(Throwable throwable) {

            }

            @Override
            public void onCompleteStep() {

            }
        });
    }

    /**
     * goodsId and opt go unchanged to AppModel.editGoodsInfoStatus. No status dialog is shown
     * while the request runs, and the error and complete callbacks change no UI.
     */
    private void editGoodsStatus(String goodsId, String opt) {
        AppModel.getInstance().editGoodsInfoStatus(goodsId, opt, new BaseApi.CallBack<Object>(viewPart.getMyContext()) {
            @Override
            public void onPreStep() {

            }

            @Override
            public void onNextStep(Object data, String msgInfo) {
                viewPart.getMyContext().showSuccessDialog(msgInfo);
                viewPart.refreshUI();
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

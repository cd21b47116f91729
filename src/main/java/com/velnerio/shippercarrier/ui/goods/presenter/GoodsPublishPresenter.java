/*
 * Publishes a goods listing, or saves the entered values as a named template, through AppModel. A
 * status dialog is shown while either request runs. Publishing closes the screen with RESULT_OK on
 * success, while saving a template keeps the screen open so the user can still publish. In both
 * methods the dialog is dismissed in the error and complete callbacks.
 */
package com.velnerio.shippercarrier.ui.goods.presenter;

import android.app.Activity;

import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.entity.PublishGoodsParams;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.goods.contract.GoodsPublishContract;
import com.velnerio.shippercarrier.utils.ToastUtils;

public class GoodsPublishPresenter implements GoodsPublishContract.Presenter {
    private GoodsPublishContract.ViewPart viewPart;

    public GoodsPublishPresenter(GoodsPublishContract.ViewPart viewPart) {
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
    public void publishGoods(PublishGoodsParams params) {
        AppModel.getInstance().publishGoods(params, new BaseApi.CallBack<Object>(viewPart.getMyContext()) {
            @Override
            public void onPreStep() {
                viewPart.getMyContext().showStatusDialog("发布中...");
            }

            @Override
            public void onNextStep(Object data, String msgInfo) {
                ToastUtils.showShort(viewPart.getMyContext(), msgInfo);
                viewPart.getMyContext().setResult(Activity.RESULT_OK);
                // RESULT_OK is set before finish so that the opening screen receives it when this
                // one closes.
                viewPart.getMyContext().finish();

            }

            @Override
            public void onErrorStep(Throwable throwable) {
                viewPart.getMyContext().dismissDialog();
            }

            @Override
            public void onCompleteStep() {
                viewPart.getMyContext().dismissDialog();
            }
        });
    }

    @Override
    public void saveGoodsTemple(String templeName, PublishGoodsParams params) {
        AppModel.getInstance().addGoodsTemplate(templeName, params, new BaseApi.CallBack<Object>(viewPart.getMyContext()) {
            @Override
            public void onPreStep() {
                viewPart.getMyContext().showStatusDialog("正在保存...");
            }

            @Override
            public void onNextStep(Object data, String msgInfo) {
                // Unlike publishGoods, this success path does not finish the activity, so the user
                // stays on the form.
                ToastUtils.showShort(viewPart.getMyContext(), msgInfo);
            }

            @Override
            public void onErrorStep(Throwable throwable) {
                viewPart.getMyContext().dismissDialog();
            }

            @Override
            public void onCompleteStep() {
                // Completion also calls the view's own hideDialog, as well as dismissing the
                // status dialog opened in onPreStep.
                viewPart.hideDialog();
                viewPart.getMyContext().dismissDialog();
            }
        });
    }
}

/*
 * Saves changes to an existing goods template, or deletes it, through AppModel. On success it
 * closes the editing screen with RESULT_OK so the screen that opened it can reload. The view runs
 * its setup through subscribe. Deletion shows a status dialog while the request runs; editing does
 * not.
 */
package com.velnerio.shippercarrier.ui.goods.presenter;

import android.app.Activity;

import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.entity.PublishGoodsParams;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.goods.contract.EditGoodsPublishContract;
import com.velnerio.shippercarrier.utils.ToastUtils;

public class EditGoodsPublishPresenter implements EditGoodsPublishContract.Presenter {
    private EditGoodsPublishContract.ViewPart viewPart;

    public EditGoodsPublishPresenter(EditGoodsPublishContract.ViewPart viewPart) {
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
    public void editGoodsTemple(String templeId, String templeName, PublishGoodsParams params) {
        // templeId selects the template to overwrite, templeName is its new name, and params carry
        // the goods values collected by the view. Only onNextStep acts.
        AppModel.getInstance().editGoodsTemplate(templeId, templeName, params, new BaseApi.CallBack<Object>(viewPart.getMyContext()) {
            @Override
            public void onPreStep() {

            }

            @Override
            public void onNextStep(Object data, String msgInfo) {
                ToastUtils.showShort(viewPart.getMyContext(), msgInfo);
                // setResult has to come before finish so that the result is delivered when the
                // screen closes.
                viewPart.getMyContext().setResult(Activity.RESULT_OK);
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

    @Override
    public void deleteGoodsTemplate(String temlateId) {
        AppModel.getInstance().deleteGoodsTemplate(temlateId, new BaseApi.CallBack<Object>(viewPart.getMyContext()) {
            @Override
            public void onPreStep() {
                // The "Deleting..." dialog opened here is closed in both onErrorStep and
                // onCompleteStep, so it goes away whichever of the two the callback ends with.
                viewPart.getMyContext().showStatusDialog("正在删除...");
            }

            @Override
            public void onNextStep(Object data, String msgInfo) {
                ToastUtils.showShort(viewPart.getMyContext(), msgInfo);
                viewPart.getMyContext().setResult(Activity.RESULT_OK);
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
}

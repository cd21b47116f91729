/*
 * Settles a single bill from its detail screen through AppModel, either online with the platform
 * id and settlement number or offline with the settlement number only. Both requests show a
 * processing dialog when they start and dismiss it on error or completion. On success the server
 * message is toasted, the activity result is set to RESULT_OK and the screen finishes, which tells
 * the screen that opened it that the bill was settled. subscribe prepares the UI and then its
 * data.
 */
package com.velnerio.shippercarrier.ui.me.presenter;

import android.app.Activity;

import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.me.contract.BillsBalanceDetailContract;
import com.velnerio.shippercarrier.utils.ToastUtils;

public class BillsBalanceDetailPresenter implements BillsBalanceDetailContract.Presenter {
    private BillsBalanceDetailContract.ViewPart  viewPart;

    public BillsBalanceDetailPresenter(BillsBalanceDetailContract.ViewPart viewPart) {
        this.viewPart = viewPart;
    }

    @Override
    public void subscribe() {
        viewPart.initUI();
        viewPart.initData();
    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void settleBills(String platformId, String settlementSn) {
        AppModel.getInstance().settleBills(platformId, settlementSn, new BaseApi.CallBack<Object>(viewPart.getMyContext()) {
            @Override
            public void onPreStep() {
                viewPart.getMyContext().showStatusDialog("处理中...");
            }

            @Override
            public void onNextStep(Object result, String msg) {
                ToastUtils.showShort(viewPart.getMyContext(), msg);
                // The result has to be set before finish, because Android hands it to the calling
                // activity when this one finishes.
                viewPart.getMyContext().setResult(Activity.RESULT_OK);
                viewPart.getMyContext().finish();
            }

            @Override
            public void onErrorStep(Throwable e) {
                // On failure the dialog closes and the screen stays open.
                viewPart.getMyContext().dismissDialog();

            }

            @Override
            public void onCompleteStep() {
                viewPart.getMyContext().dismissDialog();

            }
        });
    }

    @Override
    public void underLineSettlement(String settlementSn) {
        // Offline variant: the callbacks are identical, and the request is keyed only by the
        // settlement number.
        AppModel.getInstance().underLineSettlement(settlementSn, new BaseApi.CallBack<Object>(viewPart.getMyContext()) {
            @Override
            public void onPreStep() {
                viewPart.getMyContext().showStatusDialog("处理中...");
            }

            @Override
            public void onNextStep(Object result, String msg) {
                ToastUtils.showShort(viewPart.getMyContext(), msg);
                viewPart.getMyContext().setResult(Activity.RESULT_OK);
                viewPart.getMyContext().finish();
            }

            @Override
            public void onErrorStep(Throwable e) {
                viewPart.getMyContext().dismissDialog();

            }

            @Override
            public void onCompleteStep() {
                viewPart.getMyContext().dismissDialog();

            }
        });
    }

}

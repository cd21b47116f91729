/*
 * Submits an evaluation of a waybill through the AppModel singleton and closes the screen once the
 * server accepts it. subscribe has the view set up its widgets and data. addAssessment sends the
 * waybill id, platform id, score and text content; on success it toasts the server message, sets
 * RESULT_OK on the hosting Activity and finishes it.
 */
package com.velnerio.shippercarrier.ui.bills.presenter;

import android.app.Activity;

import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.bills.contract.BillsEvaluateContract;
import com.velnerio.shippercarrier.utils.ToastUtils;

public class BillsEvaluatePresenter implements BillsEvaluateContract.Presenter {


    private BillsEvaluateContract.ViewPart viewPart;

    public BillsEvaluatePresenter(BillsEvaluateContract.ViewPart viewPart) {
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
    public void addAssessment(String waybillId, String platformId, int score, String content) {
        AppModel.getInstance().addAssessment(waybillId, platformId, score, content, new BaseApi.CallBack<Object>(viewPart.getMyContext()) {
            @Override
            public void onNextStep(Object o, String msg) {
                ToastUtils.showShort(viewPart.getMyContext(), msg);
                // RESULT_OK tells the Activity that opened this screen that an evaluation was
                // saved; it is set before finish so the result is delivered with the closing
                // screen.
                viewPart.getMyContext().setResult(Activity.RESULT_OK);
                viewPart.getMyContext().finish();
            }

            @Override
            public void onCompleteStep() {

            }

            @Override
            public void onErrorStep(Throwable e) {

            }

            @Override
            public void onPreStep() {

            }
        });
    }
}

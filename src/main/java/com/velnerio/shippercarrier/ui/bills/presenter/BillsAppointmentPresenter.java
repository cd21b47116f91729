/*
 * Sends one of three actions for a single appointment through the shared AppModel singleton and
 * reports the outcome on the view. confirm, cancel and abandon each call appointClick with a
 * different action constant and an identical callback built on the view's context. On success the
 * server message appears in a success dialog, and the view is refreshed from onCompleteStep rather
 * than from onNextStep. subscribe has the view set up its widgets and then its data.
 */
package com.velnerio.shippercarrier.ui.bills.presenter;

import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.common.Constant;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.bills.contract.BillsAppointmentContract;

public class BillsAppointmentPresenter implements BillsAppointmentContract.Presenter {


    private BillsAppointmentContract.ViewPart viewPart;

    /**
     * The view is held for the presenter's whole life; it supplies the context each callback is
     * built on and hosts the success dialog.
     */
    public BillsAppointmentPresenter(BillsAppointmentContract.ViewPart viewPart) {
        this.viewPart = viewPart;
    }

    @Override
    public void subscribe() {
        viewPart.initUI();
        viewPart.initData();
    }

    @Override
    public void confirm(String appointedId) {
        // Action code APPOINT_CONFIRM selects confirm on the shared appointClick call; only its
        // argument separates it from cancel and abandon.
        AppModel.getInstance().appointClick(appointedId,Constant.APPOINT_CONFIRM, new BaseApi.CallBack<Object>(viewPart.getMyContext()) {
            @Override
            public void onNextStep(Object object, String msg) {
                // msg is the server's reply text handed over by the callback; the payload object
                // is not used.
                viewPart.getMyContext().showSuccessDialog(msg);
            }

            @Override
            public void onCompleteStep() {
                // The refresh sits in onCompleteStep, so it follows the callback's completion
                // signal rather than the arrival of a result.
                viewPart.refreshUI();
            }

            @Override
            public void onErrorStep(Throwable e) {

            }

            @Override
            public void onPreStep() {

            }
        });
    }

    @Override
    public void cancel(String appointedId) {
        // Action code APPOINT_CANCEL selects cancel; otherwise the same as confirm.
        AppModel.getInstance().appointClick(appointedId,Constant.APPOINT_CANCEL, new BaseApi.CallBack<Object>(viewPart.getMyContext()) {
            @Override
            public void onNextStep(Object object, String msg) {
                viewPart.getMyContext().showSuccessDialog(msg);
            }

            @Override
            public void onCompleteStep() {
                viewPart.refreshUI();
            }

            @Override
            public void onErrorStep(Throwable e) {

            }

            @Override
            public void onPreStep() {

            }
        });
    }

    @Override
    public void abandon(String appointedId) {

        // Action code APPOINT_ABANDON selects abandon; otherwise the same as confirm and cancel.
        AppModel.getInstance().appointClick(appointedId,Constant.APPOINT_ABANDON, new BaseApi.CallBack<Object>(viewPart.getMyContext()) {
            @Override
            public void onNextStep(Object object, String msg) {
                viewPart.getMyContext().showSuccessDialog(msg);
            }

            @Override
            public void onCompleteStep() {
                viewPart.refreshUI();
            }

            @Override
            public void onErrorStep(Throwable e) {

            }

            @Override
            public void onPreStep() {

            }
        });
    }

    @Override
    public void unsubscribe() {

    }
}

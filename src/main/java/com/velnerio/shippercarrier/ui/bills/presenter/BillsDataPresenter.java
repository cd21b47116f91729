/*
 * Sends dissolution requests for an appointment through the AppModel singleton and refreshes the
 * view when one succeeds. applyDissolution and cancelDissolution are keyed by the appointment id,
 * while agreeDissolution and refuseDissolution are keyed by a dissolution id, so callers must pass
 * the matching identifier. Each call builds the same kind of callback on the view's context:
 * onNextStep shows the server message in a success dialog and then refreshes the view, and the
 * other steps do nothing.
 */
package com.velnerio.shippercarrier.ui.bills.presenter;

import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.bills.contract.BillsDataContract;

public class BillsDataPresenter implements BillsDataContract.Presenter {


    private BillsDataContract.ViewPart viewPart;

    public BillsDataPresenter(BillsDataContract.ViewPart viewPart) {
        this.viewPart = viewPart;
    }

    @Override
    public void subscribe() {
        viewPart.initUI();
        viewPart.initData();
    }

    /**
     * Requests dissolution of the appointment; since the refresh happens only in onNextStep, a
     * call that never delivers a result leaves the screen unchanged.
     */
    @Override
    public void applyDissolution(String appointedId) {
        AppModel.getInstance().applyDissolution(appointedId, new BaseApi.CallBack<Object>(viewPart.getMyContext()) {
            @Override
            public void onNextStep(Object object, String msg) {
                viewPart.getMyContext().showSuccessDialog(msg);
                // The refresh comes after the dialog is shown, so the screen is redrawn with the
                // changed dissolution state.
                viewPart.refreshUI();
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

    /**
     * Withdraws a dissolution request by appointment id, with the same success handling as
     * applyDissolution.
     */
    @Override
    public void cancelDissolution(String appointedId) {
        AppModel.getInstance().cancelDissolution(appointedId, new BaseApi.CallBack<Object>(viewPart.getMyContext()) {
            @Override
            public void onNextStep(Object object, String msg) {
                viewPart.getMyContext().showSuccessDialog(msg);
                viewPart.refreshUI();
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

    /**
     * Takes the dissolution id, not the appointment id; success handling matches the two calls
     * above.
     */
    @Override
    public void agreeDissolution(String dissolutionId) {
        AppModel.getInstance().agreeDissolution(dissolutionId, new BaseApi.CallBack<Object>(viewPart.getMyContext()) {
            @Override
            public void onNextStep(Object object, String msg) {
                viewPart.getMyContext().showSuccessDialog(msg);
                viewPart.refreshUI();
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

    /**
     * Rejects a dissolution by its dissolution id, with the same success handling as
     * agreeDissolution.
     */
    @Override
    public void refuseDissolution(String dissolutionId) {
        AppModel.getInstance().refuseDissolution(dissolutionId, new BaseApi.CallBack<Object>(viewPart.getMyContext()) {
            @Override
            public void onNextStep(Object object, String msg) {
                viewPart.getMyContext().showSuccessDialog(msg);
                viewPart.refreshUI();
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

    @Override
    public void unsubscribe() {

    }
}

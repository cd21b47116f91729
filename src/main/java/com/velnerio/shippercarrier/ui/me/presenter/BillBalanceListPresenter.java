/*
 * Runs two settlement actions for a bill balance list: online settlement by platform id and
 * settlement number, and offline settlement by settlement number alone. Both use the same dialog
 * flow on the view's activity. A processing dialog shows when the request starts, and on success a
 * success dialog with the server message appears and the view is refreshed. On error or completion
 * the dialog is dismissed. The activity is fetched from the view on every use instead of being
 * cached, and subscribe initialises the UI before loading data.
 */
package com.velnerio.shippercarrier.ui.me.presenter;

import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.me.contract.BillBalanceListContract;

public class BillBalanceListPresenter implements BillBalanceListContract.Presenter {
    private BillBalanceListContract.ViewPart viewPart;

    public BillBalanceListPresenter(BillBalanceListContract.ViewPart viewPart) {
        this.viewPart = viewPart;
    }

    @Override
    public void subscribe() {
        viewPart.initUI();
        viewPart.loadData();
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
                    // The success dialog gets the server's message, then the view is asked to
                    // refresh so the list reflects the settlement.
                    viewPart.getMyContext().showSuccessDialog(msg);
                    viewPart.refreshUI();
                }

                @Override
                public void onErrorStep(Throwable e) {
                    // An error only closes the dialog; this callback shows no message of its own.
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
        // Same callback flow as settleBills, but the request carries only the settlement number.
        AppModel.getInstance().underLineSettlement(settlementSn, new BaseApi.CallBack<Object>(viewPart.getMyContext()) {
            @Override
            public void onPreStep() {
                viewPart.getMyContext().showStatusDialog("处理中...");
            }

            @Override
            public void onNextStep(Object result, String msg) {
                viewPart.getMyContext().showSuccessDialog(msg);
                viewPart.refreshUI();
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

    @Override
    public void unsubscribe() {

    }

}

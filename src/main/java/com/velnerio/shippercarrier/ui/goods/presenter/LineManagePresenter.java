/*
 * Deletes a shipper line through AppModel. On success it shows a fixed "line deleted" success
 * dialog, then asks the view to reload its line list. subscribe starts the view's setup.
 */
package com.velnerio.shippercarrier.ui.goods.presenter;

import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.goods.contract.LineManageContract;

public class LineManagePresenter implements LineManageContract.Presenter {
    private LineManageContract.ViewPart viewPart;

    public LineManagePresenter(LineManageContract.ViewPart viewPart) {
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
    public void deleteShipperLine(String sentAuth) {
        // The success dialog ignores the server's msgInfo and always shows the fixed text. The
        // view refresh that follows removes the deleted line from the list.
        AppModel.getInstance().deleteShipperLine(sentAuth, new BaseApi.CallBack<Object>(viewPart.getMyContext()) {
            @Override
            public void onPreStep() {

            }

            @Override
            public void onNextStep(Object data, String msgInfo) {
                viewPart.getMyContext().showSuccessDialog("线路删除成功");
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

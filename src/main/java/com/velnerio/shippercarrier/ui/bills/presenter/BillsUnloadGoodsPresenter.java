/*
 * Reports goods as unloaded for a waybill, sending the weighbridge photo and value through the
 * AppModel singleton. When the server accepts the request, the presenter toasts the reply and
 * posts two sticky EventBus messages: a refresh request, then a SWITCH.ON message that carries the
 * view's driving-line parameters and is flagged EVENT_STOP_LOCATION. The screen finishes after
 * both posts.
 */
package com.velnerio.shippercarrier.ui.bills.presenter;

import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.entity.EventMessage;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.bills.contract.BillsUnloadGoodsContract;
import com.velnerio.shippercarrier.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class BillsUnloadGoodsPresenter implements BillsUnloadGoodsContract.Presenter {


    private BillsUnloadGoodsContract.ViewPart viewPart;

    public BillsUnloadGoodsPresenter(BillsUnloadGoodsContract.ViewPart viewPart) {
        this.viewPart = viewPart;
    }

    @Override
    public void subscribe() {
        viewPart.initUI();
        viewPart.initData();
    }

    @Override
    public void unloadGoods(String waybillId, String poundPhoto, String poundValue, String platformId) {
        AppModel.getInstance().unloadGoods(waybillId,poundPhoto,poundValue,platformId,
                new BaseApi.CallBack<Object>(viewPart.getMyContext()){
            @Override
            public void onNextStep(Object object, String msg) {
                ToastUtils.showShort(viewPart.getMyContext(),msg);
                // In this presenter the refresh is posted before the switch message, the reverse
                // of the order used when goods are loaded.
                EventBus.getDefault().postSticky(new EventMessage(EventMessage.FLAG.EVENT_REFRESH));
                EventMessage eventMessage = new EventMessage(EventMessage.SWITCH.ON);
                eventMessage.setObj(viewPart.getDrivingLineParams());
                // Unlike the load-goods message, this one also carries EVENT_STOP_LOCATION, so
                // receivers can tell the unload case apart by its flag.
                eventMessage.setFlag(EventMessage.FLAG.EVENT_STOP_LOCATION);
                EventBus.getDefault().postSticky(eventMessage);
                // The screen closes only after both sticky events are on the bus, so later
                // subscribers can still read them.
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

    @Override
    public void unsubscribe() {

    }
}

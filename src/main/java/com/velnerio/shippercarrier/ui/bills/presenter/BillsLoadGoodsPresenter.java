/*
 * Reports goods as loaded for a waybill, sending the weighbridge photo and value through the
 * AppModel singleton. When the server accepts the request, the presenter toasts the reply and
 * posts two sticky EventBus messages for other screens. The first switches something on and
 * carries the view's driving-line parameters; the second asks for a refresh. Only after both are
 * posted does the screen finish.
 */
package com.velnerio.shippercarrier.ui.bills.presenter;

import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.entity.EventMessage;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.bills.contract.BillsLoadGoodsContract;
import com.velnerio.shippercarrier.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class BillsLoadGoodsPresenter implements BillsLoadGoodsContract.Presenter {


    private BillsLoadGoodsContract.ViewPart viewPart;

    public BillsLoadGoodsPresenter(BillsLoadGoodsContract.ViewPart viewPart) {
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
    public void loadGoods(String waybillId, String poundPhoto, String poundValue, String platformId) {
        AppModel.getInstance().loadGoods(waybillId, poundPhoto, poundValue, platformId,new BaseApi.CallBack<Object>(viewPart.getMyContext()){
            @Override
            public void onNextStep(Object object,String msg) {
                ToastUtils.showShort(viewPart.getMyContext(),msg);
                // SWITCH.ON is paired with the view's driving-line parameters so the receiver gets
                // both in one message.
                EventMessage eventMessage = new EventMessage(EventMessage.SWITCH.ON);
                eventMessage.setObj(viewPart.getDrivingLineParams());
                // Sticky posts stay on the default bus, so a subscriber that registers after this
                // screen closes still receives the latest message of each type.
                EventBus.getDefault().postSticky(eventMessage);
                EventBus.getDefault().postSticky(new EventMessage(EventMessage.FLAG.EVENT_REFRESH));
                // Finishing comes last so both events are already posted when the screen goes
                // away.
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

/*
 * Sends a new or edited delivery address to the shared AppModel and, on success, closes the
 * address screen with RESULT_OK so the screen that opened it can react. The view calls subscribe
 * to run its own setup, then one of the two save methods. Each save method builds a
 * BaseApi.CallBack in which only onNextStep acts. Both methods pass the same address fields; the
 * edit path also passes the id of the existing address.
 */
package com.velnerio.shippercarrier.ui.goods.presenter;

import android.app.Activity;

import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.cityselect.City;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.goods.contract.AddDeliveryAddressContract;
import com.velnerio.shippercarrier.utils.ToastUtils;

public class AddDeliveryAddressPresenter implements AddDeliveryAddressContract.Presenter {
    /**
     * The view this presenter drives. It is set once in the constructor and supplies the context
     * used in every callback.
     */
    private AddDeliveryAddressContract.ViewPart viewPart;

    public AddDeliveryAddressPresenter(AddDeliveryAddressContract.ViewPart viewPart) {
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
    public void addRecipients(String consignee, String telephone, String province, String city, City cityPicker, String address, boolean defaultAddress) {
        // Only onNextStep reacts. It toasts the server message, then sets RESULT_OK before finish,
        // because a result set after finish would not reach the calling screen.
        AppModel.getInstance().addRecipients(consignee, telephone, province, city, cityPicker, address, defaultAddress, new BaseApi.CallBack<Object>(viewPart.getMyContext()) {
            @Override
            public void onPreStep() {

            }

            @Override
            public void onNextStep(Object data, String msgInfo) {
                ToastUtils.showShort(viewPart.getMyContext(), msgInfo);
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
    public void editRecipients(String deliveryId, String consignee, String telephone, String province, String city, City cityPicker, String address, boolean defaultAddress) {
        // Same flow as addRecipients, except that deliveryId chooses which stored address the
        // model updates.
        AppModel.getInstance().editRecipients(deliveryId, consignee, telephone, province, city, cityPicker, address, defaultAddress, new BaseApi.CallBack<Object>(viewPart.getMyContext()) {
            @Override
            public void onPreStep() {

            }

            @Override
            public void onNextStep(Object data, String msgInfo) {
                ToastUtils.showShort(viewPart.getMyContext(), msgInfo);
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

}

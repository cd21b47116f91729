/*
 * Toggles whether a delivery address is the default. It does this by sending the whole address
 * through AppModel.editRecipients, with the caller choosing the default flag. On success the view
 * reloads, so the list shows the server's state rather than the local toggle.
 */
package com.velnerio.shippercarrier.ui.goods.presenter;

import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.cityselect.City;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.goods.contract.DeliveryAddressManageContract;
import com.velnerio.shippercarrier.utils.ToastUtils;

public class DeliveryAddressManagePresenter implements DeliveryAddressManageContract.Presenter {
    private DeliveryAddressManageContract.ViewPart viewPart;

    public DeliveryAddressManagePresenter(DeliveryAddressManageContract.ViewPart viewPart) {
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
    public void changeReceiptDefault(String receiptId, String consignee, String telephone, String province, String city, City cityPicker, String address, boolean isChecked) {
        // The address fields go into the same edit call used for full edits, so they must carry
        // the address's current values; isChecked becomes the new default flag.
        AppModel.getInstance().editRecipients(receiptId, consignee, telephone, province, city, cityPicker, address, isChecked, new BaseApi.CallBack<Object>(viewPart.getMyContext()) {
            @Override
            public void onPreStep() {

            }

            @Override
            public void onNextStep(Object data, String msgInfo) {
                // A toast appears only when an address is made default; clearing the flag
                // refreshes without a message.
                if(isChecked){
                    ToastUtils.showShort(viewPart.getMyContext(),msgInfo);
                }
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

/*
 * Defines the address list view, which can initialise and refresh itself, and a presenter that
 * changes an address's default flag.
 */
package com.velnerio.shippercarrier.ui.goods.contract;

import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.presenter.BasePresenter;
import com.velnerio.shippercarrier.base.view.BaseView;
import com.velnerio.shippercarrier.cityselect.City;

public interface DeliveryAddressManageContract {

    interface ViewPart extends BaseView<Presenter> {

        BaseActivity getMyContext();

        void initUIAndData();

        void refreshUI();
    }

    interface Presenter extends BasePresenter {

        /**
         * Takes the whole address record along with the new flag, not just the id and the flag.
         */
        void changeReceiptDefault(String receiptId, String platformId, String shipperId, String name, String mobile, City city, String address, boolean isDefault);
    }

}

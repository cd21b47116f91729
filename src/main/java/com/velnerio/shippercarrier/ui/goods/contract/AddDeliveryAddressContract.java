/*
 * Pairs a recipient address view with a presenter that adds or edits one address record.
 */
package com.velnerio.shippercarrier.ui.goods.contract;

import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.presenter.BasePresenter;
import com.velnerio.shippercarrier.base.view.BaseView;
import com.velnerio.shippercarrier.cityselect.City;

public interface AddDeliveryAddressContract {

    interface ViewPart extends BaseView<Presenter> {

        BaseActivity getMyContext();

        void initUIAndData();
    }

    interface Presenter extends BasePresenter {

        void addRecipients(String platformId, String shipperId, String name, String mobile, City city, String address, boolean defaultStatus);

        /**
         * Takes the same arguments as addRecipients, with the id of the record being edited as the
         * first parameter.
         */
        void editRecipients(String id, String platformId, String shipperId, String name, String mobile, City city, String address, boolean defaultStatus);
    }

}

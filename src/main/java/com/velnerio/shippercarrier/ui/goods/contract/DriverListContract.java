/*
 * Joins a driver list view to a presenter whose one action grabs an order with a chosen carrier
 * and vehicle.
 */
package com.velnerio.shippercarrier.ui.goods.contract;

import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.presenter.BasePresenter;
import com.velnerio.shippercarrier.base.view.BaseView;

public interface DriverListContract {

    interface ViewPart extends BaseView<Presenter> {

        BaseActivity getMyContext();

        void initUIAndData();
    }

    interface Presenter extends BasePresenter {

        void grabOrder(String orderId, String carrierId, String vehicleId);
    }

}

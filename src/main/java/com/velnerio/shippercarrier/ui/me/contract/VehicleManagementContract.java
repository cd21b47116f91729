/*
 * View/presenter pair for vehicle management, whose presenter declares recharge and a single-id
 * AssignVehicleToDriverUntie.
 */
package com.velnerio.shippercarrier.ui.me.contract;

import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.presenter.BasePresenter;
import com.velnerio.shippercarrier.base.view.BaseView;

public interface VehicleManagementContract {

    interface ViewPart extends BaseView<VehicleManagementContract.Presenter>{


        BaseActivity getMyContext();

        void loadData();

        void refreshData();
    }

    interface Presenter extends BasePresenter {

        void recharge(String basecode,String bankcardId);

        /**
         * Takes one id String, whereas DriverListContract.addVehicle takes both a driver id and a
         * vehicle id.
         */
        void AssignVehicleToDriverUntie(String id);
    }
}

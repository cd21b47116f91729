/*
 * View/presenter pair for a driver list whose presenter takes a driver id and a vehicle id
 * together.
 */
package com.velnerio.shippercarrier.ui.me.contract;

import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.presenter.BasePresenter;
import com.velnerio.shippercarrier.base.view.BaseView;

public interface DriverListContract {

    interface ViewPart extends BaseView<Presenter>{
        void initView();

        BaseActivity getMyContext();

        void loadData();

        void refreshData();
    }

    interface Presenter extends BasePresenter {
         /**
          * driverId comes first; both ids are Strings, so swapped ids still compile.
          */
         void addVehicle(String driverId,String vehicleId);
    }
}

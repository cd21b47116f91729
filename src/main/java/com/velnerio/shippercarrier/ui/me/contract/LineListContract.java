/*
 * View/presenter pair for a vehicle-line list, with refreshData on the view and one delete
 * operation on the presenter.
 */
package com.velnerio.shippercarrier.ui.me.contract;

import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.presenter.BasePresenter;
import com.velnerio.shippercarrier.base.view.BaseView;

public interface LineListContract {

    interface ViewPart extends BaseView<Presenter>{


        BaseActivity getMyContext();

        void loadData();

        void refreshData();
    }

    interface Presenter extends BasePresenter {

         /**
          * Takes the same vehicleSetLineId that AddLineContract.editVehicleLine receives as its
          * last argument.
          */
         void deleteVehicleLine(String vehicleSetLineId);
    }
}

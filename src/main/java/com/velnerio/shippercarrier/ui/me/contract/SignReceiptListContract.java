/*
 * View/presenter pair for a sign-receipt list, with loadData and refreshData on the view.
 */
package com.velnerio.shippercarrier.ui.me.contract;

import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.presenter.BasePresenter;
import com.velnerio.shippercarrier.base.view.BaseView;

public interface SignReceiptListContract {

    interface ViewPart extends BaseView<SignReceiptListContract.Presenter>{


        BaseActivity getMyContext();

        void loadData();

        void refreshData();
    }

    interface Presenter extends BasePresenter {

         /**
          * Has the same name and signature as LineListContract.Presenter.deleteVehicleLine, but
          * the two are separate interfaces.
          */
         void deleteVehicleLine(String vehicleSetLineId);
    }
}

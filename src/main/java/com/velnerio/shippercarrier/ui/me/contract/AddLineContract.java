/*
 * View/presenter pair for creating or editing a vehicle line: both presenter methods take two
 * TextViews, a Button and eight Strings, and editVehicleLine adds the line id.
 */
package com.velnerio.shippercarrier.ui.me.contract;

import android.widget.Button;
import android.widget.TextView;

import com.velnerio.shippercarrier.base.activity.NoMvpBaseActivity;
import com.velnerio.shippercarrier.base.presenter.BasePresenter;
import com.velnerio.shippercarrier.base.view.BaseView;

public interface AddLineContract {

    interface ViewPart extends BaseView<AddLineContract.Presenter>{
        NoMvpBaseActivity getMyContext();

        void loadData();
    }

    interface Presenter extends BasePresenter {
        void addLine(final TextView tv_country_chufa, final TextView tv_conutry_mudi, final Button btnOk, final String country_start, final String country_start_cy, final String country_start_qy, final String country_end, final String country_end_cy, final String country_end_qy, String changdu, String hpm);
        /**
         * Takes the same eleven parameters as addLine, followed by vehicleSetLineId, the id that
         * LineListContract.deleteVehicleLine also takes; the two calls differ only by that last
         * argument.
         */
        void editVehicleLine(final TextView tv_country_chufa, final TextView tv_conutry_mudi, final Button btnOk, final String country_start, final String country_start_cy, final String country_start_qy, final String country_end, final String country_end_cy, final String country_end_qy, String changdu, String hpm,String vehicleSetLineId);
    }
}

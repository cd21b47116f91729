/*
 * View/presenter pair for registering a vehicle: four single-widget presenter methods each take
 * one TextView that addVehicle later receives along with the rest of the form.
 */
package com.velnerio.shippercarrier.ui.me.contract;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.presenter.BasePresenter;
import com.velnerio.shippercarrier.base.view.BaseView;

public interface AddVehicleContract {

    interface ViewPart extends BaseView<Presenter>{
        BaseActivity getMyContext();

        void loadData();
    }

    interface Presenter extends BasePresenter {
        void VehiclePlateKeyboard(TextView tv_hphm);
        /**
         * Takes thirteen positional arguments in this order: two TextViews, three ImageViews, two
         * TextViews, two EditTexts, three Strings and the Button.
         */
        void addVehicle(TextView tv_hphm, TextView tv_hpz,ImageView IV_cph1,ImageView IV_cph2,ImageView IV_cph3,TextView tv_cyid, TextView tv_chdw, EditText et_chzl, EditText et_chxs,String country_start,String country_start_cy,String country_start_qy, Button btnOk);
        void VehicleLength(TextView tv_cyid);
        void CarType(TextView tv_chdw);
        void XiaoFeiType(TextView tv_hpz);
    }
}

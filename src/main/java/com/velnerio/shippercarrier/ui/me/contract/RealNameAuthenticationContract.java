/*
 * View/presenter pair for real-name authentication: the view declares stats with seven Strings,
 * and the presenter takes seven widgets in initData and six Strings in btnOk.
 */
package com.velnerio.shippercarrier.ui.me.contract;

import android.widget.Button;
import android.widget.ImageView;

import com.velnerio.shippercarrier.base.activity.NoMvpBaseActivity;
import com.velnerio.shippercarrier.base.presenter.BasePresenter;
import com.velnerio.shippercarrier.base.view.BaseView;

public interface RealNameAuthenticationContract {

    interface ViewPart extends BaseView<Presenter>{
        NoMvpBaseActivity getMyContext();

        void loadData();

        void stats(String et_drivername, String et_did,String et_ctell,String tv_driverpohto,String tv_drivercartypohto,String tv_driverhpzpohto,String renzhengstatus);
    }

    interface Presenter extends BasePresenter {
        void initData(ImageView tv_driverpohto, ImageView tv_drivercartypohto, ImageView tv_driverhpzpohto, ImageView tv_photopohto01, ImageView tv_photopohto02, ImageView tv_photopohto03, Button btnOk);

        /**
         * Takes the first six stats parameters in the same order, leaving out renzhengstatus;
         * three of them share names with the first three ImageViews of initData.
         */
        void btnOk(String et_drivername, final String et_did, String et_ctell, final String tv_driverpohto, final String tv_drivercartypohto, final String tv_driverhpzpohto);

        void fullScreenImage(String imageType,String imageOrderCode);
    }
}

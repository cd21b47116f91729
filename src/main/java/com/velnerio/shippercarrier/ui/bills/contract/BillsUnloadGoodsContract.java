/*
 * Declares a view that, besides its BaseActivity and setup hooks, returns a DrivingLineParams, and
 * a presenter whose unloadGoods takes the waybill id, pound photo, pound value and platform id
 * strings.
 */
package com.velnerio.shippercarrier.ui.bills.contract;

import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.presenter.BasePresenter;
import com.velnerio.shippercarrier.base.view.BaseView;
import com.velnerio.shippercarrier.entity.DrivingLineParams;

public interface BillsUnloadGoodsContract {

    interface ViewPart extends BaseView<Presenter>{

        BaseActivity getMyContext();

        void initUI();

        void initData();

        DrivingLineParams getDrivingLineParams();
    }

    interface Presenter extends BasePresenter {
        void unloadGoods(String waybillId,String poundPhoto,String poundValue,String platformId);
    }

}

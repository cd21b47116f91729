/*
 * Declares a view with its BaseActivity and setup hooks, and a presenter whose addAssessment takes
 * a waybill id, a platform id, an int level and text content.
 */
package com.velnerio.shippercarrier.ui.bills.contract;

import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.presenter.BasePresenter;
import com.velnerio.shippercarrier.base.view.BaseView;

public interface BillsEvaluateContract {

    interface ViewPart extends BaseView<Presenter>{

        BaseActivity getMyContext();

        void initUI();

        void initData();
    }

    interface Presenter extends BasePresenter {

        void addAssessment(String waybillId,String platformId,int level,String content);

    }

}

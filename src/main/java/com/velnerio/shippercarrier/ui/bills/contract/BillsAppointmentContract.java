/*
 * Declares the view and presenter roles for one screen: the view offers its BaseActivity plus
 * setup and refreshUI hooks, and the presenter takes confirm, cancel and abandon actions keyed by
 * id strings.
 */
package com.velnerio.shippercarrier.ui.bills.contract;

import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.presenter.BasePresenter;
import com.velnerio.shippercarrier.base.view.BaseView;

public interface BillsAppointmentContract {

    interface ViewPart extends BaseView<Presenter>{

        BaseActivity getMyContext();

        void initUI();

        void initData();

        void refreshUI();
    }

    interface Presenter extends BasePresenter {

        void confirm(String dissolutionId);

        void cancel(String id);

        void abandon(String dissolutionId);

    }

}

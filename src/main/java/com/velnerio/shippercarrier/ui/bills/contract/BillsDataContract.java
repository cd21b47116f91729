/*
 * Declares a view with setup and refreshUI hooks and a presenter with four dissolution actions:
 * applying takes an order id, while cancel, agree and refuse each take a dissolution id.
 */
package com.velnerio.shippercarrier.ui.bills.contract;

import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.presenter.BasePresenter;
import com.velnerio.shippercarrier.base.view.BaseView;

public interface BillsDataContract {

    interface ViewPart extends BaseView<Presenter>{

        BaseActivity getMyContext();

        void initUI();

        void initData();

        void refreshUI();
    }

    interface Presenter extends BasePresenter {
        void applyDissolution(String orderId);

        void cancelDissolution(String dissolutionId);

        void agreeDissolution(String dissolutionId);

        void refuseDissolution(String dissolutionId);
    }

}

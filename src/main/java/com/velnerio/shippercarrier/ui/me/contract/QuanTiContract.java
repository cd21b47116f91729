/*
 * View/presenter pair for the QuanTi screen, whose presenter declares a single recharge call.
 */
package com.velnerio.shippercarrier.ui.me.contract;

import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.presenter.BasePresenter;
import com.velnerio.shippercarrier.base.view.BaseView;

public interface QuanTiContract {

    interface ViewPart extends BaseView<Presenter>{
        BaseActivity getMyContext();

        void loadData();
    }

    interface Presenter extends BasePresenter {

        /**
         * Takes the same (basecode, bankcardId) String pair as the card methods in
         * BankListContract.
         */
        void recharge(String basecode,String bankcardId);
    }
}

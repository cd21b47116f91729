/*
 * View/presenter pair for a trading list, with loadData and refreshData on the view.
 */
package com.velnerio.shippercarrier.ui.me.contract;

import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.presenter.BasePresenter;
import com.velnerio.shippercarrier.base.view.BaseView;

public interface TradingListContract {

    interface ViewPart extends BaseView<Presenter>{


        BaseActivity getMyContext();

        void loadData();

        void refreshData();
    }

    interface Presenter extends BasePresenter {

        /**
         * Takes the same recharge(basecode, bankcardId) String pair as the other list contracts,
         * so the argument order must be kept.
         */
        void recharge(String basecode,String bankcardId);
    }
}

/*
 * View/presenter pair for the ShouZhi list, with loadData and refreshData on the view.
 */
package com.velnerio.shippercarrier.ui.me.contract;

import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.presenter.BasePresenter;
import com.velnerio.shippercarrier.base.view.BaseView;

public interface ShouZhiListContract {

    interface ViewPart extends BaseView<Presenter>{


        BaseActivity getMyContext();

        void loadData();

        void refreshData();
    }

    interface Presenter extends BasePresenter {

        /**
         * Has the same recharge(basecode, bankcardId) signature as QuanTiListContract and
         * TradingListContract; both arguments are Strings, so their order must be kept.
         */
        void recharge(String basecode,String bankcardId);
    }
}

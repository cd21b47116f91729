/*
 * View/presenter pair for the TansferList screen, whose view adds refreshData to loadData.
 */
package com.velnerio.shippercarrier.ui.me.contract;

import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.presenter.BasePresenter;
import com.velnerio.shippercarrier.base.view.BaseView;

public interface TansferListContract {

    interface ViewPart extends BaseView<Presenter>{


        BaseActivity getMyContext();

        void loadData();

        void refreshData();
    }

    interface Presenter extends BasePresenter {

        /**
         * Shares the recharge(basecode, bankcardId) signature with QuanTiListContract and
         * ShouZhiListContract; both arguments are Strings.
         */
        void recharge(String basecode,String bankcardId);
    }
}

/*
 * View/presenter pair for the QuanTi list, whose view adds refreshData to loadData.
 */
package com.velnerio.shippercarrier.ui.me.contract;

import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.presenter.BasePresenter;
import com.velnerio.shippercarrier.base.view.BaseView;

public interface QuanTiListContract {

    interface ViewPart extends BaseView<Presenter>{


        BaseActivity getMyContext();

        void loadData();

        void refreshData();
    }

    interface Presenter extends BasePresenter {

        /**
         * Has the same signature as QuanTiContract.Presenter.recharge, although neither interface
         * extends the other.
         */
        void recharge(String basecode,String bankcardId);
    }
}

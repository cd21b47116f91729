package com.velnerio.shippercarrier.ui.me.contract;

import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.presenter.BasePresenter;
import com.velnerio.shippercarrier.base.view.BaseView;

/**
 * Contract for the bill settlement list; refreshUI is separate from loadData.
 */
public interface BillBalanceListContract {

    interface ViewPart extends BaseView<Presenter>{

        BaseActivity getMyContext();

        void initUI();

        void loadData();

        void refreshUI();
    }

    interface Presenter extends BasePresenter {

        /**
         * Takes the order id for offline settlement of a single bill.
         */
        void underLineSettlement(String orderId);

        /**
         * 结算
         */
        void settleBills(String url,String code);
    }
}

/*
 * View/presenter pair for a bill-settlement list; the view adds initUI and refreshUI to loadData.
 */
package com.velnerio.shippercarrier.ui.me.contract;

import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.presenter.BasePresenter;
import com.velnerio.shippercarrier.base.view.BaseView;

public interface BillBalanceListContract {

    interface ViewPart extends BaseView<Presenter>{

        BaseActivity getMyContext();

        void initUI();

        void loadData();

        void refreshUI();
    }

    /**
     * Declares the same two settlement methods, with identical signatures, as
     * BillsBalanceDetailContract.Presenter, although neither interface extends the other.
     */
    interface Presenter extends BasePresenter {

        /**
         * Takes the settlement number for offline settlement of a single bill.
         */
        void underLineSettlement(String settlementSn);

        /**
         * 结算
         */
        void settleBills(String platformId,String settlementSn);
    }
}

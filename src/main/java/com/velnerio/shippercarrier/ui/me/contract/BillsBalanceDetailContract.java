/*
 * View/presenter pair for a single bill-settlement detail screen, whose view declares initUI and
 * initData instead of loadData.
 */
package com.velnerio.shippercarrier.ui.me.contract;

import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.presenter.BasePresenter;
import com.velnerio.shippercarrier.base.view.BaseView;

public interface BillsBalanceDetailContract {

    interface ViewPart extends BaseView<Presenter>{
        BaseActivity getMyContext();

        void initUI();
        void initData();
    }

    interface Presenter extends BasePresenter {
        void underLineSettlement(String settlementSn);

        /**
         * platformId comes before settlementSn; both are Strings, so the compiler cannot catch a
         * swap.
         */
        void settleBills(String platformId,String settlementSn);
    }
}

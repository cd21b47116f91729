/*
 * View/presenter pair for a bank-card list whose presenter acts on one card per call.
 */
package com.velnerio.shippercarrier.ui.me.contract;

import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.presenter.BasePresenter;
import com.velnerio.shippercarrier.base.view.BaseView;

public interface BankListContract {

    interface ViewPart extends BaseView<Presenter>{
        BaseActivity getMyContext();

        void loadData();
    }

    interface Presenter extends BasePresenter {

        /**
         * Takes the same (basecode, bankcardId) pair as deleteBankCard; both are plain Strings, so
         * their order must be kept.
         */
        void setDefaultBankCard(String basecode, String bankcardId);

        void deleteBankCard(String basecode, String bankcardId);
    }
}

/*
 * View/presenter pair for a cash-account screen whose presenter takes three TextViews in one info
 * call.
 */
package com.velnerio.shippercarrier.ui.me.contract;

import android.widget.TextView;

import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.presenter.BasePresenter;
import com.velnerio.shippercarrier.base.view.BaseView;

public interface CashAccountContract {

    interface ViewPart extends BaseView<Presenter>{
        BaseActivity getMyContext();

        void loadData();
    }

    interface Presenter extends BasePresenter {
        /**
         * All three arguments are TextViews, so passing them in another order still compiles.
         */
        void info(TextView tv_balance,TextView tv_freeze,TextView tv_total);
    }
}

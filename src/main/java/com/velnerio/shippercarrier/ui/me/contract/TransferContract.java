/*
 * View/presenter pair for a transfer screen hosted by a NoMvpBaseActivity, whose presenter takes a
 * TextView in showMenu and the form widgets in transfer.
 */
package com.velnerio.shippercarrier.ui.me.contract;

import android.widget.EditText;
import android.widget.TextView;

import com.velnerio.shippercarrier.base.activity.NoMvpBaseActivity;
import com.velnerio.shippercarrier.base.presenter.BasePresenter;
import com.velnerio.shippercarrier.base.view.BaseView;

public interface TransferContract {

    interface ViewPart extends BaseView<Presenter>{
        NoMvpBaseActivity getMyContext();

        void loadData();
    }

    interface Presenter extends BasePresenter {

        void showMenu(TextView infoTv);

        /**
         * The payee is a TextView rather than an EditText, the same widget type that showMenu
         * receives.
         */
        void transfer(TextView et_account_payee, EditText ed_coin, EditText ed_remark);
    }
}

/*
 * Pairs a view, which exposes its hosting activity and a data-load hook, with a presenter that
 * receives raw widgets: two edit fields and a button for confirming, and an image and two text
 * views for choosing a bank card.
 */
package com.velnerio.shippercarrier.ui.me.contract;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnerio.shippercarrier.base.activity.NoMvpBaseActivity;
import com.velnerio.shippercarrier.base.presenter.BasePresenter;
import com.velnerio.shippercarrier.base.view.BaseView;

public interface WithdrawalContract {
    interface ViewPart extends BaseView<Presenter> {
        NoMvpBaseActivity getMyContext();

        void loadData();
    }

    interface Presenter extends BasePresenter {

        void btnOk(EditText tvWithdralMoney, EditText tvPayEd, Button btnOk);

        void selectBankCard(ImageView ivPhoto, TextView userName, TextView tvBankName);
    }

}

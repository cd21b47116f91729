/*
 * Connects a bank-card list view to its contract: subscribe caches the view's activity and then
 * asks the view to load its data.
 */
package com.velnerio.shippercarrier.ui.me.presenter;

import android.annotation.SuppressLint;

import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.me.contract.BankListContract;

public class BankListPresenter implements BankListContract.Presenter {
    /**
     * Filled in by subscribe; it stays null before that.
     */
    @SuppressLint("StaticFieldLeak")
    private BaseActivity mContext;
    private BankListContract.ViewPart viewPart;

    public BankListPresenter(BankListContract.ViewPart viewPart) {
        this.viewPart = viewPart;
    }

    @Override
    public void subscribe() {
        mContext = viewPart.getMyContext();
        viewPart.loadData();
    }

    @Override
    public void unsubscribe() {
    }

    @Override
    public void setDefaultBankCard(String bank_id, String tag) {

    }

    @Override
    public void deleteBankCard(String bank_id, String tag) {

    }
}

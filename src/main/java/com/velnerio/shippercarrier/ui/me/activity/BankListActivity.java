/*
 * Shows the bank card list fragment in R.id.container and attaches a BankListPresenter to it every
 * time the activity is created, including after recreation.
 */
package com.velnerio.shippercarrier.ui.me.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.me.fragment.BankListFragment;
import com.velnerio.shippercarrier.ui.me.presenter.BankListPresenter;

/**
 * Hosts the bank card list (opened from the wallet's menu).
 */
public class BankListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("银行卡");
        BankListFragment bankListFragment = (BankListFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // After recreation the restored fragment is reused rather than added a second time.
        if (bankListFragment == null) {
            bankListFragment = new BankListFragment();
            fragmentTransaction.add(R.id.container, bankListFragment);
        }
        // A new presenter is attached even to a restored fragment, because the old presenter did
        // not survive recreation.
        bankListFragment.setPresenter(new BankListPresenter(bankListFragment));
        fragmentTransaction.commit();
    }
}

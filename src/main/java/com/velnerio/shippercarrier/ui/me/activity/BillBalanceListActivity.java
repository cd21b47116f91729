/*
 * Hosts the freight settlement list: it reuses or adds BillBalanceListFragment in R.id.container
 * and wires it to a new BillBalanceListPresenter.
 */
package com.velnerio.shippercarrier.ui.me.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.me.fragment.BillBalanceListFragment;
import com.velnerio.shippercarrier.ui.me.presenter.BillBalanceListPresenter;

/**
 * Hosts the freight settlement list.
 */
public class BillBalanceListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("运费结算");
        BillBalanceListFragment fragment = (BillBalanceListFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Only a missing fragment is added; a restored one is left in place, so the container
        // never holds two of them.
        if (fragment == null) {
            fragment = new BillBalanceListFragment();
            transaction.add(R.id.container, fragment);
        }
        // Every creation gets a new presenter, because a restored fragment comes back without one.
        fragment.setPresenter(new BillBalanceListPresenter(fragment));
        transaction.commit();
    }
}

/*
 * Opens the deposit-receipt management screen. It puts a SignReceiptListFragment in the container
 * view and pairs it with a new SignReceiptListPresenter each time the activity is created.
 */
package com.velnerio.shippercarrier.ui.me.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.me.fragment.SignReceiptListFragment;
import com.velnerio.shippercarrier.ui.me.presenter.SignReceiptListPresenter;

/**
 * Hosts the deposit-receipt list.
 */
public class SignReceiptListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("押回单管理");
        // When the activity is recreated, the fragment manager restores the previous fragment
        // during super.onCreate, so that fragment is reused here instead of adding a second one.
        SignReceiptListFragment fragment = (SignReceiptListFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fragment == null) {
            fragment = new SignReceiptListFragment();
            transaction.add(R.id.container, fragment);
        }
        // Presenters are not restored with fragments, so every creation attaches a fresh one.
        fragment.setPresenter(new SignReceiptListPresenter(fragment));
        transaction.commit();
    }
}

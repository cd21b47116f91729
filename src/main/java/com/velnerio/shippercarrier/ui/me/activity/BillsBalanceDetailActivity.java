/*
 * Puts BillsBalanceDetailFragment into R.id.container, or reuses the restored one, and attaches a
 * new BillsBalanceDetailPresenter.
 */
package com.velnerio.shippercarrier.ui.me.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.me.fragment.BillsBalanceDetailFragment;
import com.velnerio.shippercarrier.ui.me.presenter.BillsBalanceDetailPresenter;

/**
 * Hosts one settlement's detail; its data comes from the loader the caller passed to jumpToActivity.
 */
public class BillsBalanceDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("结算详情");
        // findFragmentById finds a fragment restored after recreation, so the detail view is not
        // added a second time on top of the old one.
        BillsBalanceDetailFragment fragment = (BillsBalanceDetailFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fragment == null) {
            fragment = new BillsBalanceDetailFragment();
            transaction.add(R.id.container, fragment);
        }
        // The presenter is replaced on every onCreate, because presenters do not outlive the
        // activity instance.
        fragment.setPresenter(new BillsBalanceDetailPresenter(fragment));
        // When the fragment was restored, this commits an empty transaction and leaves the
        // fragments as they are.
        transaction.commit();
    }
}

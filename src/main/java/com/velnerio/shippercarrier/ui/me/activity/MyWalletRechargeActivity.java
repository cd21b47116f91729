/*
 * Places MyWalletRechargeFragment in R.id.container, built with this activity's "title" extra, and
 * attaches a new MyWalletRechargePresenter to it.
 */
package com.velnerio.shippercarrier.ui.me.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.me.fragment.MyWalletRechargeFragment;
import com.velnerio.shippercarrier.ui.me.presenter.MyWalletRechargePresenter;

/**
 * Hosts the recharge form; the fragment gets the "title" extra (its constructor needs it non-null,
 * which both callers ensure).
 */
public class MyWalletRechargeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("充值");
        MyWalletRechargeFragment rechargeFragment = (MyWalletRechargeFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The title extra is read only when a new fragment is built; a restored fragment keeps
        // whatever it already has.
        if (rechargeFragment == null) {
            rechargeFragment = new MyWalletRechargeFragment(getIntent().getStringExtra("title"));
            fragmentTransaction.add(R.id.container, rechargeFragment);
        }
        // A new presenter is attached on every creation, because the restored fragment does not
        // carry one.
        rechargeFragment.setPresenter(new MyWalletRechargePresenter(rechargeFragment));
        fragmentTransaction.commit();
    }
}

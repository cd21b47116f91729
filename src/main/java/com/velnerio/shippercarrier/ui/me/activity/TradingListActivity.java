/*
 * Shows a TradingListFragment in R.id.container with a new TradingListPresenter. The toolbar title
 * comes from the launching intent.
 */
package com.velnerio.shippercarrier.ui.me.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.me.fragment.TradingListFragment;
import com.velnerio.shippercarrier.ui.me.presenter.TradingListPresenter;

/**
 * Hosts the trading list; the toolbar shows the "title" extra.
 */
public class TradingListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caller must supply a "title" String extra. Without it, getStringExtra gives null.
        setTitleText(getIntent().getStringExtra("title"));
        TradingListFragment tradingListFragment = (TradingListFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // After recreation the restored fragment is reused. It is added only when absent, so the
        // container holds a single list.
        if (tradingListFragment == null) {
            tradingListFragment = new TradingListFragment();
            fragmentTransaction.add(R.id.container, tradingListFragment);
        }
        // A new presenter is bound each time, to whichever fragment is in the container.
        tradingListFragment.setPresenter(new TradingListPresenter(tradingListFragment));
        fragmentTransaction.commit();
    }
}

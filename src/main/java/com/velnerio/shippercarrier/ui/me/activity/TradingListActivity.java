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
        setTitleText(getIntent().getStringExtra("title"));
        TradingListFragment tradingListFragment = new TradingListFragment();
        tradingListFragment.setPresenter(new TradingListPresenter(tradingListFragment));
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.container, tradingListFragment);
        fragmentTransaction.commit();
    }
}

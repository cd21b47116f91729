package com.velnerio.shippercarrier.ui.me.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.me.fragment.TransferListFragment;
import com.velnerio.shippercarrier.ui.me.presenter.TansferListPresenter;

/**
 * Hosts the list of transfer targets; each row leads to TransferActivity or QuanTiActivity.
 */
public class TransferListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("转账");
        TransferListFragment transferListFragment = new TransferListFragment();
        transferListFragment.setPresenter(new TansferListPresenter(transferListFragment));
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.container, transferListFragment);
        fragmentTransaction.commit();
    }
}

/*
 * Puts a TransferListFragment in R.id.container and binds it to a new TansferListPresenter. The
 * presenter's class name is spelled as it stands.
 */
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
        // A fragment restored after recreation is found here and reused. This way, recreation does
        // not add a second list to the container.
        TransferListFragment transferListFragment = (TransferListFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (transferListFragment == null) {
            transferListFragment = new TransferListFragment();
            fragmentTransaction.add(R.id.container, transferListFragment);
        }
        // A new presenter is bound on each onCreate.
        transferListFragment.setPresenter(new TansferListPresenter(transferListFragment));
        // Committed even when nothing was added. In that case the transaction is empty.
        fragmentTransaction.commit();
    }
}

/*
 * Shows a QuanTiListFragment in R.id.container with a fresh QuanTiListPresenter, and takes its
 * title from the launching intent.
 */
package com.velnerio.shippercarrier.ui.me.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.me.fragment.QuanTiListFragment;
import com.velnerio.shippercarrier.ui.me.presenter.QuanTiListPresenter;

/**
 * Hosts the 圈提 list; the toolbar shows the "title" extra.
 */
public class QuanTiListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caller must put a "title" String extra, because getStringExtra gives null when it is
        // absent.
        setTitleText(getIntent().getStringExtra("title"));
        QuanTiListFragment quanTiListFragment = (QuanTiListFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // A restored fragment is reused rather than added again, so recreation never leaves two
        // list fragments in the container.
        if (quanTiListFragment == null) {
            quanTiListFragment = new QuanTiListFragment();
            fragmentTransaction.add(R.id.container, quanTiListFragment);
        }
        quanTiListFragment.setPresenter(new QuanTiListPresenter(quanTiListFragment));
        fragmentTransaction.commit();
    }
}

/*
 * Shows the vehicle line list by placing LineListFragment in R.id.container and giving it a new
 * LineListPresenter.
 */
package com.velnerio.shippercarrier.ui.me.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.me.fragment.LineListFragment;
import com.velnerio.shippercarrier.ui.me.presenter.LineListPresenter;

/**
 * Hosts the vehicle line list.
 */
public class LineListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("我的路线");
        LineListFragment fragment = (LineListFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A restored fragment is kept, and only a missing one is added, so the container never
        // holds two list fragments.
        if (fragment == null) {
            fragment = new LineListFragment();
            transaction.add(R.id.container, fragment);
        }
        // Runs for new and restored fragments alike, because presenters are not retained.
        fragment.setPresenter(new LineListPresenter(fragment));
        transaction.commit();
    }
}

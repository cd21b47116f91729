/*
 * Puts DriverListFragment into R.id.container, or reuses the one restored after recreation, and
 * attaches a new DriverListPresenter to it.
 */
package com.velnerio.shippercarrier.ui.me.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.me.fragment.DriverListFragment;
import com.velnerio.shippercarrier.ui.me.presenter.DriverListPresenter;

/**
 * Hosts the owner's driver list (add and edit drivers); opened from the vehicle list.
 */
public class DriverManagementActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("司机管理");
        DriverListFragment fragment = (DriverListFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Adding only when nothing was found keeps a single list fragment after recreation.
        if (fragment == null) {
            fragment = new DriverListFragment();
            transaction.add(R.id.container, fragment);
        }
        // The presenter is always replaced, because the restored fragment does not bring one with
        // it.
        fragment.setPresenter(new DriverListPresenter(fragment));
        transaction.commit();
    }
}

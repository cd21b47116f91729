/*
 * Shows the driver list for one vehicle. The vehicleId intent extra goes into a new
 * ChooseDriverListFragment, which is paired with a DriverListPresenter and placed in
 * R.id.container.
 */
package com.velnerio.shippercarrier.ui.me.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.me.fragment.ChooseDriverListFragment;
import com.velnerio.shippercarrier.ui.me.presenter.DriverListPresenter;

public class ChooseDriverListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitleText("司机列表");

        // getStringExtra yields null when the extra is absent, and that null is passed on
        // unchanged.
        ChooseDriverListFragment chooseDriverListFragment = new ChooseDriverListFragment(getIntent().getStringExtra("vehicleId"));

        chooseDriverListFragment.setPresenter(new DriverListPresenter(chooseDriverListFragment));

        FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentTransaction ft = fragmentManager.beginTransaction();

        // replace, not add, so a fragment restored after recreation is swapped out instead of
        // being kept alongside the new one.
        ft.replace(R.id.container, chooseDriverListFragment);

        ft.commit();

    }
}

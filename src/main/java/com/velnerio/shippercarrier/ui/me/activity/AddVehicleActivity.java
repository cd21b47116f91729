/*
 * Places AddVehicleFragment in R.id.container and attaches a new AddVehiclePresenter to it each
 * time the activity is created.
 */
package com.velnerio.shippercarrier.ui.me.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.me.fragment.AddVehicleFragment;
import com.velnerio.shippercarrier.ui.me.presenter.AddVehiclePresenter;

/**
 * Hosts the add-vehicle form.
 */
public class AddVehicleActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("添加车辆");
        AddVehicleFragment fragment = (AddVehicleFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        // The transaction is begun either way. When the fragment was restored it stays empty, and
        // committing it changes nothing.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fragment == null) {
            fragment = new AddVehicleFragment();
            transaction.add(R.id.container, fragment);
        }
        // Presenters do not survive recreation, so this runs for both new and restored fragments.
        fragment.setPresenter(new AddVehiclePresenter(fragment));
        transaction.commit();
    }
}

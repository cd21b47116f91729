/*
 * Sets up the vehicle management screen: the title bar's right-hand text is set to open the driver
 * list, and the vehicle list fragment is put in the container and given a new presenter.
 */
package com.velnerio.shippercarrier.ui.me.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.me.fragment.VehicleManagementFragment;
import com.velnerio.shippercarrier.ui.me.presenter.VehicleManagementPresenter;

/**
 * Hosts the vehicle list. The title bar's right text opens the driver list, whose drivers are the
 * ones bound to these vehicles.
 */
public class VehicleManagementActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("车辆管理");
        hideRightTv(false);
        TextView rightTv = getRightTv();
        rightTv.setText("司机管理");
        rightTv.setOnClickListener(v -> jumpToActivity(DriverManagementActivity.class));
        // Looks for an existing fragment first, so that a fragment the manager restored after
        // recreation is reused instead of a second copy being added over it.
        VehicleManagementFragment fragment = (VehicleManagementFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fragment == null) {
            fragment = new VehicleManagementFragment();
            transaction.add(R.id.container, fragment);
        }
        // Runs for both new and restored fragments, so each creation of the activity gives the
        // fragment a fresh presenter.
        fragment.setPresenter(new VehicleManagementPresenter(fragment));
        transaction.commit();
    }
}

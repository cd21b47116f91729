/*
 * Hosts the driver list fragment in R.id.container, reusing one the FragmentManager already
 * restored, and attaches a new DriverListPresenter to it each time the activity is created.
 */
package com.velnerio.shippercarrier.ui.goods.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.goods.fragment.DriverListFragment;
import com.velnerio.shippercarrier.ui.goods.presenter.DriverListPresenter;

public class DriverListActivity extends BaseActivity {

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText("司机列表");
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		DriverListFragment driverListFragment = (DriverListFragment) getSupportFragmentManager().findFragmentById(R.id.container);
		boolean isNewFragment = driverListFragment == null;
		if (isNewFragment) {
			driverListFragment = new DriverListFragment();
		}
		DriverListPresenter presenter = new DriverListPresenter(driverListFragment);
		// The presenter is set in both cases, before the fragment is added.
		driverListFragment.setPresenter(presenter);
		if (isNewFragment) {
			transaction.add(R.id.container, driverListFragment);
		}
		// Commits even when the fragment was restored; the transaction then carries no operations.
		transaction.commit();
	}
}

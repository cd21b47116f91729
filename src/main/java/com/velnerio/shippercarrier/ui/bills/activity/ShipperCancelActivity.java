/*
 * Hosts the shipper cancellation fragment; the activity reads nothing from its intent and leaves
 * all data handling to the fragment and its presenter.
 */
package com.velnerio.shippercarrier.ui.bills.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.bills.fragment.ShipperCancelFragment;
import com.velnerio.shippercarrier.ui.bills.presenter.ShipperCancelPresenter;

/**
 * Hosts the shipper cancellation of a booking; the booking arrives through the preloader.
 */
public class ShipperCancelActivity extends BaseActivity {

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText("货主取消");
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// Find-or-create: the fragment manager restores fragments on recreation, so adding one
		// unconditionally would stack two copies in the container.
		ShipperCancelFragment fragment = (ShipperCancelFragment) getSupportFragmentManager().findFragmentById(R.id.container);
		if (fragment == null) {
			fragment = new ShipperCancelFragment();
			transaction.add(R.id.container, fragment);
		}
		// The presenter takes the fragment as its view and is set before commit.
		fragment.setPresenter(new ShipperCancelPresenter(fragment));
		transaction.commit();
	}
}

/*
 * Hosts the shipper confirmation fragment, adding it to the container on first start and reusing
 * the restored copy after recreation.
 */
package com.velnerio.shippercarrier.ui.bills.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.bills.fragment.ShipperConfirmFragment;
import com.velnerio.shippercarrier.ui.bills.presenter.ShipperConfrimPresenter;

/**
 * Hosts the shipper confirmation of a booking; the booking and its goods arrive through the preloader.
 */
public class ShipperConfirmActivity extends BaseActivity {

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText("货主确认");
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// The lookup by container id is what tells a first start apart from a restored one.
		ShipperConfirmFragment fragment = (ShipperConfirmFragment) getSupportFragmentManager().findFragmentById(R.id.container);
		if (fragment == null) {
			fragment = new ShipperConfirmFragment();
			transaction.add(R.id.container, fragment);
		}
		// ShipperConfrimPresenter is built on the fragment and attached to it before the
		// transaction is committed, whether or not the transaction adds anything.
		fragment.setPresenter(new ShipperConfrimPresenter(fragment));
		transaction.commit();
	}
}

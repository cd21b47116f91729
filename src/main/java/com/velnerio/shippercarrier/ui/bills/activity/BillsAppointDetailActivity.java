/*
 * Screen shell that places one detail fragment in the container view and wires a new presenter to
 * it; it loads no data of its own.
 */
package com.velnerio.shippercarrier.ui.bills.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.bills.fragment.BillsAppointDetailFragment;
import com.velnerio.shippercarrier.ui.bills.presenter.BillsAppointDetailPresenter;

/**
 * Hosts the appointment detail fragment; the detail arrives through the preloader the caller started.
 */
public class BillsAppointDetailActivity extends BaseActivity {

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText("预约详情");
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// After recreation the fragment manager has already restored the fragment here, so it is
		// reused rather than added a second time.
		BillsAppointDetailFragment fragment = (BillsAppointDetailFragment) getSupportFragmentManager().findFragmentById(R.id.container);
		if (fragment == null) {
			fragment = new BillsAppointDetailFragment();
			transaction.add(R.id.container, fragment);
		}
		// Runs on every onCreate, so a restored fragment also gets a fresh presenter before the
		// commit.
		fragment.setPresenter(new BillsAppointDetailPresenter(fragment));
		transaction.commit();
	}
}

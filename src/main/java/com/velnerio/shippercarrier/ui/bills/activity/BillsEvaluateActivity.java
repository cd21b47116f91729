/*
 * Sets the title, then either creates the evaluation fragment or reuses the restored one,
 * attaching a newly made presenter each time.
 */
package com.velnerio.shippercarrier.ui.bills.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.bills.fragment.BillsEvaluateFragment;
import com.velnerio.shippercarrier.ui.bills.presenter.BillsEvaluatePresenter;

/**
 * Hosts the evaluation form for a finished waybill.
 */
public class BillsEvaluateActivity extends BaseActivity {

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText("评价");
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		BillsEvaluateFragment fragment = (BillsEvaluateFragment) getSupportFragmentManager().findFragmentById(R.id.container);
		// Guards against a duplicate fragment in the container when the activity is rebuilt from
		// saved state.
		if (fragment == null) {
			fragment = new BillsEvaluateFragment();
			transaction.add(R.id.container, fragment);
		}
		// The presenter receives the fragment as its view and the fragment receives the presenter,
		// so the two are wired in both directions here.
		fragment.setPresenter(new BillsEvaluatePresenter(fragment));
		transaction.commit();
	}
}

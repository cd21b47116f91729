/*
 * Shows a waybill's evaluations by hosting one fragment in the container and pairing it with a
 * presenter created on each onCreate.
 */
package com.velnerio.shippercarrier.ui.bills.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.bills.fragment.BillsEvaluateDetailFragment;
import com.velnerio.shippercarrier.ui.bills.presenter.BillsEvaluateDetailPresenter;

/**
 * Hosts the view of a waybill's evaluations.
 */
public class BillsEvaluateDetailActivity extends BaseActivity {

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText("查看评价");
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// The cast assumes the container holds only this fragment type; any other fragment there
		// would throw ClassCastException.
		BillsEvaluateDetailFragment fragment = (BillsEvaluateDetailFragment) getSupportFragmentManager().findFragmentById(R.id.container);
		if (fragment == null) {
			fragment = new BillsEvaluateDetailFragment();
			transaction.add(R.id.container, fragment);
		}
		// setPresenter is called before commit, so the fragment holds its presenter before its own
		// lifecycle callbacks run.
		fragment.setPresenter(new BillsEvaluateDetailPresenter(fragment));
		transaction.commit();
	}
}

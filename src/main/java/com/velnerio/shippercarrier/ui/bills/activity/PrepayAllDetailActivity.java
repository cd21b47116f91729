/*
 * Displays the prepay breakdown by placing its fragment in the container and pairing it with a
 * presenter; nothing is read from the intent here.
 */
package com.velnerio.shippercarrier.ui.bills.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.bills.fragment.PrepayAllDetailFragment;
import com.velnerio.shippercarrier.ui.bills.presenter.PrepayAllDetailPresenter;

/**
 * Hosts the prepay breakdown.
 */
public class PrepayAllDetailActivity extends BaseActivity {

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText("预付明细");
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		PrepayAllDetailFragment fragment = (PrepayAllDetailFragment) getSupportFragmentManager().findFragmentById(R.id.container);
		// The fragment is created and added only when the container is empty, which happens on the
		// first start.
		if (fragment == null) {
			fragment = new PrepayAllDetailFragment();
			transaction.add(R.id.container, fragment);
		}
		// Presenter construction and fragment binding happen before the commit, on both first and
		// restored starts.
		fragment.setPresenter(new PrepayAllDetailPresenter(fragment));
		transaction.commit();
	}
}

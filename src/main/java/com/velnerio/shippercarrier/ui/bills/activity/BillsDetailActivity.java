/*
 * Opens the waybill detail screen by putting its fragment into the container and giving it a new
 * presenter bound to that fragment.
 */
package com.velnerio.shippercarrier.ui.bills.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.bills.fragment.BillsDetailFragment;
import com.velnerio.shippercarrier.ui.bills.presenter.BillsDetailPresenter;

/**
 * Hosts the waybill detail fragment; the detail arrives through the preloader the caller started.
 */
public class BillsDetailActivity extends BaseActivity {

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText("运单详情");
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		BillsDetailFragment fragment = (BillsDetailFragment) getSupportFragmentManager().findFragmentById(R.id.container);
		// Null only on first creation; on recreation the restored instance is kept and only the
		// presenter is replaced.
		if (fragment == null) {
			fragment = new BillsDetailFragment();
			transaction.add(R.id.container, fragment);
		}
		fragment.setPresenter(new BillsDetailPresenter(fragment));
		// Commits even when nothing was added; the transaction is then empty and only the
		// presenter wiring above took effect.
		transaction.commit();
	}
}

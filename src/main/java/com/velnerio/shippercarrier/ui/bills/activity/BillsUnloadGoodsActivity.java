/*
 * Hosts the unloading record screen with the same find-or-add fragment steps as the other bill
 * screens, creating its presenter on every start.
 */
package com.velnerio.shippercarrier.ui.bills.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.bills.fragment.BillsUnloadGoodsFragment;
import com.velnerio.shippercarrier.ui.bills.presenter.BillsUnloadGoodsPresenter;

/**
 * Hosts the unloading record (received amount and pound slip), opened from the waybill detail.
 */
public class BillsUnloadGoodsActivity extends BaseActivity {

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText("确认卸货");
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		BillsUnloadGoodsFragment fragment = (BillsUnloadGoodsFragment) getSupportFragmentManager().findFragmentById(R.id.container);
		// A missing fragment means first creation; only then is a new one added, which keeps a
		// single instance in the container across rotations.
		if (fragment == null) {
			fragment = new BillsUnloadGoodsFragment();
			transaction.add(R.id.container, fragment);
		}
		// Setting it each time means the fragment always has a presenter, whether it was just
		// created or restored.
		fragment.setPresenter(new BillsUnloadGoodsPresenter(fragment));
		transaction.commit();
	}
}

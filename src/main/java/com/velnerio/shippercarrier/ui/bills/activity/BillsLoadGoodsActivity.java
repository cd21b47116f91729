/*
 * Hosts the loading record screen: on creation it finds or adds the fragment in the container and
 * binds a new presenter to it before committing.
 */
package com.velnerio.shippercarrier.ui.bills.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.bills.fragment.BillsLoadGoodsFragment;
import com.velnerio.shippercarrier.ui.bills.presenter.BillsLoadGoodsPresenter;

/**
 * Hosts the loading record (loaded amount and pound slip), opened from the waybill detail.
 */
public class BillsLoadGoodsActivity extends BaseActivity {

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText("确认装货");
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// Looked up first because the fragment manager restores added fragments after the activity
		// is recreated.
		BillsLoadGoodsFragment fragment = (BillsLoadGoodsFragment) getSupportFragmentManager().findFragmentById(R.id.container);
		if (fragment == null) {
			fragment = new BillsLoadGoodsFragment();
			transaction.add(R.id.container, fragment);
		}
		fragment.setPresenter(new BillsLoadGoodsPresenter(fragment));
		// commit is asynchronous; the fragment is attached later on the main thread, after
		// onCreate returns.
		transaction.commit();
	}
}

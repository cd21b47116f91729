/*
 * Places the receipt fragment in the container on first start, reuses it after recreation, and
 * attaches a new presenter each time; it sets no result itself.
 */
package com.velnerio.shippercarrier.ui.goods.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.goods.fragment.ReceiptFragment;
import com.velnerio.shippercarrier.ui.goods.presenter.ReceiptPresenter;

/**
 * Hosts the receipt deposit and recipient fragment; its result is read under request code 2 by the
 * publish and template screens.
 */
public class ReceiptActivity extends BaseActivity {

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText("押回单");
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		ReceiptFragment fragment = (ReceiptFragment) getSupportFragmentManager().findFragmentById(R.id.container);
		// Null on first start only; otherwise the fragment manager has already brought the old
		// fragment back.
		if (fragment == null) {
			fragment = new ReceiptFragment();
			transaction.add(R.id.container, fragment);
		}
		// The presenter is built on the fragment, which then receives it before the commit.
		ReceiptPresenter presenter = new ReceiptPresenter(fragment);
		fragment.setPresenter(presenter);
		transaction.commit();
	}
}

/*
 * Hosts the add-recipient form fragment in R.id.container and wires a new
 * AddDeliveryAddressPresenter to it on each creation. A fragment the FragmentManager has restored
 * is reused, so after recreation only the presenter is new.
 */
package com.velnerio.shippercarrier.ui.goods.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.goods.fragment.AddDeliveryAddressFragment;
import com.velnerio.shippercarrier.ui.goods.presenter.AddDeliveryAddressPresenter;

public class AddDeliveryAddressActivity extends BaseActivity {

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText("添加收件人");
		// The transaction is begun here but committed only in the new-fragment branch below.
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		AddDeliveryAddressFragment deliveryAddressFragment = (AddDeliveryAddressFragment) getSupportFragmentManager().findFragmentById(R.id.container);
		boolean isNewFragment = deliveryAddressFragment == null;
		if (isNewFragment) {
			deliveryAddressFragment = new AddDeliveryAddressFragment();
		}
		// Built and set whether or not the fragment was restored, so the fragment always ends up
		// with a presenter.
		AddDeliveryAddressPresenter presenter = new AddDeliveryAddressPresenter(deliveryAddressFragment);
		deliveryAddressFragment.setPresenter(presenter);
		// After recreation the restored fragment is already in the container, so only a new one is
		// added.
		if (isNewFragment) {
			transaction.add(R.id.container, deliveryAddressFragment);
			transaction.commit();
		}
	}
}

/*
 * Hosts the recipient management fragment in R.id.container and gives it a new
 * DeliveryAddressManagePresenter on each creation, reusing a fragment the FragmentManager has
 * already restored.
 */
package com.velnerio.shippercarrier.ui.goods.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.goods.fragment.DeliveryAddressManageFragment;
import com.velnerio.shippercarrier.ui.goods.presenter.DeliveryAddressManagePresenter;

public class DeliveryAddressManageActivity extends BaseActivity {

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText("收件人管理");
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		DeliveryAddressManageFragment deliveryAddressFragment = (DeliveryAddressManageFragment) getSupportFragmentManager().findFragmentById(R.id.container);
		// True after recreation, when the container already holds this fragment; a fragment of
		// another type there would fail the cast above.
		boolean restored = deliveryAddressFragment != null;
		if (!restored) {
			deliveryAddressFragment = new DeliveryAddressManageFragment();
		}
		// Set before commit, so the fragment has its presenter before its lifecycle starts.
		DeliveryAddressManagePresenter presenter = new DeliveryAddressManagePresenter(deliveryAddressFragment);
		deliveryAddressFragment.setPresenter(presenter);
		// This is added only when no restored fragment is already present.
		if (!restored) {
			transaction.add(R.id.container, deliveryAddressFragment);
			transaction.commit();
		}
	}
}

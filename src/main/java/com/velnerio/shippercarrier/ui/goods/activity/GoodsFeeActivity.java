/*
 * Hosts GoodsFeeFragment in R.id.container and supplies it with a new GoodsFeePresenter each time,
 * adding the fragment only on a fresh start.
 */
package com.velnerio.shippercarrier.ui.goods.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.goods.fragment.GoodsFeeFragment;
import com.velnerio.shippercarrier.ui.goods.presenter.GoodsFeePresenter;

public class GoodsFeeActivity extends BaseActivity {

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText("货主收费项");
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		GoodsFeeFragment fragment = (GoodsFeeFragment) getSupportFragmentManager().findFragmentById(R.id.container);
		// False after recreation, when the FragmentManager has already put the fragment back in
		// the container.
		boolean isNew = fragment == null;
		if (isNew) {
			fragment = new GoodsFeeFragment();
		}
		GoodsFeePresenter presenter = new GoodsFeePresenter(fragment);
		// Attached before the add is committed, so the presenter is in place when the fragment's
		// lifecycle starts.
		fragment.setPresenter(presenter);
		if (isNew) {
			transaction.add(R.id.container, fragment);
			transaction.commit();
		}
	}
}

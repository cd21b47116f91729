/*
 * Hosts the vehicle requirement fragment, added to the container on first start and reused after
 * recreation, with a presenter bound on every start.
 */
package com.velnerio.shippercarrier.ui.goods.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.goods.fragment.TrackRuleFragment;
import com.velnerio.shippercarrier.ui.goods.presenter.TrackRulePresenter;

/**
 * Hosts the vehicle requirement fragment; the publish and template screens start it with request
 * code 5.
 */
public class TrackRuleActivity extends BaseActivity {

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText("车辆要求");
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		TrackRuleFragment fragment = (TrackRuleFragment) getSupportFragmentManager().findFragmentById(R.id.container);
		// Only a missing fragment is created and added; a restored one is left as it is.
		if (fragment == null) {
			fragment = new TrackRuleFragment();
			transaction.add(R.id.container, fragment);
		}
		TrackRulePresenter presenter = new TrackRulePresenter(fragment);
		fragment.setPresenter(presenter);
		// Commit is asynchronous, so the fragment attaches after onCreate returns, already holding
		// its presenter.
		transaction.commit();
	}
}

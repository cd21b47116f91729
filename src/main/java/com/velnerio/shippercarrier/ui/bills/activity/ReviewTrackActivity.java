/*
 * Shell for the track replay screen: it sets the title, puts the replay fragment in the container
 * if it is not there yet, and gives it a fresh presenter.
 */
package com.velnerio.shippercarrier.ui.bills.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.bills.fragment.ReviewTrackFragment;
import com.velnerio.shippercarrier.ui.bills.presenter.ReviewTrackPresenter;

/**
 * Hosts the native replay of a waybill's recorded track.
 */
public class ReviewTrackActivity extends BaseActivity {

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText("轨迹回放");
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// A non-null result means the fragment survived recreation and must not be added again.
		ReviewTrackFragment fragment = (ReviewTrackFragment) getSupportFragmentManager().findFragmentById(R.id.container);
		if (fragment == null) {
			fragment = new ReviewTrackFragment();
			transaction.add(R.id.container, fragment);
		}
		// Same wiring on every start, before the commit.
		fragment.setPresenter(new ReviewTrackPresenter(fragment));
		transaction.commit();
	}
}

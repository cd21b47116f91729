/*
 * Hosts the truck list fragment; the activity reads none of the extras its caller sends and only
 * wires the fragment to a new presenter.
 */
package com.velnerio.shippercarrier.ui.goods.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.goods.fragment.TrackListFragment;
import com.velnerio.shippercarrier.ui.goods.presenter.TrackListPresenter;

/**
 * Hosts the truck list fragment that grabs an order; the goods detail screen starts it with
 * "goodsId" and the preloaded trucks.
 */
public class TrackListActivity extends BaseActivity {

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText("选择车辆");
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// Reuses any fragment already in the container, so a rebuilt activity keeps one list, not
		// two.
		TrackListFragment fragment = (TrackListFragment) getSupportFragmentManager().findFragmentById(R.id.container);
		if (fragment == null) {
			fragment = new TrackListFragment();
			transaction.add(R.id.container, fragment);
		}
		// Created fresh on each onCreate and handed to the fragment before the commit.
		TrackListPresenter presenter = new TrackListPresenter(fragment);
		fragment.setPresenter(presenter);
		transaction.commit();
	}
}

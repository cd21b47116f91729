/*
 * Hosts the line management fragment in R.id.container and gives it a new LineManagePresenter on
 * each onCreate; a fragment restored by the FragmentManager is reused rather than added again.
 */
package com.velnerio.shippercarrier.ui.goods.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.goods.fragment.LineManageFragment;
import com.velnerio.shippercarrier.ui.goods.presenter.LineManagePresenter;

public class LineManageActivity extends BaseActivity {

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText("线路管理");
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		LineManageFragment lineManageFragment = (LineManageFragment) getSupportFragmentManager().findFragmentById(R.id.container);
		if (lineManageFragment == null) {
			lineManageFragment = new LineManageFragment();
			transaction.add(R.id.container, lineManageFragment);
		}
		// Created for restored fragments too, so the fragment has a presenter after every
		// recreation.
		LineManagePresenter presenter = new LineManagePresenter(lineManageFragment);
		lineManageFragment.setPresenter(presenter);
		// Commits even without an add; that transaction is then empty.
		transaction.commit();
	}
}

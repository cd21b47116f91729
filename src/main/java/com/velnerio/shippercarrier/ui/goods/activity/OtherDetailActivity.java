/*
 * Hosts OtherDetailFragment in R.id.container, reusing one restored by the FragmentManager, and
 * attaches a new OtherDetailPresenter to it each time the activity is created.
 */
package com.velnerio.shippercarrier.ui.goods.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.goods.fragment.OtherDetailFragment;
import com.velnerio.shippercarrier.ui.goods.presenter.OtherDetailPresenter;

public class OtherDetailActivity extends BaseActivity {

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText("其他详情");
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// Null unless the container was restored from saved state.
		OtherDetailFragment goodsDetailFragment = (OtherDetailFragment) getSupportFragmentManager().findFragmentById(R.id.container);
		if (goodsDetailFragment == null) {
			goodsDetailFragment = new OtherDetailFragment();
			transaction.add(R.id.container, goodsDetailFragment);
		}
		OtherDetailPresenter presenter = new OtherDetailPresenter(goodsDetailFragment);
		// Set before commit, so the presenter is in place before the fragment's lifecycle
		// callbacks run.
		goodsDetailFragment.setPresenter(presenter);
		transaction.commit();
	}
}

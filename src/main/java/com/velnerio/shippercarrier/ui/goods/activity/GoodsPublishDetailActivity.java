/*
 * Hosts the goods publish detail fragment in R.id.container, adding it only when none was
 * restored, and gives it a new GoodsPublishDetailPresenter on each creation.
 */
package com.velnerio.shippercarrier.ui.goods.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.goods.fragment.GoodsPublishDetailFragment;
import com.velnerio.shippercarrier.ui.goods.presenter.GoodsPublishDetailPresenter;

public class GoodsPublishDetailActivity extends BaseActivity {

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText("货源明细");
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		GoodsPublishDetailFragment fragment = (GoodsPublishDetailFragment) getSupportFragmentManager().findFragmentById(R.id.container);
		if (fragment == null) {
			fragment = new GoodsPublishDetailFragment();
			transaction.add(R.id.container, fragment);
		}
		GoodsPublishDetailPresenter presenter = new GoodsPublishDetailPresenter(fragment);
		// Set after the add is queued but before commit, so the presenter is present before the
		// fragment starts.
		fragment.setPresenter(presenter);
		// With a restored fragment the committed transaction holds no operations.
		transaction.commit();
	}
}

/*
 * Hosts the goods detail fragment in R.id.container, reusing a restored one, and gives it a newly
 * built GoodsDetailPresenter whenever the activity is created.
 */
package com.velnerio.shippercarrier.ui.goods.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.goods.fragment.GoodsDetailFragment;
import com.velnerio.shippercarrier.ui.goods.presenter.GoodsDetailPresenter;

public class GoodsDetailActivity extends BaseActivity {

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText("货源详情");
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// Non-null only when the FragmentManager has recreated the fragment from saved state, for
		// example after a rotation.
		GoodsDetailFragment goodsDetailFragment = (GoodsDetailFragment) getSupportFragmentManager().findFragmentById(R.id.container);
		boolean isNewFragment = goodsDetailFragment == null;
		if (isNewFragment) {
			goodsDetailFragment = new GoodsDetailFragment();
		}
		GoodsDetailPresenter presenter = new GoodsDetailPresenter(goodsDetailFragment);
		goodsDetailFragment.setPresenter(presenter);
		if (isNewFragment) {
			transaction.add(R.id.container, goodsDetailFragment);
		}
		// Commits in both cases; with a restored fragment the transaction is empty.
		transaction.commit();
	}
}

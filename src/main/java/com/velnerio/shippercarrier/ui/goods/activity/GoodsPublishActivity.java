/*
 * Hosts the goods publishing fragment in R.id.container with a new GoodsPublishPresenter, and
 * keeps a reference to it so the back key can be routed to the fragment's tips dialog. The
 * reference is cleared in onDestroy.
 */
package com.velnerio.shippercarrier.ui.goods.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.goods.fragment.GoodsPublishFragment;
import com.velnerio.shippercarrier.ui.goods.presenter.GoodsPublishPresenter;

public class GoodsPublishActivity extends BaseActivity {

	/**
	 * Assigned in onCreate and cleared in onDestroy; onKeyDown relies on it being set while the
	 * activity is live.
	 */
	private GoodsPublishFragment goodsPublishFragment;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText("发布货源");
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		goodsPublishFragment = (GoodsPublishFragment) getSupportFragmentManager().findFragmentById(R.id.container);
		if (goodsPublishFragment == null) {
			goodsPublishFragment = new GoodsPublishFragment();
			// Added only on a fresh start; a restored fragment is already in the container.
			transaction.add(R.id.container, goodsPublishFragment);
		}
		GoodsPublishPresenter presenter = new GoodsPublishPresenter(goodsPublishFragment);
		goodsPublishFragment.setPresenter(presenter);
		transaction.commit();
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key only shows the dialog; its confirm button closes the screen.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			goodsPublishFragment.showTipsDialog();
			// Returning true consumes the event, so the default back handling in super never runs.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		goodsPublishFragment = null;
	}
}

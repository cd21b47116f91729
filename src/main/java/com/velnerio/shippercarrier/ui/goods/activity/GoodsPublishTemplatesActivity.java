/*
 * Hosts the publish templates fragment in R.id.container and connects it to a new
 * GoodsPublishTemplatesPresenter whenever the activity is created, reusing a restored fragment
 * instead of adding a second one.
 */
package com.velnerio.shippercarrier.ui.goods.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.goods.fragment.GoodsPublishTemplatesFragment;
import com.velnerio.shippercarrier.ui.goods.presenter.GoodsPublishTemplatesPresenter;

public class GoodsPublishTemplatesActivity extends BaseActivity {

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText("发货模板");
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		GoodsPublishTemplatesFragment fragment = (GoodsPublishTemplatesFragment) getSupportFragmentManager().findFragmentById(R.id.container);
		// Null on a fresh start; after recreation the FragmentManager has already restored the
		// fragment here.
		if (fragment == null) {
			fragment = new GoodsPublishTemplatesFragment();
			transaction.add(R.id.container, fragment);
		}
		GoodsPublishTemplatesPresenter presenter = new GoodsPublishTemplatesPresenter(fragment);
		fragment.setPresenter(presenter);
		// Committed in both cases; it is empty when the fragment was restored.
		transaction.commit();
	}
}

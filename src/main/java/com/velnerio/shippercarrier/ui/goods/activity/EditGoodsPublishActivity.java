/*
 * Hosts the goods template edit fragment in R.id.container and pairs it with a new
 * EditGoodsPublishPresenter on every onCreate, adding the fragment only when none was restored.
 */
package com.velnerio.shippercarrier.ui.goods.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.goods.fragment.EditGoodsPublishFragment;
import com.velnerio.shippercarrier.ui.goods.presenter.EditGoodsPublishPresenter;

public class EditGoodsPublishActivity extends BaseActivity {

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText("修改货源模板");
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		EditGoodsPublishFragment fragment = (EditGoodsPublishFragment) getSupportFragmentManager().findFragmentById(R.id.container);
		boolean isNew = fragment == null;
		if (isNew) {
			fragment = new EditGoodsPublishFragment();
		}
		// Also built for a restored fragment, since the fragment is reused but the presenter is
		// created here each time.
		EditGoodsPublishPresenter presenter = new EditGoodsPublishPresenter(fragment);
		fragment.setPresenter(presenter);
		if (isNew) {
			transaction.add(R.id.container, fragment);
			// Commit happens only in this branch, so with a restored fragment the begun
			// transaction stays unused.
			transaction.commit();
		}
	}
}

/*
 * Hosts the fee item editor fragment; this class only sets the title, places the fragment and
 * wires its presenter, and sets no result itself.
 */
package com.velnerio.shippercarrier.ui.bills.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.bills.fragment.GoodsFeeDetailFragment;
import com.velnerio.shippercarrier.ui.bills.presenter.GoodsFeeDetailPresenter;

/**
 * Hosts the fee item editor; the edited items go back to the caller as the "params" result.
 */
public class GoodsFeeDetailActivity extends BaseActivity {

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText("收费项目");
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// Reuses a fragment already in the container, so a rebuilt activity never stacks two
		// editors.
		GoodsFeeDetailFragment fragment = (GoodsFeeDetailFragment) getSupportFragmentManager().findFragmentById(R.id.container);
		if (fragment == null) {
			fragment = new GoodsFeeDetailFragment();
			transaction.add(R.id.container, fragment);
		}
		// The presenter is built around the fragment, and the fragment is then given that
		// presenter, all before the commit.
		fragment.setPresenter(new GoodsFeeDetailPresenter(fragment));
		transaction.commit();
	}
}

/*
 * Hosts the prepay rule fragment: it sets the title, adds the fragment only when the container is
 * empty, and binds a newly made presenter to it.
 */
package com.velnerio.shippercarrier.ui.goods.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.goods.fragment.PrepayRuleFragment;
import com.velnerio.shippercarrier.ui.goods.presenter.PrepayRulePresenter;

/**
 * Hosts the prepay rule fragment; the publish and template screens start it with request code 4.
 */
public class PrepayRuleActivity extends BaseActivity {

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText("预付规则");
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// Finds a fragment restored into the container after recreation so it is not added a
		// second time.
		PrepayRuleFragment fragment = (PrepayRuleFragment) getSupportFragmentManager().findFragmentById(R.id.container);
		if (fragment == null) {
			fragment = new PrepayRuleFragment();
			transaction.add(R.id.container, fragment);
		}
		// Kept in a local only to pass it on; the activity holds no presenter reference of its
		// own.
		PrepayRulePresenter presenter = new PrepayRulePresenter(fragment);
		fragment.setPresenter(presenter);
		transaction.commit();
	}
}

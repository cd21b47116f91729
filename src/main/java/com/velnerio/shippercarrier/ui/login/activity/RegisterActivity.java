/*
 * Hosts RegisterFragment in R.id.container and reuses a restored instance. Unlike the other login
 * screens, it sets the presenter before the add is queued.
 */
package com.velnerio.shippercarrier.ui.login.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.login.fragment.RegisterFragment;
import com.velnerio.shippercarrier.ui.login.presenter.RegisterPresenter;

/**
 * Hosts the registration fragment; it finishes back to the login screen once registered.
 */
public class RegisterActivity extends BaseActivity {

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText("注册");
		// A transaction is begun even when the fragment was restored; in that case it is never
		// committed and is simply dropped.
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		RegisterFragment registerFragment = (RegisterFragment) getSupportFragmentManager().findFragmentById(R.id.container);
		boolean isNew = registerFragment == null;
		if (isNew) {
			registerFragment = new RegisterFragment();
		}
		registerFragment.setPresenter(new RegisterPresenter(registerFragment));
		// Only a new fragment is added, so recreating the activity never stacks a second one.
		if (isNew) {
			transaction.add(R.id.container, registerFragment);
			transaction.commit();
		}
	}
}

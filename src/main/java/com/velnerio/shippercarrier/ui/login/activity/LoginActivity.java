/*
 * Puts the login fragment into R.id.container, adding one only when the fragment manager has none
 * restored, and attaches a new LoginPresenter every time.
 */
package com.velnerio.shippercarrier.ui.login.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.login.fragment.LoginFragment;
import com.velnerio.shippercarrier.ui.login.presenter.LoginPresenter;

/**
 * The launcher: hosts the login fragment.
 */
public class LoginActivity extends BaseActivity {

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText("登录");
		LoginFragment loginFragment = (LoginFragment) getSupportFragmentManager().findFragmentById(R.id.container);
		if (loginFragment == null) {
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			loginFragment = new LoginFragment();
			transaction.add(R.id.container, loginFragment);
			transaction.commit();
		}
		// The presenter is set after the commit is queued but before the transaction runs, so the
		// fragment has it before its view is created.
		loginFragment.setPresenter(new LoginPresenter(loginFragment));
	}
}

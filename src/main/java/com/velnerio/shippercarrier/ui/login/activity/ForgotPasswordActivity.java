/*
 * Shows the forgot-password fragment in R.id.container. A fragment the manager restored after
 * recreation is reused rather than duplicated, and it always gets a fresh ForgotPasswordPresenter.
 */
package com.velnerio.shippercarrier.ui.login.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.login.fragment.ForgotPasswordFragment;
import com.velnerio.shippercarrier.ui.login.presenter.ForgotPasswordPresenter;

/**
 * Hosts the forgot-password fragment; it finishes back to the login screen once the password is reset.
 */
public class ForgotPasswordActivity extends BaseActivity {

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText("忘记密码");
		ForgotPasswordFragment forgotPasswordFragment = (ForgotPasswordFragment) getSupportFragmentManager().findFragmentById(R.id.container);
		if (forgotPasswordFragment == null) {
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			forgotPasswordFragment = new ForgotPasswordFragment();
			transaction.add(R.id.container, forgotPasswordFragment);
			transaction.commit();
		}
		// This runs on every create, also for a restored fragment, because a restored instance
		// comes back without its presenter field. The commit is asynchronous, so this still
		// happens before the fragment's view is created.
		forgotPasswordFragment.setPresenter(new ForgotPasswordPresenter(forgotPasswordFragment));
	}
}

/*
 * Shows the login form, fills the user-name box with the name stored in SP, and hands the trimmed
 * user name and password to the LoginContract presenter when the login button is clicked. The
 * register and forgot-password links open their own activities through the hosting activity. The
 * presenter is made in onViewCreated unless one was already set through setPresenter. loadData
 * finds the views and wires the clicks, and onResume refills the user name once those views exist.
 */
package com.velnerio.shippercarrier.ui.login.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.fragment.BaseFragment;
import com.velnerio.shippercarrier.ui.login.activity.ForgotPasswordActivity;
import com.velnerio.shippercarrier.ui.login.activity.RegisterActivity;
import com.velnerio.shippercarrier.ui.login.contract.LoginContract;
import com.velnerio.shippercarrier.ui.login.presenter.LoginPresenter;
import com.velnerio.shippercarrier.utils.ClickUtils;
import com.velnerio.shippercarrier.utils.SP;

/**
 * Login screen: user name, password, the log-in button and the links to register and to reset a
 * forgotten password. The presenter does the empty checks.
 */
public class LoginFragment extends BaseFragment implements LoginContract.ViewPart {

    /**
     * Stays null until onViewCreated builds one or setPresenter supplies one, so the click
     * handlers rely on onViewCreated having run first.
     */
    private LoginContract.Presenter presenter;
    /**
     * Set in loadData; onResume checks it for null because it can run before loadData has found
     * the views.
     */
    private EditText usernameEt;
    private EditText passwordEt;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (presenter == null) {
            presenter = new LoginPresenter(this);
        }
        // subscribe() hands the presenter its context, which login() needs.
        presenter.subscribe();
    }

    @Override
    public void loadData() {
        // getView() is used without a null check, so loadData must run after onCreateView has
        // returned the inflated layout.
        View view = getView();
        usernameEt = view.findViewById(R.id.fragment_login_usernameEt);
        passwordEt = view.findViewById(R.id.fragment_login_passwordEt);
        // The user name stored by the last login or registration.
        usernameEt.setText(SP.getUserName(mActivity));
        ClickUtils.singleClick(view.findViewById(R.id.fragment_login_loginBtn), new ClickUtils.OnSingleClickListener() {
            @Override
            public void click(View v) {
                // Trimmed as RegisterFragment trims what it registers.
                presenter.login(usernameEt.getText().toString().trim(), passwordEt.getText().toString().trim());
            }
        });
        view.findViewById(R.id.fragment_login_registerTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.jumpToActivity(RegisterActivity.class);
            }
        });
        view.findViewById(R.id.fragment_login_forgotPasswordTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.jumpToActivity(ForgotPasswordActivity.class);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from registration: show the user name it stored.
        if (usernameEt != null && usernameEt.length() == 0) {
            usernameEt.setText(SP.getUserName(mActivity));
        }
    }

    @Override
    public BaseActivity getMyContext() {
        // mActivity comes from BaseFragment and is the host the presenter uses as its context.
        return mActivity;
    }

    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        this.presenter = presenter;
    }
}

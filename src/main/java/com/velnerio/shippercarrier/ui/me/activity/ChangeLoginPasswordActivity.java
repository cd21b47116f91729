/*
 * Passes the old-password, new-password and confirmation fields to
 * ChangeLoginPasswordPresenter.btnOk when the OK button is pressed. The presenter is created and
 * subscribed in onCreate before the listener is set, and the fields are handed over as views so
 * their text is read at the moment of the click. The checks and the request are left to the
 * presenter.
 */
package com.velnerio.shippercarrier.ui.me.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.NoMvpBaseActivity;
import com.velnerio.shippercarrier.base.presenter.NoMvpBasePresenter;
import com.velnerio.shippercarrier.ui.me.contract.ChangeLoginPasswordContract;
import com.velnerio.shippercarrier.ui.me.presenter.ChangeLoginPasswordPresenter;

/**
 * Changes the login password: old password, new password and its confirmation. Opened from
 * settings.
 */
public class ChangeLoginPasswordActivity extends NoMvpBaseActivity implements ChangeLoginPasswordContract.ViewPart {

    private ChangeLoginPasswordContract.Presenter presenter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_change_login_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle_center("修改登录密码");
        EditText etOldPassword = findViewById(R.id.etOldPassword);
        EditText etPassword = findViewById(R.id.etPassword);
        EditText etSurePassword = findViewById(R.id.etSurePassword);
        Button btnOk = findViewById(R.id.btnOk);
        // setPresenter ignores its argument, so this line is the only place a presenter is ever
        // created.
        if (presenter == null) {
            presenter = new ChangeLoginPasswordPresenter(this);
        }
        presenter.subscribe();
        // The button is passed along with the fields, so the presenter can act on it as well as
        // read the input.
        btnOk.setOnClickListener(v -> presenter.btnOk(etOldPassword, etPassword, etSurePassword, btnOk));
    }

    @Override
    public void loadData() {

    }

    @Override
    protected NoMvpBasePresenter createPresenter() {
        // The NoMvp base presenter goes unused here; ChangeLoginPasswordContract.Presenter does
        // the work.
        return null;
    }

    @Override
    public NoMvpBaseActivity getMycontext() {
        return this;
    }

    @Override
    public void setPresenter(ChangeLoginPasswordContract.Presenter presenter) {

    }
}

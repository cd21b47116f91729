/*
 * Collects the new user's login name, real name, phone and two password entries, and passes those
 * views to AddUserPresenter.addUser when Add is pressed. The presenter is created and subscribed
 * in onCreate, before the click listener is set. Reading and checking the form's contents is left
 * to the presenter.
 */
package com.velnerio.shippercarrier.ui.me.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.NoMvpBaseActivity;
import com.velnerio.shippercarrier.base.presenter.NoMvpBasePresenter;
import com.velnerio.shippercarrier.ui.me.contract.AddUserContract;
import com.velnerio.shippercarrier.ui.me.presenter.AddUserPresenter;

/**
 * Adds a user (sub-account) under the shipper; same form as the edit screen, with the required
 * markers shown.
 */
public class AddUserActivity extends NoMvpBaseActivity implements AddUserContract.ViewPart {

    private AddUserContract.Presenter presenter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_add_user;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle_center("添加用户");
        EditText etUserName = findViewById(R.id.etUserName);
        EditText etName = findViewById(R.id.etName);
        EditText etPhone = findViewById(R.id.etPhone);
        EditText etPwd1 = findViewById(R.id.etPwd1);
        EditText etPwd2 = findViewById(R.id.etPwd2);
        Button btnAdd = findViewById(R.id.btnAdd);
        // The presenter is created only if none exists yet; setPresenter is empty, so this line is
        // the only source of one.
        if (presenter == null) {
            presenter = new AddUserPresenter(this);
        }
        presenter.subscribe();
        // The EditText views themselves are passed, not their text, so the presenter reads
        // whatever is in them at the moment of the click.
        btnAdd.setOnClickListener(v -> presenter.addUser(etUserName, etName, etPhone, etPwd1, etPwd2, btnAdd));
    }

    @Override
    public void loadData() {

    }

    @Override
    protected NoMvpBasePresenter createPresenter() {
        // The form uses the AddUserContract presenter instead of a NoMvpBasePresenter.
        return null;
    }

    @Override
    public NoMvpBaseActivity getMyContext() {
        return this;
    }

    @Override
    public void setPresenter(AddUserContract.Presenter presenter) {

    }
}

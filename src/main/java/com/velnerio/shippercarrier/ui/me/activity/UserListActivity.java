/*
 * Puts a UserListFragment in R.id.container and binds a new UserListPresenter to it on every
 * creation.
 */
package com.velnerio.shippercarrier.ui.me.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.me.fragment.UserListFragment;
import com.velnerio.shippercarrier.ui.me.presenter.UserListPresenter;

/**
 * Hosts the shipper's user (sub-account) list.
 */
public class UserListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("用户管理");
        // Looked up first because the fragment manager restores it after recreation. It is added
        // only when missing, so the container holds one list.
        UserListFragment fragment = (UserListFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fragment == null) {
            fragment = new UserListFragment();
            transaction.add(R.id.container, fragment);
        }
        // The presenter is new each time, whether the fragment is new or restored.
        fragment.setPresenter(new UserListPresenter(fragment));
        transaction.commit();
    }
}

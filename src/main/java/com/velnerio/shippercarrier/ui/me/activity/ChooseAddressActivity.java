/*
 * Hosts the address-picking fragment in R.id.container and pairs it with a fresh
 * ChooseAddressPresenter on every onCreate. A fragment that the fragment manager has already
 * restored is reused rather than duplicated, so after recreation only the presenter is rebuilt.
 */
package com.velnerio.shippercarrier.ui.me.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.me.fragment.ChooseAddressFragment;
import com.velnerio.shippercarrier.ui.me.presenter.ChooseAddressPresenter;

public class ChooseAddressActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setTitleText("选择地址");

        FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentTransaction ft = fragmentManager.beginTransaction();

        // After a configuration change the fragment manager restores the earlier fragment here,
        // and null means there is none yet.
        ChooseAddressFragment chooseAddressFragment = (ChooseAddressFragment) fragmentManager.findFragmentById(R.id.container);
        boolean isNewFragment = chooseAddressFragment == null;
        if (isNewFragment) {
            chooseAddressFragment = new ChooseAddressFragment();
        }

        // The presenter gets the fragment as its view and the fragment gets the presenter, so both
        // links are set before a new fragment is added.
        chooseAddressFragment.setPresenter(new ChooseAddressPresenter(chooseAddressFragment));

        // Adding a restored fragment again would put a second copy in the container, so the add is
        // skipped and the commit carries no operation.
        if (isNewFragment) {
            ft.add(R.id.container, chooseAddressFragment);
        }

        ft.commit();
    }
}

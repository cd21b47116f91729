/*
 * Puts a SearchAddressFragment in R.id.container and binds a new SearchAddressPresenter to it.
 * Whatever the fragment sets as this activity's result goes back to the caller.
 */
package com.velnerio.shippercarrier.ui.me.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.me.fragment.SearchAddressFragment;
import com.velnerio.shippercarrier.ui.me.presenter.SearchAddressPresenter;

/**
 * Hosts the place search. The fragment reads the "city" extra of this activity's intent and
 * returns the tapped place as the "item" extra (a PoiItem) with RESULT_OK.
 */
public class SearchAddressActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("搜索地址");
        // The fragment is looked up first because the manager restores it after recreation. It is
        // added only when missing, so the container never holds two.
        SearchAddressFragment fragment = (SearchAddressFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fragment == null) {
            fragment = new SearchAddressFragment();
            transaction.add(R.id.container, fragment);
        }
        // Binds a new presenter each time, to a new or a restored fragment.
        fragment.setPresenter(new SearchAddressPresenter(fragment));
        // The transaction is committed even when nothing was added; then it is an empty commit.
        transaction.commit();
    }
}

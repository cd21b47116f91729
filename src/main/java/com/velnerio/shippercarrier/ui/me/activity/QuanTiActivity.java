/*
 * Puts one QuanTiFragment in R.id.container under the 圈提 title and binds a new QuanTiPresenter to
 * it on every creation.
 */
package com.velnerio.shippercarrier.ui.me.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.me.fragment.QuanTiFragment;
import com.velnerio.shippercarrier.ui.me.presenter.QuanTiPresenter;

/**
 * Hosts the 圈提 form.
 */
public class QuanTiActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("圈提");
        // After recreation the fragment manager has already restored the fragment, so it is looked
        // up first and added only when missing; adding it every time would stack a second copy in
        // the container.
        QuanTiFragment quanTiFragment = (QuanTiFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (quanTiFragment == null) {
            quanTiFragment = new QuanTiFragment();
            fragmentTransaction.add(R.id.container, quanTiFragment);
        }
        // A new presenter is bound on each onCreate, whether the fragment is new or restored.
        quanTiFragment.setPresenter(new QuanTiPresenter(quanTiFragment));
        fragmentTransaction.commit();
    }
}

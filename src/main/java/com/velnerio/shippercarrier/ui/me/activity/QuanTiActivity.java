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
        QuanTiFragment quanTiFragment = new QuanTiFragment();
        quanTiFragment.setPresenter(new QuanTiPresenter(quanTiFragment));
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.container, quanTiFragment);
        fragmentTransaction.commit();
    }
}

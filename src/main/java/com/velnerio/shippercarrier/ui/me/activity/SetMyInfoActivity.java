/*
 * Shows SetMyInfoFragment with a new SetMyInfoPresenter, and turns the title bar's right-hand text
 * into a "保存" action. That action talks to the fragment only through the default EventBus, not
 * through a reference.
 */
package com.velnerio.shippercarrier.ui.me.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.me.fragment.SetMyInfoFragment;
import com.velnerio.shippercarrier.ui.me.presenter.SetMyInfoPresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * Hosts the company profile form. The fragment saves when a String is posted on the default
 * EventBus, which the title bar's "保存" does.
 */
public class SetMyInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("账号信息");
        hideRightTv(false);
        TextView rightTv = getRightTv();
        rightTv.setText("保存");
        // The payload is the String "save", posted on the UI thread at click time. A subscriber
        // must be registered by then, or the post reaches no one.
        rightTv.setOnClickListener(v -> EventBus.getDefault().post("save"));
        // The fragment is reused if it was restored and added only when missing, so there is a
        // single form in the container.
        SetMyInfoFragment fragment = (SetMyInfoFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fragment == null) {
            fragment = new SetMyInfoFragment();
            transaction.add(R.id.container, fragment);
        }
        // A new presenter is bound on every creation.
        fragment.setPresenter(new SetMyInfoPresenter(fragment));
        transaction.commit();
    }
}

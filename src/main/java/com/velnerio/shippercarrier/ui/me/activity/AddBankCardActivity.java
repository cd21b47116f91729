/*
 * Shows the add-bank-card fragment in R.id.container and gives it an AddBankCardPresenter built
 * around that same fragment.
 */
package com.velnerio.shippercarrier.ui.me.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.me.fragment.AddBankCardFragment;
import com.velnerio.shippercarrier.ui.me.presenter.AddBankCardPresenter;

/**
 * Hosts the add-bank-card form; the presenter finishes this activity once the card is added.
 */
public class AddBankCardActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("添加银行卡");
        // After the activity is recreated, the fragment manager returns the restored fragment. A
        // presenter is not kept across recreation, so a fresh one is attached in either branch.
        AddBankCardFragment addBankCardFragment = (AddBankCardFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        if (addBankCardFragment == null) {
            addBankCardFragment = new AddBankCardFragment();
            addBankCardFragment.setPresenter(new AddBankCardPresenter(addBankCardFragment));
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.container, addBankCardFragment);
            // The transaction is only begun and committed when a new fragment has to be added.
            fragmentTransaction.commit();
        } else {
            addBankCardFragment.setPresenter(new AddBankCardPresenter(addBankCardFragment));
        }
    }
}

/*
 * Hosts the cash account screen in R.id.container with a new CashAccountPresenter, and turns the
 * title bar's right text into a menu button. The menu is a list dialog whose tapped position
 * decides which wallet screen to open. Each tap on the right text builds a new dialog.
 */
package com.velnerio.shippercarrier.ui.me.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.me.fragment.CashAccountFragment;
import com.velnerio.shippercarrier.ui.me.presenter.CashAccountPresenter;
import com.velnerio.shippercarrier.widget.SelectSexDialog;

import java.util.ArrayList;

/**
 * 我的钱包: shows the cash account (CashAccountFragment). The title bar's right text opens a menu
 * with the consumer accounts and the bank cards, the two wallet screens nothing else leads to.
 */
public class MyWalletActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("我的钱包");
        // The right text view is enabled here, then given its label and its click handler, which
        // opens showMenu.
        hideRightTv(false);
        getRightTv().setText("更多");
        getRightTv().setOnClickListener(view -> showMenu());

        CashAccountFragment cashAccountFragment = (CashAccountFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (cashAccountFragment == null) {
            cashAccountFragment = new CashAccountFragment();
            fragmentTransaction.add(R.id.container, cashAccountFragment);
        }
        // A new presenter is attached to both new and restored fragments, because presenters do
        // not survive recreation.
        cashAccountFragment.setPresenter(new CashAccountPresenter(cashAccountFragment));
        fragmentTransaction.commit();
    }

    /**
     * SelectSexDialog is used here only as a list dialog with a cancel control. The last
     * constructor argument is null.
     */
    private void showMenu() {
        ArrayList<String> menu = new ArrayList<>();
        menu.add("消费账户");
        menu.add("银行卡");
        SelectSexDialog dialog = new SelectSexDialog(this, getWindowManager(), menu, null);
        dialog.ShowDialog();
        dialog.getQx().setOnClickListener(view -> dialog.closeDialog());
        // The position is mapped by order: 0 is the first item added, which opens
        // ConsumerAccountActivity, and every other position opens BankListActivity. Reordering the
        // menu.add calls changes where each item leads.
        dialog.getlistview().setOnItemClickListener((adapterView, view, position, id) -> {
            dialog.closeDialog();
            jumpToActivity(position == 0 ? ConsumerAccountActivity.class : BankListActivity.class);
        });
    }
}

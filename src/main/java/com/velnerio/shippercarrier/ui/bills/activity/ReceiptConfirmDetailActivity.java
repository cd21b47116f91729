/*
 * Hosts the receipt confirmation fragment and keeps a reference to it, so the back key can be
 * routed to its dialog instead of closing the activity directly.
 */
package com.velnerio.shippercarrier.ui.bills.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.bills.fragment.ReceiptConfirmDetailFragment;
import com.velnerio.shippercarrier.ui.bills.presenter.ReceiptConfrimDetailPresenter;

/**
 * Receipt confirmation screen; the back key asks the fragment's "discard?" dialog first, as the
 * title bar's left view does.
 */
public class ReceiptConfirmDetailActivity extends BaseActivity {

	/**
	 * Set in onCreate and cleared in onDestroy.
	 */
	private ReceiptConfirmDetailFragment receiptConfirmDetailFragment;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText("回单确认");
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// Stored in the field rather than a local because onKeyDown needs the same instance later.
		receiptConfirmDetailFragment = (ReceiptConfirmDetailFragment) getSupportFragmentManager().findFragmentById(R.id.container);
		if (receiptConfirmDetailFragment == null) {
			receiptConfirmDetailFragment = new ReceiptConfirmDetailFragment();
			transaction.add(R.id.container, receiptConfirmDetailFragment);
		}
		receiptConfirmDetailFragment.setPresenter(new ReceiptConfrimDetailPresenter(receiptConfirmDetailFragment));
		transaction.commit();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is consumed: the dialog's confirm is what leaves the screen.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			// Relies on the field set in onCreate; key events reach the activity only between
			// onCreate and onDestroy.
			receiptConfirmDetailFragment.showTipsDialog();
			return true;
		}
		// Every other key falls through to the default handling.
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the reference once the activity is gone, so this object no longer holds the
		// fragment.
		receiptConfirmDetailFragment = null;
	}
}

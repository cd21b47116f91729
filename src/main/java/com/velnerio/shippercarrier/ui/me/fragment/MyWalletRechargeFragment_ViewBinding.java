/*
 * Connects MyWalletRechargeFragment to its layout: the constructor finds six views by id in the
 * given root and stores each in the fragment's matching field, and unbind clears those fields
 * again. ButterKnife.bind in onCreateView reaches this class.
 */
package com.velnerio.shippercarrier.ui.me.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnerio.shippercarrier.R;
import com.zhy.autolayout.AutoLinearLayout;

public class MyWalletRechargeFragment_ViewBinding implements Unbinder {
	private MyWalletRechargeFragment target;

	@UiThread
	public MyWalletRechargeFragment_ViewBinding(MyWalletRechargeFragment target, View source) {
		this.target = target;

		// findRequiredViewAsType throws when an id is absent or has another type, so the layout
		// must contain all six views.
		target.al = Utils.findRequiredViewAsType(source, R.id.al, "field 'al'", AutoLinearLayout.class);
		target.etMoney = Utils.findRequiredViewAsType(source, R.id.etMoney, "field 'etMoney'", EditText.class);
		target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
		target.etNote = Utils.findRequiredViewAsType(source, R.id.etNote, "field 'etNote'", EditText.class);
		target.ivCZPZ = Utils.findRequiredViewAsType(source, R.id.ivCZPZ, "field 'ivCZPZ'", ImageView.class);
		target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", Button.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MyWalletRechargeFragment target = this.target;
		// A second unbind throws, because target is cleared before the fields are nulled.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.al = null;
		target.etMoney = null;
		target.tvBalance = null;
		target.etNote = null;
		target.ivCZPZ = null;
		target.btnOk = null;
	}
}

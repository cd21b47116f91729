/*
 * Attaches QuanTiFragment to its layout: the constructor looks up nine views by id and stores each
 * in the fragment's field. For account type, code and confirm it also sets a debouncing click
 * listener that calls onViewClicked. Those three views are kept in their own fields, so unbind can
 * remove the listeners after clearing the fragment's references.
 */
package com.velnerio.shippercarrier.ui.me.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnerio.shippercarrier.R;

public class QuanTiFragment_ViewBinding implements Unbinder {
	private QuanTiFragment target;

	private View tvAccountTypeView;
	private View tvYZMView;
	private View btnOkView;

	@UiThread
	public QuanTiFragment_ViewBinding(final QuanTiFragment target, View source) {
		this.target = target;

		View view;
		target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tvCarNum, "field 'tvCarNum'", TextView.class);
		target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tvPhoneNum, "field 'tvPhoneNum'", TextView.class);
		// findRequiredView and castView split the lookup from the type check, so the raw view
		// stays at hand for the listener and the kept reference.
		view = Utils.findRequiredView(source, R.id.tvAccountType, "field 'tvAccountType' and method 'onViewClicked'");
		target.tvAccountType = Utils.castView(view, R.id.tvAccountType, "field 'tvAccountType'", TextView.class);
		tvAccountTypeView = view;
		// DebouncingOnClickListener filters rapid repeat clicks before onViewClicked runs.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
		target.etMoney = Utils.findRequiredViewAsType(source, R.id.etMoney, "field 'etMoney'", EditText.class);
		target.etYZM = Utils.findRequiredViewAsType(source, R.id.etYZM, "field 'etYZM'", EditText.class);
		view = Utils.findRequiredView(source, R.id.tvYZM, "field 'tvYZM' and method 'onViewClicked'");
		target.tvYZM = Utils.castView(view, R.id.tvYZM, "field 'tvYZM'", TextView.class);
		tvYZMView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.etNote = Utils.findRequiredViewAsType(source, R.id.etNote, "field 'etNote'", EditText.class);
		view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'onViewClicked'");
		target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", Button.class);
		btnOkView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		QuanTiFragment target = this.target;
		// Throws on a second call, since target is nulled before anything else is cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvCarNum = null;
		target.tvPhoneNum = null;
		target.tvAccountType = null;
		target.tvBalance = null;
		target.etMoney = null;
		target.etYZM = null;
		target.tvYZM = null;
		target.etNote = null;
		target.btnOk = null;

		// Removing the listeners stops the views from holding the fragment through the anonymous
		// classes, which capture target.
		tvAccountTypeView.setOnClickListener(null);
		tvAccountTypeView = null;
		tvYZMView.setOnClickListener(null);
		tvYZMView = null;
		btnOkView.setOnClickListener(null);
		btnOkView = null;
	}
}

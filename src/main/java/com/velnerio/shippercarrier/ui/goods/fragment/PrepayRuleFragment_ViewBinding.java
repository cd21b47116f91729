/*
 * Connects PrepayRuleFragment's annotated fields and its onclick handler to views in the inflated
 * layout, and undoes both on unbind. The constructor looks up each required view by id, assigns it
 * to the fragment's field and attaches a debouncing click listener to the rule row. unbind clears
 * those fields and the listener, and it can run only once per binding.
 */
package com.velnerio.shippercarrier.ui.goods.fragment;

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

public class PrepayRuleFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value here marks the binding as already released.
   */
  private PrepayRuleFragment target;

  /**
   * Kept so that unbind can detach the click listener from the rule row.
   */
  private View typeRlView;

  @UiThread
  public PrepayRuleFragment_ViewBinding(final PrepayRuleFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup fails at bind time when its id is missing from the layout or has a
    // different view type, rather than leaving a null field.
    target.typeTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_prepay_rule_typeTitleTv, "field 'typeTitleTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.fragment_prepay_rule_typeTv, "field 'typeTv'", TextView.class);
    target.prepayOilTv = Utils.findRequiredViewAsType(source, R.id.fragment_prepay_rule_prepayOilTv, "field 'prepayOilTv'", TextView.class);
    target.prepayOilEt = Utils.findRequiredViewAsType(source, R.id.fragment_prepay_rule_prepayOilEt, "field 'prepayOilEt'", EditText.class);
    target.prepayGasTv = Utils.findRequiredViewAsType(source, R.id.fragment_prepay_rule_prepayGasTv, "field 'prepayGasTv'", TextView.class);
    target.prepayGasEt = Utils.findRequiredViewAsType(source, R.id.fragment_prepay_rule_prepayGasEt, "field 'prepayGasEt'", EditText.class);
    target.prepayETCTv = Utils.findRequiredViewAsType(source, R.id.fragment_prepay_rule_prepayETCTv, "field 'prepayETCTv'", TextView.class);
    target.prepayETCEt = Utils.findRequiredViewAsType(source, R.id.fragment_prepay_rule_prepayETCEt, "field 'prepayETCEt'", EditText.class);
    target.prepayCashTv = Utils.findRequiredViewAsType(source, R.id.fragment_prepay_rule_prepayCashTv, "field 'prepayCashTv'", TextView.class);
    target.prepayCashEt = Utils.findRequiredViewAsType(source, R.id.fragment_prepay_rule_prepayCashEt, "field 'prepayCashEt'", EditText.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.fragment_prepay_rule_saveBtn, "field 'saveBtn'", Button.class);
    view = Utils.findRequiredView(source, R.id.fragment_prepay_rule_typeRl, "method 'onclick'");
    typeRlView = view;
    // DebouncingOnClickListener drops clicks that follow one another too closely, so the popup is
    // not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrepayRuleFragment target = this.target;
    // A second unbind call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeTitleTv = null;
    target.typeTv = null;
    target.prepayOilTv = null;
    target.prepayOilEt = null;
    target.prepayGasTv = null;
    target.prepayGasEt = null;
    target.prepayETCTv = null;
    target.prepayETCEt = null;
    target.prepayCashTv = null;
    target.prepayCashEt = null;
    target.saveBtn = null;

    // Removing the listener stops the detached row from keeping a reference to the fragment.
    typeRlView.setOnClickListener(null);
    typeRlView = null;
  }
}

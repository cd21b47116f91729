/*
 * The constructor looks up the four view fields of BillsEvaluateFragment in the inflated layout,
 * and unbind sets them to null again. The fragment is held only between those two calls.
 */
package com.velnerio.shippercarrier.ui.bills.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnerio.shippercarrier.R;
import com.willy.ratingbar.ScaleRatingBar;

public class BillsEvaluateFragment_ViewBinding implements Unbinder {
  private BillsEvaluateFragment target;

  @UiThread
  public BillsEvaluateFragment_ViewBinding(BillsEvaluateFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // field name is used in that error message.
    target.simpleRatingBar = Utils.findRequiredViewAsType(source, R.id.simpleRatingBar, "field 'simpleRatingBar'", ScaleRatingBar.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.fragment_bills_evaluateContentEt, "field 'contentEt'", EditText.class);
    target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.fragment_bills_confirmBtn, "field 'confirmBtn'", Button.class);
    target.evaluateStatusTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_evaluateStatusTv, "field 'evaluateStatusTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillsEvaluateFragment target = this.target;
    // Clearing target before nulling the fields makes a second unbind fail at once instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simpleRatingBar = null;
    target.contentEt = null;
    target.confirmBtn = null;
    target.evaluateStatusTv = null;
  }
}

/*
 * Connects ReceiptFragment's annotated view fields and click method to views in its layout. The
 * constructor looks up each required view by id and casts it to the declared type. Clicks on the
 * recipient row go to target.onclick through a debouncing listener. unbind nulls the view fields
 * and removes that listener; a second call throws IllegalStateException because target is cleared
 * first.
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

public class ReceiptFragment_ViewBinding implements Unbinder {
  private ReceiptFragment target;

  /**
   * Kept so that unbind can detach the click listener from the recipient row.
   */
  private View view2131231335;

  @UiThread
  public ReceiptFragment_ViewBinding(ReceiptFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when a view is missing or of the wrong type, and the quoted
    // string names the field in that error.
    target.depositEt = Utils.findRequiredViewAsType(source, R.id.fragment_receipt_depositEt, "field 'depositEt'", EditText.class);
    target.recipientsTv = Utils.findRequiredViewAsType(source, R.id.fragment_receipt_recipientsTv, "field 'recipientsTv'", TextView.class);
    target.mobileTv = Utils.findRequiredViewAsType(source, R.id.fragment_receipt_mobileTv, "field 'mobileTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.fragment_receipt_addressTv, "field 'addressTv'", TextView.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.fragment_receipt_saveBtn, "field 'saveBtn'", Button.class);
    view = Utils.findRequiredView(source, R.id.fragment_receipt_recipientsRl, "method 'onclick'");
    view2131231335 = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables after the
    // current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiptFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.depositEt = null;
    target.recipientsTv = null;
    target.mobileTv = null;
    target.addressTv = null;
    target.saveBtn = null;

    view2131231335.setOnClickListener(null);
    view2131231335 = null;
  }
}

/*
 * ButterKnife binding for BillsMenuFragment. It finds the radio group and its two buttons by id in
 * the inflated view and stores them in the fragment's fields. unbind nulls them again and throws
 * if the bindings were already cleared. No listeners are set here, because the fragment registers
 * its own check listener in initUI.
 */
package com.velnerio.shippercarrier.ui.bills.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnerio.shippercarrier.R;

public class BillsMenuFragment_ViewBinding implements Unbinder {
  private BillsMenuFragment target;

  @UiThread
  public BillsMenuFragment_ViewBinding(BillsMenuFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type.
    target.fragmentBillsMenuRg = Utils.findRequiredViewAsType(source, R.id.fragment_bills_menu_Rg, "field 'fragmentBillsMenuRg'", RadioGroup.class);
    target.fragmentBillsMenuMyBillsRb = Utils.findRequiredViewAsType(source, R.id.fragment_bills_menu_myBillsRb, "field 'fragmentBillsMenuMyBillsRb'", RadioButton.class);
    target.fragmentBillsMenuMyAppointmentRb = Utils.findRequiredViewAsType(source, R.id.fragment_bills_menu_myAppointmentRb, "field 'fragmentBillsMenuMyAppointmentRb'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillsMenuFragment target = this.target;
    // target is cleared before the fields so that a repeated call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentBillsMenuRg = null;
    target.fragmentBillsMenuMyBillsRb = null;
    target.fragmentBillsMenuMyAppointmentRb = null;
  }
}

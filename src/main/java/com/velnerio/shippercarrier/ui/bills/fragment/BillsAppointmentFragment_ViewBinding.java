/*
 * Butter Knife binding that copies three views from the inflated layout into the fragment's fields
 * and later clears them; the constructor binds and unbind releases, each once.
 */
package com.velnerio.shippercarrier.ui.bills.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnerio.shippercarrier.R;

/**
 * Binds the two radio groups (tabs and their underlines) and the pager of the appointment fragment.
 */
public class BillsAppointmentFragment_ViewBinding implements Unbinder {
  private BillsAppointmentFragment target;

  @UiThread
  public BillsAppointmentFragment_ViewBinding(BillsAppointmentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent or the view has another type, so a layout change fails here at bind time.
    target.fragmentBillsAppointmentMenuRg = Utils.findRequiredViewAsType(source, R.id.fragment_bills_appointment_menuRg, "field 'fragmentBillsAppointmentMenuRg'", RadioGroup.class);
    target.fragmentBillsAppointmentMenuLineRg = Utils.findRequiredViewAsType(source, R.id.fragment_bills_appointment_menuLineRg, "field 'fragmentBillsAppointmentMenuLineRg'", RadioGroup.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillsAppointmentFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentBillsAppointmentMenuRg = null;
    target.fragmentBillsAppointmentMenuLineRg = null;
    target.viewpager = null;
  }
}

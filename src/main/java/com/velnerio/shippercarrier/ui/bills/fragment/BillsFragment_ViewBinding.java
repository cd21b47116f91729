/*
 * Binds the bills fragment's pager and two radio groups when constructed and nulls those fields on
 * unbind, so the fragment holds no views after it.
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
 * Binds the pager and the two radio groups (tabs and their underlines) of the bills fragment.
 */
public class BillsFragment_ViewBinding implements Unbinder {
  private BillsFragment target;

  @UiThread
  public BillsFragment_ViewBinding(BillsFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if its id is missing or the view is not of the named class.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.fragmentBillsMenuRg = Utils.findRequiredViewAsType(source, R.id.fragment_bills_menuRg, "field 'fragmentBillsMenuRg'", RadioGroup.class);
    target.fragmentBillsMenuLineRg = Utils.findRequiredViewAsType(source, R.id.fragment_bills_menuLineRg, "field 'fragmentBillsMenuLineRg'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeat call hits the check above and throws
    // instead of running twice.
    this.target = null;

    target.viewpager = null;
    target.fragmentBillsMenuRg = null;
    target.fragmentBillsMenuLineRg = null;
  }
}

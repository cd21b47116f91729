/*
 * Assigns PrepayAllDetailFragment's four text view fields from the inflated layout by id, and
 * unbind clears them. The constructor fails through findRequiredViewAsType if any id is missing or
 * is not a TextView. unbind throws if the bindings were already cleared, because target is then
 * null.
 */
package com.velnerio.shippercarrier.ui.bills.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnerio.shippercarrier.R;

public class PrepayAllDetailFragment_ViewBinding implements Unbinder {
  private PrepayAllDetailFragment target;

  @UiThread
  public PrepayAllDetailFragment_ViewBinding(PrepayAllDetailFragment target, View source) {
    this.target = target;

    target.prepayOilTv = Utils.findRequiredViewAsType(source, R.id.fragment_prepay_all_detail_prepayOilTv, "field 'prepayOilTv'", TextView.class);
    target.prepayGasTv = Utils.findRequiredViewAsType(source, R.id.fragment_prepay_all_detail_prepayGasTv, "field 'prepayGasTv'", TextView.class);
    target.prepayETCTv = Utils.findRequiredViewAsType(source, R.id.fragment_prepay_all_detail_prepayETCTv, "field 'prepayETCTv'", TextView.class);
    target.prepayCashTv = Utils.findRequiredViewAsType(source, R.id.fragment_prepay_all_detail_prepayCashTv, "field 'prepayCashTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrepayAllDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before the fields are cleared makes any later unbind fail the null check
    // above.
    this.target = null;

    target.prepayOilTv = null;
    target.prepayGasTv = null;
    target.prepayETCTv = null;
    target.prepayCashTv = null;
  }
}

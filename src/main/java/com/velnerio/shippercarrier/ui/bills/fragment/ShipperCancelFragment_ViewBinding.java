/*
 * Connects each annotated widget field of ShipperCancelFragment to its view in an inflated layout,
 * and disconnects them again. The constructor looks up every field's view by id in the given root
 * and requires it to exist with the declared type. unbind sets the same fields to null and drops
 * the target reference, so the object can be unbound only once.
 */
package com.velnerio.shippercarrier.ui.bills.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnerio.shippercarrier.R;

public class ShipperCancelFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private ShipperCancelFragment target;

  @UiThread
  public ShipperCancelFragment_ViewBinding(ShipperCancelFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if the id is absent from
    // source or the view is not the requested class.
    target.appointBillSnTv = Utils.findRequiredViewAsType(source, R.id.fragment_shipper_cancel_appointBillSnTv, "field 'appointBillSnTv'", TextView.class);
    target.vehicleNumTv = Utils.findRequiredViewAsType(source, R.id.fragment_shipper_cancel_vehicleNumTv, "field 'vehicleNumTv'", TextView.class);
    target.driverNameTv = Utils.findRequiredViewAsType(source, R.id.fragment_shipper_cancel_driverNameTv, "field 'driverNameTv'", TextView.class);
    target.driverMobileTv = Utils.findRequiredViewAsType(source, R.id.fragment_shipper_cancel_driverMobileTv, "field 'driverMobileTv'", TextView.class);
    target.appointTypeTv = Utils.findRequiredViewAsType(source, R.id.fragment_shipper_cancel_appointTypeTv, "field 'appointTypeTv'", TextView.class);
    target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.fragment_shipper_cancel_confirmBtn, "field 'confirmBtn'", Button.class);
    target.freezeReceiptRl = Utils.findRequiredViewAsType(source, R.id.fragment_shipper_cancel_freezeReceiptRl, "field 'freezeReceiptRl'", RelativeLayout.class);
    target.takeOffReceiptRl = Utils.findRequiredViewAsType(source, R.id.fragment_shipper_cancel_takeOffReceiptRl, "field 'takeOffReceiptRl'", RelativeLayout.class);
    target.freezeReceiptNoRb = Utils.findRequiredViewAsType(source, R.id.fragment_shipper_cancel_freezeReceiptNoRb, "field 'freezeReceiptNoRb'", RadioButton.class);
    target.freezeReceiptRg = Utils.findRequiredViewAsType(source, R.id.fragment_shipper_cancel_freezeReceiptRg, "field 'freezeReceiptRg'", RadioGroup.class);
    target.takeOffReceiptYesRb = Utils.findRequiredViewAsType(source, R.id.fragment_shipper_cancel_takeOffReceiptYesRb, "field 'takeOffReceiptYesRb'", RadioButton.class);
    target.takeOffReceiptNoRb = Utils.findRequiredViewAsType(source, R.id.fragment_shipper_cancel_takeOffReceiptNoRb, "field 'takeOffReceiptNoRb'", RadioButton.class);
    target.freezeReceiptYesRb = Utils.findRequiredViewAsType(source, R.id.fragment_shipper_cancel_freezeReceiptYesRb, "field 'freezeReceiptYesRb'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipperCancelFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so the binding holds no reference to
    // the fragment afterwards.
    this.target = null;

    // Every field set in the constructor is cleared here; a field added there must also be cleared
    // here, or its view stays referenced after unbind.
    target.appointBillSnTv = null;
    target.vehicleNumTv = null;
    target.driverNameTv = null;
    target.driverMobileTv = null;
    target.appointTypeTv = null;
    target.confirmBtn = null;
    target.freezeReceiptRl = null;
    target.takeOffReceiptRl = null;
    target.freezeReceiptNoRb = null;
    target.freezeReceiptRg = null;
    target.takeOffReceiptYesRb = null;
    target.takeOffReceiptNoRb = null;
    target.freezeReceiptYesRb = null;
  }
}

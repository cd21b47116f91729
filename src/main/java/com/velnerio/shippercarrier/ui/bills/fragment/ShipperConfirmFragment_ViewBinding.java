/*
 * Connects the thirty-one annotated widget fields of ShipperConfirmFragment to their views in an
 * inflated layout, and disconnects them again. The constructor resolves each field by id in the
 * given root with findRequiredViewAsType, so any missing id or mismatched view class stops binding
 * with an exception. unbind first drops the target reference and then sets the same thirty-one
 * fields to null. After that, a repeated unbind call throws.
 */
package com.velnerio.shippercarrier.ui.bills.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnerio.shippercarrier.R;

public class ShipperConfirmFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; a null value means the bindings were
   * already cleared.
   */
  private ShipperConfirmFragment target;

  @UiThread
  public ShipperConfirmFragment_ViewBinding(ShipperConfirmFragment target, View source) {
    this.target = target;

    // The lookups do not depend on each other's results, so their order does not matter; a failure
    // stops binding at the first missing or mistyped view.
    target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.fragment_shipper_confirm_confirmBtn, "field 'confirmBtn'", Button.class);
    target.appointBillSnTv = Utils.findRequiredViewAsType(source, R.id.fragment_shipper_confirm_appointBillSnTv, "field 'appointBillSnTv'", TextView.class);
    target.appointBillDateTv = Utils.findRequiredViewAsType(source, R.id.fragment_shipper_confirm_appointBillDateTv, "field 'appointBillDateTv'", TextView.class);
    // Each radio button and its enclosing group are bound as separate fields, so both are
    // available to the fragment.
    target.hideInsuranceRb = Utils.findRequiredViewAsType(source, R.id.fragment_shipper_confirm_hideInsuranceRb, "field 'hideInsuranceRb'", RadioButton.class);
    target.showInsuranceRb = Utils.findRequiredViewAsType(source, R.id.fragment_shipper_confirm_showInsuranceRb, "field 'showInsuranceRb'", RadioButton.class);
    target.showInsuranceRg = Utils.findRequiredViewAsType(source, R.id.fragment_shipper_confirm_showInsuranceRg, "field 'showInsuranceRg'", RadioGroup.class);
    // The insurance amount is read from an EditText, and the row that contains it is bound
    // separately as insuranceAmountRl.
    target.insuranceAmountEt = Utils.findRequiredViewAsType(source, R.id.fragment_shipper_confirm_insuranceAmountEt, "field 'insuranceAmountEt'", EditText.class);
    target.prepayOilRb = Utils.findRequiredViewAsType(source, R.id.fragment_shipper_confirm_prepayOilRb, "field 'prepayOilRb'", RadioButton.class);
    target.prepayGasRb = Utils.findRequiredViewAsType(source, R.id.fragment_shipper_confirm_prepayGasRb, "field 'prepayGasRb'", RadioButton.class);
    target.prepayOilOrGasRg = Utils.findRequiredViewAsType(source, R.id.fragment_shipper_confirm_prepayOilOrGasRg, "field 'prepayOilOrGasRg'", RadioGroup.class);
    target.prepayOilOrGasTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_shipper_confirm_prepayOilOrGasTitleTv, "field 'prepayOilOrGasTitleTv'", TextView.class);
    target.prepayOilOrGasEt = Utils.findRequiredViewAsType(source, R.id.fragment_shipper_confirm_prepayOilOrGasEt, "field 'prepayOilOrGasEt'", EditText.class);
    target.prepayCashEt = Utils.findRequiredViewAsType(source, R.id.fragment_shipper_confirm_prepayCashEt, "field 'prepayCashEt'", EditText.class);
    target.prepayETCEt = Utils.findRequiredViewAsType(source, R.id.fragment_shipper_confirm_prepayETCEt, "field 'prepayETCEt'", EditText.class);
    // Bound as a TextView, unlike the editable prepayment fields around it.
    target.prepayAllTv = Utils.findRequiredViewAsType(source, R.id.fragment_shipper_confirm_prepayAllTv, "field 'prepayAllTv'", TextView.class);
    target.goodsSnTv = Utils.findRequiredViewAsType(source, R.id.fragment_shipper_confirm_goodsSnTv, "field 'goodsSnTv'", TextView.class);
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.fragment_shipper_confirm_goodsNameTv, "field 'goodsNameTv'", TextView.class);
    target.goodsTypeTv = Utils.findRequiredViewAsType(source, R.id.fragment_shipper_confirm_goodsTypeTv, "field 'goodsTypeTv'", TextView.class);
    target.transPriceTv = Utils.findRequiredViewAsType(source, R.id.fragment_shipper_confirm_transPriceTv, "field 'transPriceTv'", TextView.class);
    target.vehicleNumTv = Utils.findRequiredViewAsType(source, R.id.fragment_shipper_confirm_vehicleNumTv, "field 'vehicleNumTv'", TextView.class);
    target.driverNameTv = Utils.findRequiredViewAsType(source, R.id.fragment_shipper_confirm_driverNameTv, "field 'driverNameTv'", TextView.class);
    target.driverMobileTv = Utils.findRequiredViewAsType(source, R.id.fragment_shipper_confirm_driverMobileTv, "field 'driverMobileTv'", TextView.class);
    target.vehicleLoadTv = Utils.findRequiredViewAsType(source, R.id.fragment_shipper_confirm_vehicleLoadTv, "field 'vehicleLoadTv'", TextView.class);
    // The containers are cast to RelativeLayout or LinearLayout; if the layout declares a
    // different class for these ids, the lookup throws IllegalStateException instead of a
    // ClassCastException appearing later.
    target.insuranceAmountRl = Utils.findRequiredViewAsType(source, R.id.fragment_shipper_confirm_insuranceAmountRl, "field 'insuranceAmountRl'", RelativeLayout.class);
    target.prepayOilOrGasCardIdEt = Utils.findRequiredViewAsType(source, R.id.fragment_shipper_confirm_prepayOilOrGasCardIdEt, "field 'prepayOilOrGasCardIdEt'", EditText.class);
    target.prepayExtraEt = Utils.findRequiredViewAsType(source, R.id.fragment_shipper_confirm_prepayExtraEt, "field 'prepayExtraEt'", EditText.class);
    target.prepayTypeTv = Utils.findRequiredViewAsType(source, R.id.fragment_shipper_confirm_prepayTypeTv, "field 'prepayTypeTv'", TextView.class);
    target.prepayOilOrGasCardAmountEt = Utils.findRequiredViewAsType(source, R.id.fragment_shipper_confirm_prepayOilOrGasCardAmountEt, "field 'prepayOilOrGasCardAmountEt'", EditText.class);
    target.prepayTyyLl = Utils.findRequiredViewAsType(source, R.id.fragment_shipper_confirm_prepayTyyLl, "field 'prepayTyyLl'", LinearLayout.class);
    target.prepayOfflineLl = Utils.findRequiredViewAsType(source, R.id.fragment_shipper_confirm_prepayOfflineLl, "field 'prepayOfflineLl'", LinearLayout.class);
    target.prepayAllRl = Utils.findRequiredViewAsType(source, R.id.fragment_shipper_confirm_prepayAllRl, "field 'prepayAllRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipperConfirmFragment target = this.target;
    // Rejects a second unbind with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer keeps the fragment reachable.
    this.target = null;

    // Nulls exactly the fields assigned in the constructor, in the same order; when a binding is
    // added or removed there, this list has to change to match.
    target.confirmBtn = null;
    target.appointBillSnTv = null;
    target.appointBillDateTv = null;
    target.hideInsuranceRb = null;
    target.showInsuranceRb = null;
    target.showInsuranceRg = null;
    target.insuranceAmountEt = null;
    target.prepayOilRb = null;
    target.prepayGasRb = null;
    target.prepayOilOrGasRg = null;
    target.prepayOilOrGasTitleTv = null;
    target.prepayOilOrGasEt = null;
    target.prepayCashEt = null;
    target.prepayETCEt = null;
    target.prepayAllTv = null;
    target.goodsSnTv = null;
    target.goodsNameTv = null;
    target.goodsTypeTv = null;
    target.transPriceTv = null;
    target.vehicleNumTv = null;
    target.driverNameTv = null;
    target.driverMobileTv = null;
    target.vehicleLoadTv = null;
    target.insuranceAmountRl = null;
    target.prepayOilOrGasCardIdEt = null;
    target.prepayExtraEt = null;
    target.prepayTypeTv = null;
    target.prepayOilOrGasCardAmountEt = null;
    target.prepayTyyLl = null;
    target.prepayOfflineLl = null;
    target.prepayAllRl = null;
  }
}

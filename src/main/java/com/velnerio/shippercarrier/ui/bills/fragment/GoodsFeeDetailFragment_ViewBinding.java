/*
 * Connects GoodsFeeDetailFragment's view fields to the views of its inflated layout and
 * disconnects them again. The constructor looks up each view in source by its id and assigns it,
 * cast to the field's type, to the fragment. unbind drops the fragment reference and sets the same
 * nine fields back to null.
 */
package com.velnerio.shippercarrier.ui.bills.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnerio.shippercarrier.R;

public class GoodsFeeDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind. A null value marks the bindings as already
   * cleared.
   */
  private GoodsFeeDetailFragment target;

  @UiThread
  public GoodsFeeDetailFragment_ViewBinding(GoodsFeeDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from source or the view has another type.
    // Its error message names the field from the description string.
    target.depositNameEt = Utils.findRequiredViewAsType(source, R.id.fragment_goods_fee_detail_depositNameEt, "field 'depositNameEt'", EditText.class);
    target.depositAmountEt = Utils.findRequiredViewAsType(source, R.id.fragment_goods_fee_detail_depositAmountEt, "field 'depositAmountEt'", EditText.class);
    target.depositName1Et = Utils.findRequiredViewAsType(source, R.id.fragment_goods_fee_detail_depositName1Et, "field 'depositName1Et'", EditText.class);
    target.depositAmount1Et = Utils.findRequiredViewAsType(source, R.id.fragment_goods_fee_detail_depositAmount1Et, "field 'depositAmount1Et'", EditText.class);
    target.depositOneLl = Utils.findRequiredViewAsType(source, R.id.fragment_goods_fee_detail_depositOneLl, "field 'depositOneLl'", LinearLayout.class);
    target.depositName2Et = Utils.findRequiredViewAsType(source, R.id.fragment_goods_fee_detail_depositName2Et, "field 'depositName2Et'", EditText.class);
    target.depositAmount2Et = Utils.findRequiredViewAsType(source, R.id.fragment_goods_fee_detail_depositAmount2Et, "field 'depositAmount2Et'", EditText.class);
    target.depositTwoLl = Utils.findRequiredViewAsType(source, R.id.fragment_goods_fee_detail_depositTwoLl, "field 'depositTwoLl'", LinearLayout.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.fragment_goods_fee_detail_saveBtn, "field 'saveBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsFeeDetailFragment target = this.target;
    // A second unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.depositNameEt = null;
    target.depositAmountEt = null;
    target.depositName1Et = null;
    target.depositAmount1Et = null;
    target.depositOneLl = null;
    target.depositName2Et = null;
    target.depositAmount2Et = null;
    target.depositTwoLl = null;
    target.saveBtn = null;
  }
}

/*
 * Fills each view field of AddDeliveryAddressFragment by looking up its resource id in the
 * inflated layout, and routes clicks on the region row to the fragment's onclick method. unbind
 * reverses both steps: it nulls the fields and removes the click listener. The lookups require
 * every id to be present with the expected widget type.
 */
package com.velnerio.shippercarrier.ui.goods.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnerio.shippercarrier.R;

public class AddDeliveryAddressFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set to null by unbind, which is what makes a second unbind
   * call fail.
   */
  private AddDeliveryAddressFragment target;

  /**
   * Region row view, kept so that unbind can remove the click listener attached in the
   * constructor.
   */
  private View view2131230924;

  @UiThread
  public AddDeliveryAddressFragment_ViewBinding(final AddDeliveryAddressFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the id is missing from the layout or the
    // view is of another type.
    target.depositNameEt = Utils.findRequiredViewAsType(source, R.id.fragment_add_delivery_depositNameEt, "field 'depositNameEt'", EditText.class);
    target.depositPhoneEt = Utils.findRequiredViewAsType(source, R.id.fragment_add_delivery_depositPhoneEt, "field 'depositPhoneEt'", EditText.class);
    target.depositAddressTv = Utils.findRequiredViewAsType(source, R.id.fragment_add_delivery_depositAddressTv, "field 'depositAddressTv'", TextView.class);
    target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.fragment_add_delivery_confirmBtn, "field 'confirmBtn'", Button.class);
    target.depositDetailAddressEt = Utils.findRequiredViewAsType(source, R.id.fragment_add_delivery_depositDetailAddressEt, "field 'depositDetailAddressEt'", EditText.class);
    target.defaultYesRb = Utils.findRequiredViewAsType(source, R.id.fragment_add_delivery_defaultYesRb, "field 'defaultYesRb'", RadioButton.class);
    target.defaultNoRb = Utils.findRequiredViewAsType(source, R.id.fragment_add_delivery_defaultNoRb, "field 'defaultNoRb'", RadioButton.class);
    target.defaultRg = Utils.findRequiredViewAsType(source, R.id.fragment_add_delivery_defaultRg, "field 'defaultRg'", RadioGroup.class);
    target.depositNameTitleTv = Utils.findRequiredViewAsType(source, R.id.depositNameTitleTv, "field 'depositNameTitleTv'", TextView.class);
    target.depositPhoneTitleTv = Utils.findRequiredViewAsType(source, R.id.depositPhoneTitleTv, "field 'depositPhoneTitleTv'", TextView.class);
    target.depositAddressTitleTv = Utils.findRequiredViewAsType(source, R.id.depositAddressTitleTv, "field 'depositAddressTitleTv'", TextView.class);
    target.depositDetailAddressTitleTv = Utils.findRequiredViewAsType(source, R.id.depositDetailAddressTitleTv, "field 'depositDetailAddressTitleTv'", TextView.class);
    target.defaultTitleTv = Utils.findRequiredViewAsType(source, R.id.defaultTitleTv, "field 'defaultTitleTv'", TextView.class);
    // The region row itself gets no field; it is looked up only to attach the onclick handler.
    view = Utils.findRequiredView(source, R.id.fragment_add_delivery_depositAddressRl, "method 'onclick'");
    view2131230924 = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier one is still being
    // handled, so rapid taps open the picker once.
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
    AddDeliveryAddressFragment target = this.target;
    // Guards against unbinding twice: the first call clears target, so the second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.depositNameEt = null;
    target.depositPhoneEt = null;
    target.depositAddressTv = null;
    target.confirmBtn = null;
    target.depositDetailAddressEt = null;
    target.defaultYesRb = null;
    target.defaultNoRb = null;
    target.defaultRg = null;
    target.depositNameTitleTv = null;
    target.depositPhoneTitleTv = null;
    target.depositAddressTitleTv = null;
    target.depositDetailAddressTitleTv = null;
    target.defaultTitleTv = null;

    // Removing the listener stops the row's click handler from keeping a reference to the fragment
    // after its views are gone.
    view2131230924.setOnClickListener(null);
    view2131230924 = null;
  }
}

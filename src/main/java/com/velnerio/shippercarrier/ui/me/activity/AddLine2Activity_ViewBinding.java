/*
 * Binds AddLine2Activity's address, name, contact and phone views, plus the add button, from the
 * layout into the activity's fields, and releases them again on unbind. Each lookup fails at once
 * if its view is missing or is not of the stated type. This binding wires no click listeners,
 * because the activity handles its own clicks.
 */
package com.velnerio.shippercarrier.ui.me.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.NoMvpBaseActivity_ViewBinding;

/**
 * ButterKnife binding for AddLine2Activity (hand-written in the generated shape); the activity
 * wires its own clicks.
 */
public class AddLine2Activity_ViewBinding extends NoMvpBaseActivity_ViewBinding {
  /**
   * Kept so unbind knows which activity's fields to clear; it is set back to null to mark that the
   * bindings are gone.
   */
  private AddLine2Activity target;

  @UiThread
  public AddLine2Activity_ViewBinding(AddLine2Activity target) {
    // Passes the window's decor view as the source, so every ID is searched across the whole
    // window rather than under one layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLine2Activity_ViewBinding(AddLine2Activity target, View source) {
    // The superclass binds its own views first, and unbind releases them last, so the subclass and
    // superclass bindings are set up and torn down as nested pairs.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the ID is absent or the view cannot be cast. The quoted
    // description names the field in that error message.
    target.tvAddressType = Utils.findRequiredViewAsType(source, R.id.tvAddressType, "field 'tvAddressType'", TextView.class);
    target.tvSelectAddress = Utils.findRequiredViewAsType(source, R.id.tvSelectAddress, "field 'tvSelectAddress'", TextView.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tvProvince, "field 'tvProvince'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
    target.tvCounty = Utils.findRequiredViewAsType(source, R.id.tvCounty, "field 'tvCounty'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etJianCheng = Utils.findRequiredViewAsType(source, R.id.etJianCheng, "field 'etJianCheng'", EditText.class);
    target.etContact = Utils.findRequiredViewAsType(source, R.id.etContact, "field 'etContact'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btnAdd, "field 'btnAdd'", Button.class);
  }

  @Override
  public void unbind() {
    AddLine2Activity target = this.target;
    // A second unbind on the same object throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views once the binding is
    // released.
    target.tvAddressType = null;
    target.tvSelectAddress = null;
    target.tvProvince = null;
    target.tvCity = null;
    target.tvCounty = null;
    target.etAddress = null;
    target.etName = null;
    target.etJianCheng = null;
    target.etContact = null;
    target.etPhone = null;
    target.btnAdd = null;

    super.unbind();
  }
}

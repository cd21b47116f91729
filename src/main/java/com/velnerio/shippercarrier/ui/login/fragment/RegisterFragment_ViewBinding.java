/*
 * Binds RegisterFragment's sixteen view fields to views found by id in the inflated layout, and
 * clears them again on unbind. The constructor looks up each id with Utils.findRequiredViewAsType,
 * passing a field description used in its error message, and casts each view to the field's type.
 * unbind may succeed only once. It drops the target reference, throws IllegalStateException on any
 * later call, and sets every bound field back to null.
 */
package com.velnerio.shippercarrier.ui.login.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnerio.shippercarrier.R;

/**
 * This is the Unbinder that ButterKnife.bind returns for this fragment. It does all view lookups
 * eagerly in the constructor.
 */
public class RegisterFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind. A null value is what marks the bindings as
   * already cleared.
   */
  private RegisterFragment target;

  @UiThread
  public RegisterFragment_ViewBinding(RegisterFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or the view has another type, so
    // the layout and the field types must stay in step.
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btnRegister, "field 'btnRegister'", Button.class);
    target.usernameEt = Utils.findRequiredViewAsType(source, R.id.fragment_register_usernameEt, "field 'usernameEt'", EditText.class);
    target.registerPasswordEt = Utils.findRequiredViewAsType(source, R.id.fragment_register_passwordEt, "field 'registerPasswordEt'", EditText.class);
    target.reviewPasswordEt = Utils.findRequiredViewAsType(source, R.id.fragment_register_reviewPasswordEt, "field 'reviewPasswordEt'", EditText.class);
    target.companyNameEt = Utils.findRequiredViewAsType(source, R.id.fragment_register_companyNameEt, "field 'companyNameEt'", EditText.class);
    target.contactEt = Utils.findRequiredViewAsType(source, R.id.fragment_register_contactEt, "field 'contactEt'", EditText.class);
    target.contactPhoneEt = Utils.findRequiredViewAsType(source, R.id.fragment_register_contactPhoneEt, "field 'contactPhoneEt'", EditText.class);
    target.verifyCodeEt = Utils.findRequiredViewAsType(source, R.id.fragment_register_verifyCodeEt, "field 'verifyCodeEt'", EditText.class);
    target.usernameTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_register_usernameTitleTv, "field 'usernameTitleTv'", TextView.class);
    target.passwordTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_register_passwordTitleTv, "field 'passwordTitleTv'", TextView.class);
    target.reviewPasswordTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_register_reviewPasswordTitleTv, "field 'reviewPasswordTitleTv'", TextView.class);
    target.companyNameTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_register_companyNameTitleTv, "field 'companyNameTitleTv'", TextView.class);
    target.contactTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_register_contactTitleTv, "field 'contactTitleTv'", TextView.class);
    target.contactPhoneTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_register_contactPhoneTitleTv, "field 'contactPhoneTitleTv'", TextView.class);
    target.verifyCodeTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_register_verifyCodeTitleTv, "field 'verifyCodeTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterFragment target = this.target;
    // Guards against a second unbind on the same binding, for example if onDestroyView ran twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes every later unbind call hit the guard above.
    this.target = null;

    // Nulling the fields releases the view hierarchy from the fragment, which can outlive its
    // view.
    target.tvGetCode = null;
    target.btnRegister = null;
    target.usernameEt = null;
    target.registerPasswordEt = null;
    target.reviewPasswordEt = null;
    target.companyNameEt = null;
    target.contactEt = null;
    target.contactPhoneEt = null;
    target.verifyCodeEt = null;
    target.usernameTitleTv = null;
    target.passwordTitleTv = null;
    target.reviewPasswordTitleTv = null;
    target.companyNameTitleTv = null;
    target.contactTitleTv = null;
    target.contactPhoneTitleTv = null;
    target.verifyCodeTitleTv = null;
  }
}

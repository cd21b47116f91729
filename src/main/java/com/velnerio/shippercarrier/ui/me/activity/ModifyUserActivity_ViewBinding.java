/*
 * Binds ModifyUserActivity's layout, its form fields and the two required markers into the
 * activity's fields, and sends clicks on btnAdd to onViewClicked. Lookups fail at once if a view
 * is missing or has the wrong type. unbind clears the fields, detaches the click listener, and
 * then lets the superclass release its own bindings. The object can be unbound only once.
 */
package com.velnerio.shippercarrier.ui.me.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.NoMvpBaseActivity_ViewBinding;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * ButterKnife binding for ModifyUserActivity (hand-written in the generated shape): the form
 * fields, the two required markers, and btnAdd routed to onViewClicked.
 */
public class ModifyUserActivity_ViewBinding extends NoMvpBaseActivity_ViewBinding {
  private ModifyUserActivity target;

  /**
   * Holds the button view so unbind can detach its listener after the activity's field has been
   * nulled.
   */
  private View btnAddView;

  @UiThread
  public ModifyUserActivity_ViewBinding(ModifyUserActivity target) {
    // Uses the window's decor view as the source, so the IDs are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyUserActivity_ViewBinding(final ModifyUserActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", AutoLinearLayout.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etUserName'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etPwd1 = Utils.findRequiredViewAsType(source, R.id.etPwd1, "field 'etPwd1'", EditText.class);
    target.etPwd2 = Utils.findRequiredViewAsType(source, R.id.etPwd2, "field 'etPwd2'", EditText.class);
    // The description names both the field and the method, so a missing button reports both uses.
    // The view is found untyped first because it is also needed as a plain View for the listener.
    view = Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btnAdd, "field 'btnAdd'", Button.class);
    btnAddView = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a quick
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvXing1 = Utils.findRequiredViewAsType(source, R.id.tvXing1, "field 'tvXing1'", TextView.class);
    target.tvXing2 = Utils.findRequiredViewAsType(source, R.id.tvXing2, "field 'tvXing2'", TextView.class);
  }

  @Override
  public void unbind() {
    ModifyUserActivity target = this.target;
    // A second unbind throws rather than clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLayout = null;
    target.etUserName = null;
    target.etName = null;
    target.etPhone = null;
    target.etPwd1 = null;
    target.etPwd2 = null;
    target.btnAdd = null;
    target.tvXing1 = null;
    target.tvXing2 = null;

    // Removing the listener drops the anonymous class's reference to target, so the view no longer
    // keeps the activity alive.
    btnAddView.setOnClickListener(null);
    btnAddView = null;

    // The superclass unbinds last, the reverse of the constructor, where it binds first.
    super.unbind();
  }
}

/*
 * Binds ModifyDriverActivity's four input fields and its button from the activity's view tree, and
 * routes button clicks to onViewClicked through a debouncing listener. unbind clears those fields
 * and the listener, then defers to the base binding; a second unbind call throws because target is
 * already null.
 */
package com.velnerio.shippercarrier.ui.me.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.NoMvpBaseActivity_ViewBinding;

public class ModifyDriverActivity_ViewBinding extends NoMvpBaseActivity_ViewBinding {
  private ModifyDriverActivity target;

  private View btnModifyDriverView;

  @UiThread
  public ModifyDriverActivity_ViewBinding(ModifyDriverActivity target) {
    // Defaults the search root to the window's decor view, which holds the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyDriverActivity_ViewBinding(final ModifyDriverActivity target, View source) {
    super(target, source);

    this.target = target;

    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
    target.etPwd2 = Utils.findRequiredViewAsType(source, R.id.etPwd2, "field 'etPwd2'", EditText.class);
    View view;
    // The button view is kept separately so unbind can remove its listener after the activity's
    // field has been nulled.
    view = Utils.findRequiredView(source, R.id.btnModifyDriver, "field 'btnModifyDriver' and method 'onViewClicked'");
    target.btnModifyDriver = Utils.castView(view, R.id.btnModifyDriver, "field 'btnModifyDriver'", Button.class);
    btnModifyDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyDriverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, which is what makes a repeated unbind fail fast.
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.etPwd = null;
    target.etPwd2 = null;
    target.btnModifyDriver = null;

    btnModifyDriverView.setOnClickListener(null);
    btnModifyDriverView = null;

    super.unbind();
  }
}

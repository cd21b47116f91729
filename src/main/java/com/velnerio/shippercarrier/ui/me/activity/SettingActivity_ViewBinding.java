/*
 * Connects SettingActivity to its layout. It looks up the log-out button and the version text into
 * the activity's fields, and routes clicks on the log-out button and the change-password row to
 * onViewClicked. unbind undoes all of this before the parent binding clears its own part.
 */
package com.velnerio.shippercarrier.ui.me.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.NoMvpBaseActivity_ViewBinding;

public class SettingActivity_ViewBinding extends NoMvpBaseActivity_ViewBinding {
  private SettingActivity target;

  /**
   * Keeps the log-out button view so unbind can remove its click listener; the change-password
   * view is held the same way in the next field.
   */
  private View view2131230792;

  private View view2131230765;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnLogOut, "field 'btnLogOut' and method 'onViewClicked'");
    target.btnLogOut = Utils.castView(view, R.id.btnLogOut, "field 'btnLogOut'", Button.class);
    view2131230792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    // The change-password row gets only a listener; no field of the activity receives it.
    view = Utils.findRequiredView(source, R.id.alChangePassword, "method 'onViewClicked'");
    view2131230765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLogOut = null;
    target.tvVersion = null;

    view2131230792.setOnClickListener(null);
    view2131230792 = null;
    view2131230765.setOnClickListener(null);
    view2131230765 = null;

    super.unbind();
  }
}

/*
 * Looks up the title view when NoMvpBaseActivity binds and clears it on unbind; ButterKnife.bind
 * picks this class by its name, and the target is held only between those two calls.
 */
package com.velnerio.shippercarrier.base.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnerio.shippercarrier.R;

/**
 * Binds NoMvpBaseActivity's title view (hand-written in the shape ButterKnife generates).
 */
public class NoMvpBaseActivity_ViewBinding implements Unbinder {
  private NoMvpBaseActivity target;

  @UiThread
  public NoMvpBaseActivity_ViewBinding(NoMvpBaseActivity target) {
    // Uses the window's decor view as the root, so the title view is searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoMvpBaseActivity_ViewBinding(NoMvpBaseActivity target, View source) {
    this.target = target;

    // Throws if R.id.base_title_tv is missing or is not a TextView, so the layout must contain it.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'tvToolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoMvpBaseActivity target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
  }
}

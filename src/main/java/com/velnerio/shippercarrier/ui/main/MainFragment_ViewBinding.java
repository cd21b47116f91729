/*
 * Binds MainFragment's menuRg to the home_menuRg view, failing if that view is absent, and unbind
 * clears it. A second unbind throws because the target reference is already cleared.
 */
package com.velnerio.shippercarrier.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnerio.shippercarrier.R;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  @UiThread
  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    target.menuRg = Utils.findRequiredViewAsType(source, R.id.home_menuRg, "field 'menuRg'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuRg = null;
  }
}

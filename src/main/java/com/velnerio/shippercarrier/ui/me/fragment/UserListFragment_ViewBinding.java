/*
 * Connects UserListFragment's annotated fields, including the tvNum and tvBtnText labels, to views
 * in its inflated layout, and routes add-row taps to onViewClicked. ButterKnife.bind in
 * onCreateView creates it, and unbind undoes it.
 */
package com.velnerio.shippercarrier.ui.me.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnerio.shippercarrier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserListFragment_ViewBinding implements Unbinder {
  private UserListFragment target;

  /**
   * Holds the add-row view so unbind can detach the listener set in the constructor.
   */
  private View view2131231743;

  @UiThread
  public UserListFragment_ViewBinding(final UserListFragment target, View source) {
    this.target = target;

    View view;
    // Any id missing from activity_driver_list, or bound to a view of another type, makes this
    // constructor throw with the field name in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_subsidiary_manager_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.noDataTipsTv = Utils.findRequiredViewAsType(source, R.id.noDataTipsTv, "field 'noDataTipsTv'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvBtnText = Utils.findRequiredViewAsType(source, R.id.tvBtnText, "field 'tvBtnText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlAdd, "field 'rlAdd' and method 'onViewClicked'");
    target.rlAdd = Utils.castView(view, R.id.rlAdd, "field 'rlAdd'", RelativeLayout.class);
    view2131231743 = view;
    // Taps reach the fragment through ButterKnife's debouncing listener, which filters rapid
    // repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserListFragment target = this.target;
    // Unbinding twice throws because target is nulled on the first pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With the view fields nulled, code that touches them after the view is gone fails with a
    // NullPointerException instead of using stale views.
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.noDataTipsTv = null;
    target.tvNum = null;
    target.tvBtnText = null;
    target.rlAdd = null;

    view2131231743.setOnClickListener(null);
    view2131231743 = null;
  }
}

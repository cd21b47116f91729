/*
 * Binds BankListFragment's recycler view, refresh layout, empty-list tip and add button, and
 * routes a debounced click on the add button to onViewClicked. unbind clears those fields and that
 * listener, and can run only once.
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

public class BankListFragment_ViewBinding implements Unbinder {
  private BankListFragment target;

  /**
   * Keeps the add button's view so unbind can remove its listener after the target's field is
   * nulled.
   */
  private View rlAddClickView;

  @UiThread
  public BankListFragment_ViewBinding(final BankListFragment target, View source) {
    this.target = target;

    View view;
    // Each of these lookups is required, so a missing id throws here when the fragment binds its
    // view.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_subsidiary_manager_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.noDataTipsTv = Utils.findRequiredViewAsType(source, R.id.noDataTipsTv, "field 'noDataTipsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlAdd, "field 'rlAdd' and method 'onViewClicked'");
    target.rlAdd = Utils.castView(view, R.id.rlAdd, "field 'rlAdd'", RelativeLayout.class);
    rlAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankListFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.noDataTipsTv = null;
    target.rlAdd = null;

    // Detaching the listener stops the view from keeping the fragment reachable through the
    // captured target.
    rlAddClickView.setOnClickListener(null);
    rlAddClickView = null;
  }
}

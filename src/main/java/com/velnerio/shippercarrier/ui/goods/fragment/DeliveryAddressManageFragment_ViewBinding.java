/*
 * Connects a DeliveryAddressManageFragment to its inflated layout by filling its recyclerView and
 * smartRefreshLayout fields and routing taps on the add-address layout to onViewClicked. A lookup
 * fails with an exception naming the field or method if its view is missing from the layout.
 * unbind nulls the fragment's view fields and removes the click listener, and it throws if it is
 * called a second time.
 */
package com.velnerio.shippercarrier.ui.goods.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnerio.shippercarrier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeliveryAddressManageFragment_ViewBinding implements Unbinder {
  private DeliveryAddressManageFragment target;

  private View addAddrLlView;

  @UiThread
  public DeliveryAddressManageFragment_ViewBinding(final DeliveryAddressManageFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_delivery_address_manage_addAddrLl, "method 'onViewClicked'");
    addAddrLlView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not open two
    // add-address screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryAddressManageFragment target = this.target;
    // Clearing target first makes any second unbind call fail here instead of silently repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's late server callbacks see null views, which is why they return
    // early.
    target.recyclerView = null;
    target.smartRefreshLayout = null;

    addAddrLlView.setOnClickListener(null);
    addAddrLlView = null;
  }
}

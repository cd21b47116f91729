/*
 * Fills the fragment's seven view fields with views looked up by id in the inflated layout, and
 * clears them again on unbind. Bindings can be cleared only once.
 */
package com.velnerio.shippercarrier.ui.goods.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnerio.shippercarrier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DriverListFragment_ViewBinding implements Unbinder {
  private DriverListFragment target;

  @UiThread
  public DriverListFragment_ViewBinding(DriverListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.searchIv = Utils.findRequiredViewAsType(source, R.id.fragment_driver_list_searchIv, "field 'searchIv'", ImageView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.fragment_driver_list_confirmTv, "field 'confirmTv'", TextView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.fragment_driver_list_searchEt, "field 'searchEt'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_driver_list_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noDataTipsTv = Utils.findRequiredViewAsType(source, R.id.noDataTipsTv, "field 'noDataTipsTv'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.hasCheckedTv = Utils.findRequiredViewAsType(source, R.id.fragment_driver_list_hasCheckedTv, "field 'hasCheckedTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind call fails at the check above.
    this.target = null;

    // Setting the fields to null lets the fragment's pending callbacks see that its view has been
    // destroyed.
    target.searchIv = null;
    target.confirmTv = null;
    target.searchEt = null;
    target.recyclerView = null;
    target.noDataTipsTv = null;
    target.smartRefreshLayout = null;
    target.hasCheckedTv = null;
  }
}

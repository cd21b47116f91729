/*
 * Binds the refresh layout, recycler view and no-data text of BillsDataFragment by id and nulls
 * them in unbind, which may run only once per binding.
 */
package com.velnerio.shippercarrier.ui.bills.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnerio.shippercarrier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BillsDataFragment_ViewBinding implements Unbinder {
  private BillsDataFragment target;

  /**
   * Runs on the UI thread; any of the three ids missing from source, or bound to a view of another
   * type, throws here.
   */
  @UiThread
  public BillsDataFragment_ViewBinding(BillsDataFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.fragmentBillsRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_bills_data_recyclerView, "field 'fragmentBillsRecyclerView'", RecyclerView.class);
    target.noDataTipsTv = Utils.findRequiredViewAsType(source, R.id.noDataTipsTv, "field 'noDataTipsTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillsDataFragment target = this.target;
    // A null target means unbind already ran, so a repeated call throws rather than clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.fragmentBillsRecyclerView = null;
    target.noDataTipsTv = null;
  }
}

/*
 * Binds the recycler view, refresh layout and no-data text of BillsAppointmentDataFragment by id
 * and nulls them again in unbind, which may run only once.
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

public class BillsAppointmentDataFragment_ViewBinding implements Unbinder {
  private BillsAppointmentDataFragment target;

  /**
   * Each lookup throws if its id is missing or the view has another type, so the layout must
   * contain all three.
   */
  @UiThread
  public BillsAppointmentDataFragment_ViewBinding(BillsAppointmentDataFragment target,
      View source) {
    this.target = target;

    target.fragmentBillsAppointmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_bills_appointment_recyclerView, "field 'fragmentBillsAppointmentRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.noDataTipsTv = Utils.findRequiredViewAsType(source, R.id.noDataTipsTv, "field 'noDataTipsTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillsAppointmentDataFragment target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentBillsAppointmentRecyclerView = null;
    target.smartRefreshLayout = null;
    target.noDataTipsTv = null;
  }
}

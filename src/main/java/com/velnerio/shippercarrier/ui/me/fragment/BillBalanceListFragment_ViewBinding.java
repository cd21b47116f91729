/*
 * ButterKnife binder for the list fragment. The constructor finds the RecyclerView, refresh layout
 * and tip text in the inflated view and stores them in the fragment's fields, and unbind sets
 * those fields back to null.
 */
package com.velnerio.shippercarrier.ui.me.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnerio.shippercarrier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BillBalanceListFragment_ViewBinding implements Unbinder {
    private BillBalanceListFragment target;

    @UiThread
    public BillBalanceListFragment_ViewBinding(BillBalanceListFragment target, View source) {
        this.target = target;

        // The field description appears in the error raised when the id is missing from the layout
        // or the view has a different type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_bills_balance_list_recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.noDataTipsTv = Utils.findRequiredViewAsType(source, R.id.noDataTipsTv, "field 'noDataTipsTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BillBalanceListFragment target = this.target;
        // A second unbind throws, because the first one cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartRefreshLayout = null;
        target.noDataTipsTv = null;
    }
}

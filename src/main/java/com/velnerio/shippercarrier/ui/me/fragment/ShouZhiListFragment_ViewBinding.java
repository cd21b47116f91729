/*
 * Binds ShouZhiListFragment's list, refresh layout, empty-data text and add button by id when the
 * binding is constructed; unbind clears them.
 */
package com.velnerio.shippercarrier.ui.me.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnerio.shippercarrier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShouZhiListFragment_ViewBinding implements Unbinder {
    private ShouZhiListFragment target;

    @UiThread
    public ShouZhiListFragment_ViewBinding(ShouZhiListFragment target, View source) {
        this.target = target;

        // The field recyclerView is bound from the id fragment_subsidiary_manager_recyclerView; a
        // missing id throws at construction.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_subsidiary_manager_recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.noDataTipsTv = Utils.findRequiredViewAsType(source, R.id.noDataTipsTv, "field 'noDataTipsTv'", TextView.class);
        target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rlAdd, "field 'rlAdd'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShouZhiListFragment target = this.target;
        // No listeners are attached, so unbind only nulls the four fields; calling it twice
        // throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.smartRefreshLayout = null;
        target.noDataTipsTv = null;
        target.rlAdd = null;
    }
}

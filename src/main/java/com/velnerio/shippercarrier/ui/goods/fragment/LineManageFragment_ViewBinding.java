/*
 * Looks up LineManageFragment's refresh layout, list and empty-data hint by the same plain ids the
 * templates screen uses, so this fragment's layout must define all three with these types. unbind
 * nulls the fields exactly once.
 */
package com.velnerio.shippercarrier.ui.goods.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnerio.shippercarrier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LineManageFragment_ViewBinding implements Unbinder {
  private LineManageFragment target;

  @UiThread
  public LineManageFragment_ViewBinding(LineManageFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noDataTipsTv = Utils.findRequiredViewAsType(source, R.id.noDataTipsTv, "field 'noDataTipsTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Keeping a local copy lets target be cleared first; calling unbind again throws
    // IllegalStateException instead of clearing twice.
    LineManageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.noDataTipsTv = null;
  }
}

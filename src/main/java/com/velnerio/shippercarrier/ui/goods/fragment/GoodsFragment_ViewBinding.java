/*
 * Connects the fragment's five view fields to the inflated layout by looking up each id and
 * casting it to the field's type; findRequiredViewAsType throws when an id is missing. unbind
 * drops the target and sets every field to null, which is what lets the fragment's callbacks test
 * fragmentGoodsRecyclerView for null to tell whether the view is still there.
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

public class GoodsFragment_ViewBinding implements Unbinder {
  private GoodsFragment target;

  @UiThread
  public GoodsFragment_ViewBinding(GoodsFragment target, View source) {
    this.target = target;

    target.titlebarTitleTv = Utils.findRequiredViewAsType(source, R.id.titlebar_titleTv, "field 'titlebarTitleTv'", TextView.class);
    target.titlebarRightTv = Utils.findRequiredViewAsType(source, R.id.titlebar_rightTv, "field 'titlebarRightTv'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.fragmentGoodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_goods_recyclerView, "field 'fragmentGoodsRecyclerView'", RecyclerView.class);
    target.noDataTipsTv = Utils.findRequiredViewAsType(source, R.id.noDataTipsTv, "field 'noDataTipsTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarTitleTv = null;
    target.titlebarRightTv = null;
    target.smartRefreshLayout = null;
    target.fragmentGoodsRecyclerView = null;
    target.noDataTipsTv = null;
  }
}

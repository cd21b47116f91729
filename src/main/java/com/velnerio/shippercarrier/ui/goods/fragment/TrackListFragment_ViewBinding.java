/*
 * Connects TrackListFragment's three view fields to views in its layout by id, failing with the
 * field's name when a view is missing or of the wrong type. unbind nulls them and throws
 * IllegalStateException if it is called again, because target is cleared on the first call.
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

public class TrackListFragment_ViewBinding implements Unbinder {
  private TrackListFragment target;

  @UiThread
  public TrackListFragment_ViewBinding(TrackListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.fragment_track_list_confirmTv, "field 'confirmTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind fails at the check above instead of touching a
    // released fragment.
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.confirmTv = null;
  }
}

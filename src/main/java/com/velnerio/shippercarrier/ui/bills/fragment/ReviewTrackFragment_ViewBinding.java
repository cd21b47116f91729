/*
 * Binds the fragment's map view and play/pause label from the inflated root, and nulls both fields
 * on unbind. Both lookups throw if an id is missing or has the wrong type. Unbinding twice throws,
 * because target is already null.
 */
package com.velnerio.shippercarrier.ui.bills.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.velnerio.shippercarrier.R;

public class ReviewTrackFragment_ViewBinding implements Unbinder {
  private ReviewTrackFragment target;

  @UiThread
  public ReviewTrackFragment_ViewBinding(ReviewTrackFragment target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.startOrPauseTv = Utils.findRequiredViewAsType(source, R.id.fragment_review_trace_startOrPauseTv, "field 'startOrPauseTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewTrackFragment target = this.target;
    // target doubles as the bound flag, so this second call fails instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.startOrPauseTv = null;
  }
}

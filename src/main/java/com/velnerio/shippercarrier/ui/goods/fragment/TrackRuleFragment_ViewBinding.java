/*
 * Binds ten view fields of TrackRuleFragment to the views in the inflated layout and clears them
 * again. The constructor looks up each field by id and expected type and fails with a message
 * naming the field if a required view is absent. unbind nulls the same fields and forgets the
 * target.
 */
package com.velnerio.shippercarrier.ui.goods.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnerio.shippercarrier.R;

public class TrackRuleFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind is called; a null value marks the binding as already released.
   */
  private TrackRuleFragment target;

  @UiThread
  public TrackRuleFragment_ViewBinding(TrackRuleFragment target, View source) {
    this.target = target;

    target.trackTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.trackTypeRecyclerView, "field 'trackTypeRecyclerView'", RecyclerView.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.fragment_track_rule_saveBtn, "field 'saveBtn'", Button.class);
    target.minCapacityEt = Utils.findRequiredViewAsType(source, R.id.fragment_track_rule_minCapacityEt, "field 'minCapacityEt'", EditText.class);
    target.capacityLine = Utils.findRequiredViewAsType(source, R.id.capacityLine, "field 'capacityLine'", TextView.class);
    target.maxCapacityEt = Utils.findRequiredViewAsType(source, R.id.fragment_track_rule_maxCapacityEt, "field 'maxCapacityEt'", EditText.class);
    target.trackTypeNumTitleTv = Utils.findRequiredViewAsType(source, R.id.trackTypeNumTitleTv, "field 'trackTypeNumTitleTv'", TextView.class);
    target.trackLengthNumTitleTv = Utils.findRequiredViewAsType(source, R.id.trackLengthNumTitleTv, "field 'trackLengthNumTitleTv'", TextView.class);
    target.minLengthEt = Utils.findRequiredViewAsType(source, R.id.fragment_track_rule_minLengthEt, "field 'minLengthEt'", EditText.class);
    target.lengthLine = Utils.findRequiredViewAsType(source, R.id.lengthLine, "field 'lengthLine'", TextView.class);
    target.maxLengthEt = Utils.findRequiredViewAsType(source, R.id.fragment_track_rule_maxLengthEt, "field 'maxLengthEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackRuleFragment target = this.target;
    // A second call to unbind throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment detect that its view is gone, as its type-list callback
    // does.
    target.trackTypeRecyclerView = null;
    target.saveBtn = null;
    target.minCapacityEt = null;
    target.capacityLine = null;
    target.maxCapacityEt = null;
    target.trackTypeNumTitleTv = null;
    target.trackLengthNumTitleTv = null;
    target.minLengthEt = null;
    target.lengthLine = null;
    target.maxLengthEt = null;
  }
}

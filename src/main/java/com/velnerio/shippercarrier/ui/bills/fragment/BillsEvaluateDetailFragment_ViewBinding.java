/*
 * Binds the seven views of the evaluation detail layout to a BillsEvaluateDetailFragment's fields,
 * and clears them again on unbind. Each lookup throws if the id is absent or the view has another
 * type. Only unbind's nulling of fromCarownerLl lets the fragment's late-reply check work.
 */
package com.velnerio.shippercarrier.ui.bills.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnerio.shippercarrier.R;
import com.willy.ratingbar.ScaleRatingBar;

public class BillsEvaluateDetailFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private BillsEvaluateDetailFragment target;

  /**
   * Must run on the UI thread with source already holding the inflated layout.
   */
  @UiThread
  public BillsEvaluateDetailFragment_ViewBinding(BillsEvaluateDetailFragment target, View source) {
    this.target = target;

    // Bound as ScaleRatingBar, so the layout must use that exact widget type for the cast to
    // succeed.
    target.trackOwnerSimpleRatingBar = Utils.findRequiredViewAsType(source, R.id.trackOwnerSimpleRatingBar, "field 'trackOwnerSimpleRatingBar'", ScaleRatingBar.class);
    target.goodsOwnerSimpleRatingBar = Utils.findRequiredViewAsType(source, R.id.goodsOwnerSimpleRatingBar, "field 'goodsOwnerSimpleRatingBar'", ScaleRatingBar.class);
    target.trackOwnerAssessmentTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_evaluate_detail_trackOwnerAssessmentTv, "field 'trackOwnerAssessmentTv'", TextView.class);
    target.trackOwnerAssessmentDateTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_evaluate_detail_trackOwnerAssessmentDateTv, "field 'trackOwnerAssessmentDateTv'", TextView.class);
    target.goodsOwnerAssessmentTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_evaluate_detail_goodsOwnerAssessmentTv, "field 'goodsOwnerAssessmentTv'", TextView.class);
    target.goodsOwnerAssessmentDateTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_evaluate_detail_goodsOwnerAssessmentDateTv, "field 'goodsOwnerAssessmentDateTv'", TextView.class);
    target.fromCarownerLl = Utils.findRequiredViewAsType(source, R.id.fromCarownerLl, "field 'fromCarownerLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillsEvaluateDetailFragment target = this.target;
    // A second unbind throws here instead of silently repeating the release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trackOwnerSimpleRatingBar = null;
    target.goodsOwnerSimpleRatingBar = null;
    target.trackOwnerAssessmentTv = null;
    target.trackOwnerAssessmentDateTv = null;
    target.goodsOwnerAssessmentTv = null;
    target.goodsOwnerAssessmentDateTv = null;
    // Nulling this field is what the fragment's answer callback checks before touching any view.
    target.fromCarownerLl = null;
  }
}

/*
 * Binds the views of the appointment detail layout to BillsAppointDetailFragment's fields and
 * later releases them, as a ButterKnife Unbinder. The constructor looks up each id under the
 * source view and writes the result straight into the target's fields, so the layout must hold
 * every id. Three text views also get a click listener that forwards to target.onViewClicked. The
 * binding keeps each of those three views in its own field so unbind can detach the listener.
 * unbind is the only other entry point and may run once per binding.
 */
package com.velnerio.shippercarrier.ui.bills.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnerio.shippercarrier.R;

public class BillsAppointDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private BillsAppointDetailFragment target;

  /**
   * The otherDetailTv view, kept only so unbind can remove the click listener set on it.
   */
  private View view2131230950;

  /**
   * The beginPhoneTv view, kept for the same listener removal.
   */
  private View view2131230936;

  /**
   * The endPhoneTv view, kept for the same listener removal.
   */
  private View view2131230944;

  /**
   * Must run on the UI thread; source is the root searched for every id. A lookup throws an
   * IllegalStateException naming the quoted field if an id is absent, so a layout change that
   * drops any of these views fails here at bind time rather than later.
   */
  @UiThread
  public BillsAppointDetailFragment_ViewBinding(final BillsAppointDetailFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it first holds the raw view found by id, then is cast into
    // the field and stored for unbind.
    View view;
    target.fragmentBillsAppointmentBillTypeIv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_appoint_detail_billTypeIv, "field 'fragmentBillsAppointmentBillTypeIv'", ImageView.class);
    target.appointNumTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_appoint_detail_appointNumTv, "field 'appointNumTv'", TextView.class);
    target.startTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_appoint_detail_startTv, "field 'startTv'", TextView.class);
    target.startBelongTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_appoint_detail_startBelongTv, "field 'startBelongTv'", TextView.class);
    target.endTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_appoint_detail_endTv, "field 'endTv'", TextView.class);
    target.endBelongTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_appoint_detail_endBelongTv, "field 'endBelongTv'", TextView.class);
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_appoint_detail_goodsNameTv, "field 'goodsNameTv'", TextView.class);
    // The description names both the field and the handler, so a lookup failure points at both
    // uses of this id.
    view = Utils.findRequiredView(source, R.id.fragment_bills_appoint_detail_otherDetailTv, "field 'otherDetailTv' and method 'onViewClicked'");
    target.otherDetailTv = Utils.castView(view, R.id.fragment_bills_appoint_detail_otherDetailTv, "field 'otherDetailTv'", TextView.class);
    view2131230950 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's dispatch
    // has been released on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same method with the clicked view, so onViewClicked must
        // tell them apart by that view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.goodsTypeTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_appoint_detail_goodsTypeTv, "field 'goodsTypeTv'", TextView.class);
    // This field is looked up by an id with the fragment_bills_detail prefix instead of
    // fragment_bills_appoint_detail, so the layout must still contain that id.
    target.transPriceTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_detail_goodsTransPriceTv, "field 'transPriceTv'", TextView.class);
    target.driverNameTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_appoint_detail_driverNameTv, "field 'driverNameTv'", TextView.class);
    target.driverPhoneTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_appoint_detail_driverPhoneTv, "field 'driverPhoneTv'", TextView.class);
    target.driverCarNoTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_appoint_detail_driverCarNoTv, "field 'driverCarNoTv'", TextView.class);
    target.beginNameTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_appoint_detail_beginNameTv, "field 'beginNameTv'", TextView.class);
    target.beginAddrTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_appoint_detail_beginAddrTv, "field 'beginAddrTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_bills_appoint_detail_beginPhoneTv, "field 'beginPhoneTv' and method 'onViewClicked'");
    target.beginPhoneTv = Utils.castView(view, R.id.fragment_bills_appoint_detail_beginPhoneTv, "field 'beginPhoneTv'", TextView.class);
    view2131230936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.endNameTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_appoint_detail_endNameTv, "field 'endNameTv'", TextView.class);
    target.endAddrTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_appoint_detail_endAddrTv, "field 'endAddrTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_bills_appoint_detail_endPhoneTv, "field 'endPhoneTv' and method 'onViewClicked'");
    target.endPhoneTv = Utils.castView(view, R.id.fragment_bills_appoint_detail_endPhoneTv, "field 'endPhoneTv'", TextView.class);
    view2131230944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.prepayTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_appoint_detail_prepayTitleTv, "field 'prepayTitleTv'", TextView.class);
    target.prepayOilTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_appoint_detail_prepayOilTv, "field 'prepayOilTv'", TextView.class);
    target.prepayGasTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_appoint_detail_prepayGasTv, "field 'prepayGasTv'", TextView.class);
    target.prepayETCTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_appoint_detail_prepayETCTv, "field 'prepayETCTv'", TextView.class);
    target.prepayCashTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_appoint_detail_prepayCashTv, "field 'prepayCashTv'", TextView.class);
    target.grabDepositTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_appoint_detail_grabDepositTv, "field 'grabDepositTv'", TextView.class);
    target.goNavigateTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_appoint_detail_goNavigateTv, "field 'goNavigateTv'", TextView.class);
    target.prepayLl = Utils.findRequiredViewAsType(source, R.id.fragment_bills_appoint_detail_prepayLl, "field 'prepayLl'", LinearLayout.class);
    target.prepayOfflineCardIdTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_appoint_detail_prepayOfflineCardIdTv, "field 'prepayOfflineCardIdTv'", TextView.class);
    target.prepayOfflineAmountTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_appoint_detail_prepayOfflineAmountTv, "field 'prepayOfflineAmountTv'", TextView.class);
    target.prepayOfflineLl = Utils.findRequiredViewAsType(source, R.id.fragment_bills_appoint_detail_prepayOfflineLl, "field 'prepayOfflineLl'", LinearLayout.class);
  }

  /**
   * Clears target before touching any field, so a second call throws instead of nulling fields
   * again. The fields are then nulled so the fragment stops referring to views of a layout that is
   * going away.
   */
  @Override
  @CallSuper
  public void unbind() {
    BillsAppointDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentBillsAppointmentBillTypeIv = null;
    target.appointNumTv = null;
    target.startTv = null;
    target.startBelongTv = null;
    target.endTv = null;
    target.endBelongTv = null;
    target.goodsNameTv = null;
    target.otherDetailTv = null;
    target.goodsTypeTv = null;
    target.transPriceTv = null;
    target.driverNameTv = null;
    target.driverPhoneTv = null;
    target.driverCarNoTv = null;
    target.beginNameTv = null;
    target.beginAddrTv = null;
    target.beginPhoneTv = null;
    target.endNameTv = null;
    target.endAddrTv = null;
    target.endPhoneTv = null;
    target.prepayTitleTv = null;
    target.prepayOilTv = null;
    target.prepayGasTv = null;
    target.prepayETCTv = null;
    target.prepayCashTv = null;
    target.grabDepositTv = null;
    target.goNavigateTv = null;
    target.prepayLl = null;
    target.prepayOfflineCardIdTv = null;
    target.prepayOfflineAmountTv = null;
    target.prepayOfflineLl = null;

    // The anonymous listeners capture target, so removing them breaks the link from each view back
    // to the fragment; these must be the same views the constructor bound.
    view2131230950.setOnClickListener(null);
    view2131230950 = null;
    view2131230936.setOnClickListener(null);
    view2131230936 = null;
    view2131230944.setOnClickListener(null);
    view2131230944 = null;
  }
}

/*
 * Looks up the views of the bill detail layout and stores them in a BillsDetailFragment's fields,
 * then clears those fields again when unbind is called. The constructor finds each view by
 * resource id inside the given source view, and ButterKnife's required lookups throw if an id is
 * absent or has the wrong type. Four text views also get a click listener that forwards to the
 * fragment's single onViewClicked handler. Those four views are kept in this object's own fields
 * so unbind can detach their listeners. unbind works once per binding, and a second call throws.
 */
package com.velnerio.shippercarrier.ui.bills.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnerio.shippercarrier.R;

/**
 * Holds the fragment until unbind, plus the four views that carry listeners. These are the only
 * state that unbind needs.
 */
public class BillsDetailFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, and that null is what makes a second unbind throw.
   */
  private BillsDetailFragment target;

  /**
   * Kept here and not read back from the fragment, because unbind nulls the fragment's
   * otherDetailTv before it detaches this view's listener.
   */
  private View otherDetailTvView;

  /**
   * Kept for the same reason as otherDetailTvView, so the driver phone listener can be removed
   * during unbind.
   */
  private View driverPhoneTvView;

  /**
   * Kept so unbind can remove the listener from the begin phone view.
   */
  private View beginPhoneTvView;

  /**
   * Kept so unbind can remove the listener from the end phone view.
   */
  private View endPhoneTvView;

  /**
   * Must run on the UI thread and after the layout holding every id below has been inflated into
   * source. If one lookup throws, the fields before it are already set on the fragment.
   */
  @UiThread
  public BillsDetailFragment_ViewBinding(final BillsDetailFragment target, View source) {
    this.target = target;

    // Reused scratch reference for the four clickable views, each of which needs a plain View for
    // the listener and a typed copy for the field.
    View view;
    target.fragmentBillsDetailConfirmBtn = Utils.findRequiredViewAsType(source, R.id.fragment_bills_detail_confirmBtn, "field 'fragmentBillsDetailConfirmBtn'", Button.class);
    target.billsNoTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_detail_billsNoTv, "field 'billsNoTv'", TextView.class);
    target.startTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_detail_startTv, "field 'startTv'", TextView.class);
    target.startBelongTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_detail_startBelongTv, "field 'startBelongTv'", TextView.class);
    target.endTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_detail_endTv, "field 'endTv'", TextView.class);
    target.endBelongTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_detail_endBelongTv, "field 'endBelongTv'", TextView.class);
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_detail_goodsNameTv, "field 'goodsNameTv'", TextView.class);
    // The lookup and the cast are split so the same View can be stored both typed on the fragment
    // and untyped here. The message names both field and method so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.fragment_bills_detail_otherDetailTv, "field 'otherDetailTv' and method 'onViewClicked'");
    target.otherDetailTv = Utils.castView(view, R.id.fragment_bills_detail_otherDetailTv, "field 'otherDetailTv'", TextView.class);
    otherDetailTvView = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // rapid double tap on a phone number triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view funnels into the same handler with the tapped view passed through,
        // so the fragment must tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.goodsTransPriceTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_detail_goodsTransPriceTv, "field 'goodsTransPriceTv'", TextView.class);
    target.goodsSumUnitTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_detail_goodsSumUnitTv, "field 'goodsSumUnitTv'", TextView.class);
    target.goodsRestUnitTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_detail_goodsRestUnitTv, "field 'goodsRestUnitTv'", TextView.class);
    target.loadTimeTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_detail_loadTimeTv, "field 'loadTimeTv'", TextView.class);
    target.unloadTimeTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_detail_unloadTimeTv, "field 'unloadTimeTv'", TextView.class);
    target.driverNameTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_detail_driverNameTv, "field 'driverNameTv'", TextView.class);
    // Same two-step lookup as otherDetailTv, because driverPhoneTv is also a click source.
    view = Utils.findRequiredView(source, R.id.fragment_bills_detail_driverPhoneTv, "field 'driverPhoneTv' and method 'onViewClicked'");
    target.driverPhoneTv = Utils.castView(view, R.id.fragment_bills_detail_driverPhoneTv, "field 'driverPhoneTv'", TextView.class);
    driverPhoneTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.driverCarNoTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_detail_driverCarNoTv, "field 'driverCarNoTv'", TextView.class);
    target.beginNameTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_detail_beginNameTv, "field 'beginNameTv'", TextView.class);
    target.beginAddrTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_detail_beginAddrTv, "field 'beginAddrTv'", TextView.class);
    // The begin phone view is bound like the other clickable views and shares the same handler.
    view = Utils.findRequiredView(source, R.id.fragment_bills_detail_beginPhoneTv, "field 'beginPhoneTv' and method 'onViewClicked'");
    target.beginPhoneTv = Utils.castView(view, R.id.fragment_bills_detail_beginPhoneTv, "field 'beginPhoneTv'", TextView.class);
    beginPhoneTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.endNameTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_detail_endNameTv, "field 'endNameTv'", TextView.class);
    target.endAddrTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_detail_endAddrTv, "field 'endAddrTv'", TextView.class);
    // Last of the four clickable views; after this, only plain fields follow.
    view = Utils.findRequiredView(source, R.id.fragment_bills_detail_endPhoneTv, "field 'endPhoneTv' and method 'onViewClicked'");
    target.endPhoneTv = Utils.castView(view, R.id.fragment_bills_detail_endPhoneTv, "field 'endPhoneTv'", TextView.class);
    endPhoneTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Containers are bound as LinearLayout, so changing them to another view type in the layout
    // makes this cast throw at bind time.
    target.loadTimeLl = Utils.findRequiredViewAsType(source, R.id.fragment_bills_detail_loadTimeLl, "field 'loadTimeLl'", LinearLayout.class);
    target.unloadTimeLl = Utils.findRequiredViewAsType(source, R.id.fragment_bills_detail_unloadTimeLl, "field 'unloadTimeLl'", LinearLayout.class);
    target.billsContractTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_detail_billsContractTv, "field 'billsContractTv'", TextView.class);
    target.prepayTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_detail_prepayTitleTv, "field 'prepayTitleTv'", TextView.class);
    target.prepayOilTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_detail_prepayOilTv, "field 'prepayOilTv'", TextView.class);
    target.prepayGasTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_detail_prepayGasTv, "field 'prepayGasTv'", TextView.class);
    target.prepayETCTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_detail_prepayETCTv, "field 'prepayETCTv'", TextView.class);
    target.prepayCashTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_detail_prepayCashTv, "field 'prepayCashTv'", TextView.class);
    target.grabDepositTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_detail_grabDepositTv, "field 'grabDepositTv'", TextView.class);
    target.checkLoadPoundPtTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_detail_checkLoadPoundPtTv, "field 'checkLoadPoundPtTv'", TextView.class);
    target.checkUnloadPoundPtTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_detail_checkUnloadPoundPtTv, "field 'checkUnloadPoundPtTv'", TextView.class);
    target.checkSettleBillsTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_detail_checkSettleBillsTv, "field 'checkSettleBillsTv'", TextView.class);
    target.goodsSumUnitLl = Utils.findRequiredViewAsType(source, R.id.fragment_bills_detail_goodsSumUnitLl, "field 'goodsSumUnitLl'", LinearLayout.class);
    target.goodsRestUnitLl = Utils.findRequiredViewAsType(source, R.id.fragment_bills_detail_goodsRestUnitLl, "field 'goodsRestUnitLl'", LinearLayout.class);
    target.goNavigateTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_detail_goNavigateTv, "field 'goNavigateTv'", TextView.class);
    target.prepayOfflineCardIdTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_detail_prepayOfflineCardIdTv, "field 'prepayOfflineCardIdTv'", TextView.class);
    target.prepayOfflineAmountTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_detail_prepayOfflineAmountTv, "field 'prepayOfflineAmountTv'", TextView.class);
    target.prepayOfflineLl = Utils.findRequiredViewAsType(source, R.id.fragment_bills_detail_prepayOfflineLl, "field 'prepayOfflineLl'", LinearLayout.class);
    // Last required lookup, so a layout missing only this id still fails only after all earlier
    // fields are set.
    target.prepayLl = Utils.findRequiredViewAsType(source, R.id.fragment_bills_detail_prepayLl, "field 'prepayLl'", LinearLayout.class);
  }

  /**
   * Releases every reference this binding put on the fragment, so destroyed views are not kept
   * alive by the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    BillsDetailFragment target = this.target;
    // Guards against double release, because the listener fields would be null on a second pass
    // and the calls below would fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even if a later step throws, the binding counts as released.
    this.target = null;

    // Nulls the fragment's fields so a callback that checks them after this point sees null rather
    // than a detached view.
    target.fragmentBillsDetailConfirmBtn = null;
    target.billsNoTv = null;
    target.startTv = null;
    target.startBelongTv = null;
    target.endTv = null;
    target.endBelongTv = null;
    target.goodsNameTv = null;
    target.otherDetailTv = null;
    target.goodsTransPriceTv = null;
    target.goodsSumUnitTv = null;
    target.goodsRestUnitTv = null;
    target.loadTimeTv = null;
    target.unloadTimeTv = null;
    target.driverNameTv = null;
    target.driverPhoneTv = null;
    target.driverCarNoTv = null;
    target.beginNameTv = null;
    target.beginAddrTv = null;
    target.beginPhoneTv = null;
    target.endNameTv = null;
    target.endAddrTv = null;
    target.endPhoneTv = null;
    target.loadTimeLl = null;
    target.unloadTimeLl = null;
    target.billsContractTv = null;
    target.prepayTitleTv = null;
    target.prepayOilTv = null;
    target.prepayGasTv = null;
    target.prepayETCTv = null;
    target.prepayCashTv = null;
    target.grabDepositTv = null;
    target.checkLoadPoundPtTv = null;
    target.checkUnloadPoundPtTv = null;
    target.checkSettleBillsTv = null;
    target.goodsSumUnitLl = null;
    target.goodsRestUnitLl = null;
    target.goNavigateTv = null;
    target.prepayOfflineCardIdTv = null;
    target.prepayOfflineAmountTv = null;
    target.prepayOfflineLl = null;
    target.prepayLl = null;

    // The anonymous listeners capture the fragment, so removing them keeps the views from holding
    // the fragment after unbind.
    otherDetailTvView.setOnClickListener(null);
    otherDetailTvView = null;
    driverPhoneTvView.setOnClickListener(null);
    driverPhoneTvView = null;
    beginPhoneTvView.setOnClickListener(null);
    beginPhoneTvView = null;
    endPhoneTvView.setOnClickListener(null);
    endPhoneTvView = null;
  }
}

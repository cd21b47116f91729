/*
 * Connects a BillsBalanceDetailFragment to its inflated layout. The constructor looks up
 * thirty-five views under the given root and stores them in the fragment's fields. It then gives
 * three title views click listeners that all forward to the fragment's onViewClicked. unbind
 * reverses this by clearing every stored field and detaching the three listeners, so the fragment
 * no longer holds the views. Calls must come in order: the constructor first, then unbind once,
 * because a second unbind throws. The fragment's fields are assigned directly here, so they cannot
 * be private and must keep the declared view types.
 */
package com.velnerio.shippercarrier.ui.me.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnerio.shippercarrier.R;

public class BillsBalanceDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets this to null, and that null is how a
   * repeated unbind is detected.
   */
  private BillsBalanceDetailFragment target;

  /**
   * The should-pay title view. It is kept only so unbind can remove its click listener, because
   * the fragment has no field for it.
   */
  private View view2131231000;

  /**
   * The real-pay-without-tax title view, kept for the same reason as the one above.
   */
  private View view2131230991;

  /**
   * The real-pay-with-tax title view, kept for the same reason.
   */
  private View view2131230989;

  /**
   * Must run on the UI thread after the layout holding every id below has been inflated into
   * source. Each required lookup throws if its id is absent, and the description string names the
   * field. A layout missing any of these views therefore fails here rather than with a later null
   * access.
   */
  @UiThread
  public BillsBalanceDetailFragment_ViewBinding(final BillsBalanceDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also checks the view's class. Changing one of these TextViews in the
    // layout to another widget type breaks binding unless the field type changes too.
    target.settleBillsNoTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_balance_detail_settleBillsNoTv, "field 'settleBillsNoTv'", TextView.class);
    target.shouldPayTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_balance_detail_shouldPayTv, "field 'shouldPayTv'", TextView.class);
    target.prePayOilTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_balance_detail_prePayOilTv, "field 'prePayOilTv'", TextView.class);
    target.prePayGasTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_balance_detail_prePayGasTv, "field 'prePayGasTv'", TextView.class);
    target.prePayCashTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_balance_detail_prePayCashTv, "field 'prePayCashTv'", TextView.class);
    target.prePayETCTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_balance_detail_prePayETCTv, "field 'prePayETCTv'", TextView.class);
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_balance_detail_goodsNameTv, "field 'goodsNameTv'", TextView.class);
    target.carNoTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_balance_detail_carNoTv, "field 'carNoTv'", TextView.class);
    target.loadingNumberTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_balance_detail_loadingNumberTv, "field 'loadingNumberTv'", TextView.class);
    target.unloadNumberTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_balance_detail_unloadNumberTv, "field 'unloadNumberTv'", TextView.class);
    target.transPriceTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_balance_detail_transPriceTv, "field 'transPriceTv'", TextView.class);
    target.settleDateTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_balance_detail_settleDateTv, "field 'settleDateTv'", TextView.class);
    target.billsNoTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_balance_detail_billsNoTv, "field 'billsNoTv'", TextView.class);
    target.settleBillsStatusTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_balance_detail_settleBillsStatusTv, "field 'settleBillsStatusTv'", TextView.class);
    target.lossMoneyTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_balance_detail_lossMoneyTv, "field 'lossMoneyTv'", TextView.class);
    target.fineTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_balance_detail_fineTv, "field 'fineTv'", TextView.class);
    target.rewardTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_balance_detail_rewardTv, "field 'rewardTv'", TextView.class);
    target.lossNumberTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_balance_detail_lossNumberTv, "field 'lossNumberTv'", TextView.class);
    target.lossRangeTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_balance_detail_lossRangeTv, "field 'lossRangeTv'", TextView.class);
    target.goodsUnitPriceTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_balance_detail_goodsUnitPriceTv, "field 'goodsUnitPriceTv'", TextView.class);
    target.carownerFeeLl = Utils.findRequiredViewAsType(source, R.id.fragment_bills_balance_detail_carownerFeeLl, "field 'carownerFeeLl'", LinearLayout.class);
    target.settleBillsBtn = Utils.findRequiredViewAsType(source, R.id.fragment_bills_balance_detail_settleBillsBtn, "field 'settleBillsBtn'", Button.class);
    target.payOfflineBtn = Utils.findRequiredViewAsType(source, R.id.fragment_bills_balance_detail_payOfflineBtn, "field 'payOfflineBtn'", Button.class);
    // buttonsLl is looked up by the shared id buttonsLl rather than an id with the fragment prefix
    // the others use, so renaming it in the layout means changing it here.
    target.buttonsLl = Utils.findRequiredViewAsType(source, R.id.buttonsLl, "field 'buttonsLl'", LinearLayout.class);
    target.insuranceAmountTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_balance_detail_insuranceAmountTv, "field 'insuranceAmountTv'", TextView.class);
    target.realPayNoTaxTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_balance_detail_realPayNoTaxTv, "field 'realPayNoTaxTv'", TextView.class);
    target.taxRateTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_balance_detail_taxRateTv, "field 'taxRateTv'", TextView.class);
    target.taxAmountTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_balance_detail_taxAmountTv, "field 'taxAmountTv'", TextView.class);
    target.realPayAndTaxTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_balance_detail_realPayAndTaxTv, "field 'realPayAndTaxTv'", TextView.class);
    target.settleDateRl = Utils.findRequiredViewAsType(source, R.id.fragment_bills_balance_detail_settleDateRl, "field 'settleDateRl'", RelativeLayout.class);
    target.prepayCardAmountTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_balance_detail_prepayCardAmountTv, "field 'prepayCardAmountTv'", TextView.class);
    target.settleCardAmountTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_balance_detail_settleCardAmountTv, "field 'settleCardAmountTv'", TextView.class);
    target.prepayOfflineRl = Utils.findRequiredViewAsType(source, R.id.fragment_bills_balance_detail_prepayOfflineRl, "field 'prepayOfflineRl'", RelativeLayout.class);
    // prepayOfflineLine is bound as a plain View with no type check, so any view class can sit at
    // that id.
    target.prepayOfflineLine = Utils.findRequiredView(source, R.id.fragment_bills_balance_detail_prepayOfflineLine, "field 'prepayOfflineLine'");
    target.prepayLl = Utils.findRequiredViewAsType(source, R.id.fragment_bills_balance_detail_prepayLl, "field 'prepayLl'", LinearLayout.class);
    // The local view is reused for each clickable title. Each one is found, saved in its own field
    // for unbind, then given a listener.
    view = Utils.findRequiredView(source, R.id.fragment_bills_balance_detail_shouldPayTitleTv, "method 'onViewClicked'");
    view2131231000 = view;
    // The debouncing listener ignores a click that arrives before the previous click's re-enable
    // step has run on the main thread, so a fast double tap reaches onViewClicked once. The tapped
    // view is passed on so the fragment can tell the three titles apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_bills_balance_detail_realPayNoTaxTitleTv, "method 'onViewClicked'");
    view2131230991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_bills_balance_detail_realPayAndTaxTitleTv, "method 'onViewClicked'");
    view2131230989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BillsBalanceDetailFragment target = this.target;
    // target is read into a local and the field cleared before anything else. A second unbind
    // therefore throws here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field lets the old view hierarchy be collected while the fragment
    // instance lives on. Any fragment code that touches these fields after unbind sees null.
    target.settleBillsNoTv = null;
    target.shouldPayTv = null;
    target.prePayOilTv = null;
    target.prePayGasTv = null;
    target.prePayCashTv = null;
    target.prePayETCTv = null;
    target.goodsNameTv = null;
    target.carNoTv = null;
    target.loadingNumberTv = null;
    target.unloadNumberTv = null;
    target.transPriceTv = null;
    target.settleDateTv = null;
    target.billsNoTv = null;
    target.settleBillsStatusTv = null;
    target.lossMoneyTv = null;
    target.fineTv = null;
    target.rewardTv = null;
    target.lossNumberTv = null;
    target.lossRangeTv = null;
    target.goodsUnitPriceTv = null;
    target.carownerFeeLl = null;
    target.settleBillsBtn = null;
    target.payOfflineBtn = null;
    target.buttonsLl = null;
    target.insuranceAmountTv = null;
    target.realPayNoTaxTv = null;
    target.taxRateTv = null;
    target.taxAmountTv = null;
    target.realPayAndTaxTv = null;
    target.settleDateRl = null;
    target.prepayCardAmountTv = null;
    target.settleCardAmountTv = null;
    target.prepayOfflineRl = null;
    target.prepayOfflineLine = null;
    target.prepayLl = null;

    // Each listener holds a reference to the fragment, so it is detached first and then the saved
    // view is dropped.
    view2131231000.setOnClickListener(null);
    view2131231000 = null;
    view2131230991.setOnClickListener(null);
    view2131230991 = null;
    view2131230989.setOnClickListener(null);
    view2131230989 = null;
  }
}

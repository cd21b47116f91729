/*
 * Looks up each view of the receipt confirmation layout by id, casts it to the widget type the
 * fragment expects and stores it in the fragment's field. Six of those views also get debounced
 * click listeners that forward to the fragment's onclick or onViewClicked. The constructor runs
 * once on the UI thread with the inflated root. unbind then clears every field and listener and
 * nulls target, so the binding can be released only once. Any missing id, or a view of the wrong
 * type, makes the constructor throw before the fragment can use half-bound fields.
 */
package com.velnerio.shippercarrier.ui.bills.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnerio.shippercarrier.R;

public class ReceiptConfirmDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind nulls it as the marker that the bindings are already
   * cleared.
   */
  private ReceiptConfirmDetailFragment target;

  /**
   * This and the next five fields keep the views that got click listeners, so unbind can detach
   * them. For the four title views they are the only references, because those views are not
   * stored in the fragment.
   */
  private View view2131231310;

  private View view2131231323;

  private View view2131231295;

  private View view2131231325;

  private View view2131231314;

  private View view2131231299;

  @UiThread
  public ReceiptConfirmDetailFragment_ViewBinding(final ReceiptConfirmDetailFragment target,
      View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener, or a listener
    // only.
    View view;
    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // given class. The quoted description only feeds that error message.
    target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.fragment_receipt_confirm_detail_confirmBtn, "field 'confirmBtn'", Button.class);
    target.billsNoTv = Utils.findRequiredViewAsType(source, R.id.fragment_receipt_confirm_detail_billsNoTv, "field 'billsNoTv'", TextView.class);
    target.carNoTv = Utils.findRequiredViewAsType(source, R.id.fragment_receipt_confirm_detail_carNoTv, "field 'carNoTv'", TextView.class);
    target.loadNumberEt = Utils.findRequiredViewAsType(source, R.id.fragment_receipt_confirm_detail_loadNumberEt, "field 'loadNumberEt'", EditText.class);
    target.loadNumberIv = Utils.findRequiredViewAsType(source, R.id.fragment_receipt_confirm_detail_loadNumberIv, "field 'loadNumberIv'", ImageView.class);
    target.receiveNumberEt = Utils.findRequiredViewAsType(source, R.id.fragment_receipt_confirm_detail_receiveNumberEt, "field 'receiveNumberEt'", EditText.class);
    target.receiveNumberIv = Utils.findRequiredViewAsType(source, R.id.fragment_receipt_confirm_detail_receiveNumberIv, "field 'receiveNumberIv'", ImageView.class);
    target.receiptAmountEt = Utils.findRequiredViewAsType(source, R.id.fragment_receipt_confirm_detail_receiptAmountEt, "field 'receiptAmountEt'", EditText.class);
    target.looseRangeEt = Utils.findRequiredViewAsType(source, R.id.fragment_receipt_confirm_detail_looseRangeEt, "field 'looseRangeEt'", EditText.class);
    target.fineAmountEt = Utils.findRequiredViewAsType(source, R.id.fragment_receipt_confirm_detail_fineAmountEt, "field 'fineAmountEt'", EditText.class);
    target.rewardAmountEt = Utils.findRequiredViewAsType(source, R.id.fragment_receipt_confirm_detail_rewardAmountEt, "field 'rewardAmountEt'", EditText.class);
    target.shouldPayTransFeeTv = Utils.findRequiredViewAsType(source, R.id.fragment_receipt_confirm_detail_shouldPayTransFeeTv, "field 'shouldPayTransFeeTv'", TextView.class);
    // The view behind realPayTransFeeTv is cast to EditText, so the fragment's field must be able
    // to hold an EditText.
    target.realPayTransFeeTv = Utils.findRequiredViewAsType(source, R.id.fragment_receipt_confirm_detail_realPayTransFeeTv, "field 'realPayTransFeeTv'", EditText.class);
    target.finalPayFeeTv = Utils.findRequiredViewAsType(source, R.id.fragment_receipt_confirm_detail_finalPayFeeTv, "field 'finalPayFeeTv'", TextView.class);
    target.lossRangeTv = Utils.findRequiredViewAsType(source, R.id.fragment_receipt_confirm_detail_lossRangeTv, "field 'lossRangeTv'", TextView.class);
    target.lossNumberTv = Utils.findRequiredViewAsType(source, R.id.fragment_receipt_confirm_detail_lossNumberTv, "field 'lossNumberTv'", TextView.class);
    // The untyped lookup comes first, so the same View can be cast into the field and also receive
    // the listener.
    view = Utils.findRequiredView(source, R.id.fragment_receipt_confirm_detail_prePayAllTv, "field 'prePayAllTv' and method 'onclick'");
    target.prePayAllTv = Utils.castView(view, R.id.fragment_receipt_confirm_detail_prePayAllTv, "field 'prePayAllTv'", TextView.class);
    view2131231310 = view;
    // Butter Knife's debouncing listener drops clicks that arrive before it re-enables itself on
    // the main thread, so a quick double tap calls onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // prePayAllTv and shipperFeeRl share this handler, so the fragment must tell them apart by
        // p0's id.
        target.onclick(p0);
      }
    });
    target.shipperFeeTv = Utils.findRequiredViewAsType(source, R.id.fragment_receipt_confirm_detail_shipperFeeTv, "field 'shipperFeeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_receipt_confirm_detail_shipperFeeRl, "field 'shipperFeeRl' and method 'onclick'");
    target.shipperFeeRl = Utils.castView(view, R.id.fragment_receipt_confirm_detail_shipperFeeRl, "field 'shipperFeeRl'", RelativeLayout.class);
    view2131231323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.transPriceTv = Utils.findRequiredViewAsType(source, R.id.fragment_receipt_confirm_detail_transPriceTv, "field 'transPriceTv'", TextView.class);
    target.goodsPriceTv = Utils.findRequiredViewAsType(source, R.id.fragment_receipt_confirm_detail_goodsPriceTv, "field 'goodsPriceTv'", TextView.class);
    // Unlike the other ids, this one has no fragment prefix, so it is looked up by the bare name
    // priceUnit1Tv in the same root.
    target.priceUnit1Tv = Utils.findRequiredViewAsType(source, R.id.priceUnit1Tv, "field 'priceUnit1Tv'", TextView.class);
    target.prepayCardIdTv = Utils.findRequiredViewAsType(source, R.id.fragment_receipt_confirm_detail_prepayCardIdTv, "field 'prepayCardIdTv'", TextView.class);
    target.prepayCardAmountTv = Utils.findRequiredViewAsType(source, R.id.fragment_receipt_confirm_detail_prepayCardAmountTv, "field 'prepayCardAmountTv'", TextView.class);
    target.settleCardIdEt = Utils.findRequiredViewAsType(source, R.id.fragment_receipt_confirm_detail_settleCardIdEt, "field 'settleCardIdEt'", EditText.class);
    target.settleCardAmountEt = Utils.findRequiredViewAsType(source, R.id.fragment_receipt_confirm_detail_settleCardAmountEt, "field 'settleCardAmountEt'", EditText.class);
    target.prePayAllLl = Utils.findRequiredViewAsType(source, R.id.fragment_receipt_confirm_detail_prePayAllLl, "field 'prePayAllLl'", LinearLayout.class);
    target.prepayCardLl = Utils.findRequiredViewAsType(source, R.id.fragment_receipt_confirm_detail_prepayCardLl, "field 'prepayCardLl'", LinearLayout.class);
    target.carownerIncomeTv = Utils.findRequiredViewAsType(source, R.id.fragment_receipt_confirm_detail_carownerIncomeTv, "field 'carownerIncomeTv'", TextView.class);
    // Title view bound only for its click: the fragment gets no field, and the view is reachable
    // only through view2131231295.
    view = Utils.findRequiredView(source, R.id.fragment_receipt_confirm_detail_carownerIncomeTitleTv, "method 'onViewClicked'");
    view2131231295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four title views route to onViewClicked, which receives the clicked view to tell
        // them apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_receipt_confirm_detail_shouldPayTransFeeTitleTv, "method 'onViewClicked'");
    view2131231325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_receipt_confirm_detail_realPayTransFeeTitleTv, "method 'onViewClicked'");
    view2131231314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_receipt_confirm_detail_finalPayFeeTitleTv, "method 'onViewClicked'");
    view2131231299 = view;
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
    ReceiptConfirmDetailFragment target = this.target;
    // A second unbind fails here rather than calling setOnClickListener on the click-view fields
    // it already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any fragment code that reads these fields sees null, so the fragment must stop
    // touching views once it has unbound.
    target.confirmBtn = null;
    target.billsNoTv = null;
    target.carNoTv = null;
    target.loadNumberEt = null;
    target.loadNumberIv = null;
    target.receiveNumberEt = null;
    target.receiveNumberIv = null;
    target.receiptAmountEt = null;
    target.looseRangeEt = null;
    target.fineAmountEt = null;
    target.rewardAmountEt = null;
    target.shouldPayTransFeeTv = null;
    target.realPayTransFeeTv = null;
    target.finalPayFeeTv = null;
    target.lossRangeTv = null;
    target.lossNumberTv = null;
    target.prePayAllTv = null;
    target.shipperFeeTv = null;
    target.shipperFeeRl = null;
    target.transPriceTv = null;
    target.goodsPriceTv = null;
    target.priceUnit1Tv = null;
    target.prepayCardIdTv = null;
    target.prepayCardAmountTv = null;
    target.settleCardIdEt = null;
    target.settleCardAmountEt = null;
    target.prePayAllLl = null;
    target.prepayCardLl = null;
    target.carownerIncomeTv = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures target and would otherwise keep the fragment reachable from its view.
    view2131231310.setOnClickListener(null);
    view2131231310 = null;
    view2131231323.setOnClickListener(null);
    view2131231323 = null;
    view2131231295.setOnClickListener(null);
    view2131231295 = null;
    view2131231325.setOnClickListener(null);
    view2131231325 = null;
    view2131231314.setOnClickListener(null);
    view2131231314 = null;
    view2131231299.setOnClickListener(null);
    view2131231299 = null;
  }
}

/*
 * Connects GoodsDetailFragment to its inflated layout through ButterKnife. The constructor looks
 * up twenty-two TextViews by id and stores them in the fragment's fields. It then wires four
 * clickable views so that each click reaches the fragment's onclick with the clicked view. unbind
 * reverses this exactly once, clearing the fragment fields and removing the listeners so the old
 * view tree is no longer referenced. Construction needs the layout to exist already, and unbind
 * must come after it.
 */
package com.velnerio.shippercarrier.ui.goods.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnerio.shippercarrier.R;

public class GoodsDetailFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is null after unbind, which is how a second unbind call is detected.
   */
  private GoodsDetailFragment target;

  /**
   * The four click sources are kept here only so unbind can detach their listeners; the fragment
   * itself gets no fields for them.
   */
  private View beginPhoneTvView;
  private View endPhoneTvView;
  private View otherDetailTvView;
  private View grabOrderTvView;

  /**
   * Every lookup is required: if an id is missing from source, or a field's view is not a
   * TextView, binding fails at once, and the quoted description names the field or method in that
   * error.
   */
  @UiThread
  public GoodsDetailFragment_ViewBinding(final GoodsDetailFragment target, View source) {
    this.target = target;

    // Reused in turn for each of the four clickable views.
    View view;
    target.goodsSnTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_detail_goodsSnTv, "field 'goodsSnTv'", TextView.class);
    target.fragmentGoodsDetailStartTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_detail_startTv, "field 'fragmentGoodsDetailStartTv'", TextView.class);
    target.fragmentGoodsDetailEndTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_detail_endTv, "field 'fragmentGoodsDetailEndTv'", TextView.class);
    target.fragmentGoodsDetailGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_detail_goodsNameTv, "field 'fragmentGoodsDetailGoodsNameTv'", TextView.class);
    target.fragmentGoodsDetailGoodsSumUnitTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_detail_goodsSumUnitTv, "field 'fragmentGoodsDetailGoodsSumUnitTv'", TextView.class);
    target.fragmentGoodsDetailGoodsRestUnitTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_detail_goodsRestUnitTv, "field 'fragmentGoodsDetailGoodsRestUnitTv'", TextView.class);
    target.fragmentGoodsDetailGoodsTransPriceTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_detail_goodsTransPriceTv, "field 'fragmentGoodsDetailGoodsTransPriceTv'", TextView.class);
    target.fragmentGoodsDetailGoodsAppointmentTimeTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_detail_goodsAppointmentTimeTv, "field 'fragmentGoodsDetailGoodsAppointmentTimeTv'", TextView.class);
    target.prepayTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_detail_prepayTitleTv, "field 'prepayTitleTv'", TextView.class);
    target.prepayCashTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_detail_prepayCashTv, "field 'prepayCashTv'", TextView.class);
    target.prepayOilTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_detail_prepayOilTv, "field 'prepayOilTv'", TextView.class);
    target.prepayGasTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_detail_prepayGasTv, "field 'prepayGasTv'", TextView.class);
    target.prepayETCTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_detail_prepayETCTv, "field 'prepayETCTv'", TextView.class);
    target.fragmentGoodsDetailRemarkTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_detail_remarkTv, "field 'fragmentGoodsDetailRemarkTv'", TextView.class);
    target.goNavigateTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_detail_goNavigateTv, "field 'goNavigateTv'", TextView.class);
    target.bookingFreezeAmountTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_detail_bookingFreezeAmountTv, "field 'bookingFreezeAmountTv'", TextView.class);
    target.fragmentGoodsDetailEndAddrTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_detail_endAddrTv, "field 'fragmentGoodsDetailEndAddrTv'", TextView.class);
    target.fragmentGoodsDetailBeginNameTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_detail_beginNameTv, "field 'fragmentGoodsDetailBeginNameTv'", TextView.class);
    target.fragmentGoodsDetailBeginAddrTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_detail_beginAddrTv, "field 'fragmentGoodsDetailBeginAddrTv'", TextView.class);
    target.fragmentGoodsDetailEndNameTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_detail_endNameTv, "field 'fragmentGoodsDetailEndNameTv'", TextView.class);
    target.startShortNameTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_detail_startShortNameTv, "field 'startShortNameTv'", TextView.class);
    target.endShortNameTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_detail_endShortNameTv, "field 'endShortNameTv'", TextView.class);
    // The click views are looked up without a type because only setOnClickListener is needed. All
    // four share one handler, and onclick receives the clicked view so that it can tell them
    // apart.
    view = Utils.findRequiredView(source, R.id.fragment_goods_detail_beginPhoneTv, "method 'onclick'");
    beginPhoneTvView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's re-enable
    // has run, so a quick double tap on a phone or grab view reaches onclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_goods_detail_endPhoneTv, "method 'onclick'");
    endPhoneTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_goods_detail_otherDetailTv, "method 'onclick'");
    otherDetailTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The grab view goes through the same onclick as the two phone views and the other-detail
    // view, not through a handler of its own.
    view = Utils.findRequiredView(source, R.id.fragment_goods_detail_grabOrderTv, "method 'onclick'");
    grabOrderTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied locally so that the field can be cleared before anything else. A second
    // call then finds null and throws IllegalStateException instead of clearing twice.
    GoodsDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the fragment keeps no view references after its view is gone;
    // fragment code that touches these fields afterwards sees null.
    target.goodsSnTv = null;
    target.fragmentGoodsDetailStartTv = null;
    target.fragmentGoodsDetailEndTv = null;
    target.fragmentGoodsDetailGoodsNameTv = null;
    target.fragmentGoodsDetailGoodsSumUnitTv = null;
    target.fragmentGoodsDetailGoodsRestUnitTv = null;
    target.fragmentGoodsDetailGoodsTransPriceTv = null;
    target.fragmentGoodsDetailGoodsAppointmentTimeTv = null;
    target.prepayTitleTv = null;
    target.prepayCashTv = null;
    target.prepayOilTv = null;
    target.prepayGasTv = null;
    target.prepayETCTv = null;
    target.fragmentGoodsDetailRemarkTv = null;
    target.goNavigateTv = null;
    target.bookingFreezeAmountTv = null;
    target.fragmentGoodsDetailEndAddrTv = null;
    target.fragmentGoodsDetailBeginNameTv = null;
    target.fragmentGoodsDetailBeginAddrTv = null;
    target.fragmentGoodsDetailEndNameTv = null;
    target.startShortNameTv = null;
    target.endShortNameTv = null;

    // Each listener is removed before the view reference is dropped, so the old views can no
    // longer call back into the fragment.
    beginPhoneTvView.setOnClickListener(null);
    beginPhoneTvView = null;
    endPhoneTvView.setOnClickListener(null);
    endPhoneTvView = null;
    otherDetailTvView.setOnClickListener(null);
    otherDetailTvView = null;
    grabOrderTvView.setOnClickListener(null);
    grabOrderTvView = null;
  }
}

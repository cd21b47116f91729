/*
 * Connects the fragment's annotated view fields to views in the inflated layout by id and routes
 * taps on the upload icon to onViewClicked. ButterKnife.bind in onCreateView constructs it, and
 * the returned Unbinder's unbind, called from onDestroyView, nulls those fields and removes the
 * click listener.
 */
package com.velnerio.shippercarrier.ui.bills.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnerio.shippercarrier.R;

public class BillsUnloadGoodsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private BillsUnloadGoodsFragment target;

  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  private View uploadIvView;

  @UiThread
  public BillsUnloadGoodsFragment_ViewBinding(final BillsUnloadGoodsFragment target, View source) {
    this.target = target;

    target.fragmentBillsUnloadGoodsLoadImgIv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_unload_goods_loadImgIv, "field 'fragmentBillsUnloadGoodsLoadImgIv'", ImageView.class);
    View view;
    // Throws if the id is missing from the layout; the description names the field and method in
    // the error message.
    view = Utils.findRequiredView(source, R.id.fragment_bills_unload_goods_uploadIv, "field 'fragmentBillsUnloadGoodsUploadIv' and method 'onViewClicked'");
    target.fragmentBillsUnloadGoodsUploadIv = Utils.castView(view, R.id.fragment_bills_unload_goods_uploadIv, "field 'fragmentBillsUnloadGoodsUploadIv'", ImageView.class);
    uploadIvView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid taps open
    // one permission check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.fragmentBillsUnloadGoodsUploadImgIv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_unload_goods_uploadImgIv, "field 'fragmentBillsUnloadGoodsUploadImgIv'", ImageView.class);
    target.loadAmountTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_unload_goods_loadAmountTv, "field 'loadAmountTv'", TextView.class);
    target.unloadAmountEt = Utils.findRequiredViewAsType(source, R.id.fragment_bills_unload_goods_unloadAmountEt, "field 'unloadAmountEt'", EditText.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_unload_goods_confirmTv, "field 'confirmTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillsUnloadGoodsFragment target = this.target;
    // A second call fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentBillsUnloadGoodsLoadImgIv = null;
    target.fragmentBillsUnloadGoodsUploadIv = null;
    target.fragmentBillsUnloadGoodsUploadImgIv = null;
    target.loadAmountTv = null;
    target.unloadAmountEt = null;
    target.confirmTv = null;

    // Removing the listener drops its reference to the fragment held by the view.
    uploadIvView.setOnClickListener(null);
    uploadIvView = null;
  }
}

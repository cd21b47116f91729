/*
 * ButterKnife binding for BillsLoadGoodsFragment. The constructor looks up four required views by
 * id, stores them in the fragment's fields and routes clicks on the upload view to onViewClicked
 * through a DebouncingOnClickListener. unbind, called from the fragment's onDestroyView, nulls
 * those fields and detaches the listener; a second call throws.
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

public class BillsLoadGoodsFragment_ViewBinding implements Unbinder {
  private BillsLoadGoodsFragment target;

  /**
   * Keeps the clickable upload view so unbind can remove its listener.
   */
  private View view2131231061;

  @UiThread
  public BillsLoadGoodsFragment_ViewBinding(final BillsLoadGoodsFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing id fails here, and the quoted field and method names appear in the error.
    view = Utils.findRequiredView(source, R.id.fragment_bills_load_goods_uploadIv, "field 'fragmentBillsLoadGoodsUploadIv' and method 'onViewClicked'");
    target.fragmentBillsLoadGoodsUploadIv = Utils.castView(view, R.id.fragment_bills_load_goods_uploadIv, "field 'fragmentBillsLoadGoodsUploadIv'", ImageView.class);
    view2131231061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.fragmentBillsLoadGoodsUploadImgIv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_load_goods_uploadImgIv, "field 'fragmentBillsLoadGoodsUploadImgIv'", ImageView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.fragment_bills_load_goods_confirmTv, "field 'confirmTv'", TextView.class);
    target.loadAmountEt = Utils.findRequiredViewAsType(source, R.id.fragment_bills_load_goods_loadAmountEt, "field 'loadAmountEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillsLoadGoodsFragment target = this.target;
    // Clearing target first makes a repeated unbind fail rather than pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentBillsLoadGoodsUploadIv = null;
    target.fragmentBillsLoadGoodsUploadImgIv = null;
    target.confirmTv = null;
    target.loadAmountEt = null;

    view2131231061.setOnClickListener(null);
    view2131231061 = null;
  }
}

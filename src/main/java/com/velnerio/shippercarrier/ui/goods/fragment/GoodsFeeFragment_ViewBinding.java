/*
 * Binds GoodsFeeFragment's row container and save button by id, and sends clicks on the add view
 * to onViewClicked through a debouncing listener. unbind clears those fields, detaches the
 * listener and fails if it is called twice.
 */
package com.velnerio.shippercarrier.ui.goods.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnerio.shippercarrier.R;

public class GoodsFeeFragment_ViewBinding implements Unbinder {
  private GoodsFeeFragment target;

  /**
   * Kept only so unbind can remove the add view's listener; the fragment has no field for this
   * view.
   */
  private View addTvView;

  @UiThread
  public GoodsFeeFragment_ViewBinding(final GoodsFeeFragment target, View source) {
    this.target = target;

    View view;
    target.itemsLl = Utils.findRequiredViewAsType(source, R.id.fragment_goods_fee_itemsLl, "field 'itemsLl'", LinearLayout.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.fragment_goods_fee_saveBtn, "field 'saveBtn'", Button.class);
    view = Utils.findRequiredView(source, R.id.fragment_goods_fee_addTv, "method 'onViewClicked'");
    addTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsFeeFragment target = this.target;
    // target is nulled before the fields are cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemsLl = null;
    target.saveBtn = null;

    addTvView.setOnClickListener(null);
    addTvView = null;
  }
}

/*
 * Connects AddBankCardFragment to its layout. The constructor looks up each required view in
 * source, casts it and stores it in the fragment's fields. It also attaches debouncing click
 * listeners to tv_bankName, tvYZM and btnOK, all routed to onViewClicked. The views carrying
 * listeners are also held here so unbind can detach them. unbind clears the fragment's fields and
 * listeners and may run only once; a second call throws IllegalStateException.
 */
package com.velnerio.shippercarrier.ui.me.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnerio.shippercarrier.R;

/**
 * Fragment添加银行卡
 */
public class AddBankCardFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private AddBankCardFragment target;

  /**
   * This field and the next two are kept only so unbind can remove the listeners attached to those
   * views.
   */
  private View view2131231917;

  private View view2131231913;

  private View view2131230796;

  @UiThread
  public AddBankCardFragment_ViewBinding(AddBankCardFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has a different
    // type, naming the field in the message.
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    // Looked up as a plain View first because the same instance is both stored in a field and
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.tv_bankName, "field 'tvBankName' and method 'onViewClicked'");
    target.tvBankName = Utils.castView(view, R.id.tv_bankName, "field 'tvBankName'", TextView.class);
    view2131231917 = view;
    // DebouncingOnClickListener ignores clicks arriving right after an accepted one, so a double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivGone = Utils.findRequiredViewAsType(source, R.id.iv_gone, "field 'ivGone'", ImageView.class);
    target.tvGone = Utils.findRequiredViewAsType(source, R.id.tv_gone, "field 'tvGone'", TextView.class);
    target.llSelectImg = Utils.findRequiredViewAsType(source, R.id.ll_select_img, "field 'llSelectImg'", LinearLayout.class);
    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
    target.etReceiverName = Utils.findRequiredViewAsType(source, R.id.et_receiverName, "field 'etReceiverName'", EditText.class);
    target.etBankCardNo = Utils.findRequiredViewAsType(source, R.id.et_bankCardNo, "field 'etBankCardNo'", EditText.class);
    target.etBankAddress = Utils.findRequiredViewAsType(source, R.id.et_bankAddress, "field 'etBankAddress'", EditText.class);
    target.btnOK = Utils.findRequiredViewAsType(source, R.id.btnOK, "field 'btnOK'", Button.class);
    // tvYZM is click-only; btnOK is looked up again for its click.
    view = Utils.findRequiredView(source, R.id.tvYZM, "method 'onViewClicked'");
    view2131231913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This second lookup returns the same view already stored in target.btnOK.
    view = Utils.findRequiredView(source, R.id.btnOK, "method 'onViewClicked'");
    view2131230796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankCardFragment target = this.target;
    // Guards against a second unbind, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view tree.
    target.tvCardType = null;
    target.tvBankName = null;
    target.ivGone = null;
    target.tvGone = null;
    target.llSelectImg = null;
    target.iv_photo = null;
    target.etReceiverName = null;
    target.etBankCardNo = null;
    target.etBankAddress = null;
    target.btnOK = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, which capture
    // the fragment.
    view2131231917.setOnClickListener(null);
    view2131231917 = null;
    view2131231913.setOnClickListener(null);
    view2131231913 = null;
    view2131230796.setOnClickListener(null);
    view2131230796 = null;
  }
}

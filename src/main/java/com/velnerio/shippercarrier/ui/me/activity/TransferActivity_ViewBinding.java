/*
 * Wires TransferActivity's four view fields and its two click listeners in the constructor, and
 * clears them in unbind. It keeps its own references to the clicked views so unbind can remove
 * their listeners even after the activity's fields are nulled.
 */
package com.velnerio.shippercarrier.ui.me.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.NoMvpBaseActivity_ViewBinding;

/**
 * Binds the transfer form (hand-written in the shape ButterKnife generates).
 */
public class TransferActivity_ViewBinding extends NoMvpBaseActivity_ViewBinding {
  /**
   * Non-null between construction and unbind. unbind uses it to detect a second call.
   */
  private TransferActivity target;

  /**
   * These are kept only so unbind can detach the listeners.
   */
  private View tvAccountTypeClick;
  private View btnOkClick;

  @UiThread
  public TransferActivity_ViewBinding(TransferActivity target) {
    // Binds against the window's decor view, which contains the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferActivity_ViewBinding(final TransferActivity target, View source) {
    super(target, source);
    this.target = target;
    // Throws with the given description if the layout lacks this id. One view serves as both a
    // field and a click target.
    View view = Utils.findRequiredView(source, R.id.tvAccountType, "field 'tvAccountType' and method 'onViewClicked'");
    target.tvAccountType = Utils.castView(view, R.id.tvAccountType, "field 'tvAccountType'", TextView.class);
    tvAccountTypeClick = view;
    // The debouncing listener drops rapid repeat clicks, then forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.etMoney, "field 'etMoney'", EditText.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.etNote, "field 'etNote'", EditText.class);
    // view is reused for the second clickable view. btnOkClick keeps its own reference.
    view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", Button.class);
    btnOkClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the activity's fields and listeners before calling super. The base binding then
   * releases its own part last.
   */
  @Override
  public void unbind() {
    TransferActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target was nulled the
    // first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccountType = null;
    target.etMoney = null;
    target.etNote = null;
    target.btnOk = null;

    tvAccountTypeClick.setOnClickListener(null);
    tvAccountTypeClick = null;
    btnOkClick.setOnClickListener(null);
    btnOkClick = null;

    super.unbind();
  }
}

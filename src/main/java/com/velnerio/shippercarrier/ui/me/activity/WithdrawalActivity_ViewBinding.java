/*
 * Binds eight of WithdrawalActivity's view fields from its layout and wires the card row and
 * confirm button to its onViewClicked(View) handler, then reverses that in unbind. Each lookup
 * fails at once if an id is missing or the view has the wrong type. The two clickable views are
 * also kept here so unbind can detach their listeners after the activity's fields are nulled;
 * unbind may run once, and after it the activity's view fields read null.
 */
package com.velnerio.shippercarrier.ui.me.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.NoMvpBaseActivity_ViewBinding;
import com.zhy.autolayout.AutoLinearLayout;

public class WithdrawalActivity_ViewBinding extends NoMvpBaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, which uses it to reject a second call.
   */
  private WithdrawalActivity target;

  private View alCardClick;
  private View btnOkClick;

  @UiThread
  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    // Uses the window's decor view as the search root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    super(target, source);
    this.target = target;
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.etMoney, "field 'etMoney'", EditText.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    target.ivCard = Utils.findRequiredViewAsType(source, R.id.ivCard, "field 'ivCard'", ImageView.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tvCardName, "field 'tvCardName'", TextView.class);
    target.tvAccountNumber = Utils.findRequiredViewAsType(source, R.id.tvAccountNumber, "field 'tvAccountNumber'", TextView.class);
    // alCard is cast to AutoLinearLayout, so the layout must declare that type for this id or the
    // cast throws.
    View view = Utils.findRequiredView(source, R.id.alCard, "field 'alCard' and method 'onViewClicked'");
    target.alCard = Utils.castView(view, R.id.alCard, "field 'alCard'", AutoLinearLayout.class);
    alCardClick = view;
    // Both listeners call the same activity method, which branches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNote = Utils.findRequiredViewAsType(source, R.id.etNote, "field 'etNote'", EditText.class);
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

  @Override
  public void unbind() {
    WithdrawalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMoney = null;
    target.tvBalance = null;
    target.ivCard = null;
    target.tvCardName = null;
    target.tvAccountNumber = null;
    target.alCard = null;
    target.etNote = null;
    target.btnOk = null;

    // Listeners are removed through the saved views because target.alCard and target.btnOk were
    // already nulled above.
    alCardClick.setOnClickListener(null);
    alCardClick = null;
    btnOkClick.setOnClickListener(null);
    btnOkClick = null;

    super.unbind();
  }
}

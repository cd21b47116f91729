/*
 * Connects a CashAccountFragment to its inflated layout. The constructor stores three text views
 * and two clickable views in the fragment's fields. It gives six views click listeners that all
 * forward to onViewClicked. Four of those clickable views have no fragment field and are kept here
 * only so unbind can detach their listeners. unbind must follow the constructor exactly once: it
 * clears the fragment fields and every listener, and a second call throws.
 */
package com.velnerio.shippercarrier.ui.me.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnerio.shippercarrier.R;

public class CashAccountFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null here marks the binding as already released.
   */
  private CashAccountFragment target;

  /**
   * Each of these six fields holds one clickable view solely so unbind can remove its listener.
   */
  private View view2131231864;

  private View view2131231896;

  private View view2131230769;

  private View view2131230767;

  private View view2131230771;

  private View view2131230770;

  /**
   * Must run on the UI thread after fragment_cash_account has been inflated into source. Any
   * required id that is missing makes the lookup throw, naming the field or method in its message.
   */
  @UiThread
  public CashAccountFragment_ViewBinding(final CashAccountFragment target, View source) {
    this.target = target;

    View view;
    target.tvXJYE = Utils.findRequiredViewAsType(source, R.id.tvXJYE, "field 'tvXJYE'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    target.tvDongjieJinE = Utils.findRequiredViewAsType(source, R.id.tvDongjieJinE, "field 'tvDongjieJinE'", TextView.class);
    // tvChongZhi and tvTiXian are both fields and click targets, so each view is looked up once
    // and castView checks its class. tvChongZhi must be a LinearLayout in the layout.
    view = Utils.findRequiredView(source, R.id.tvChongZhi, "field 'tvChongZhi' and method 'onViewClicked'");
    target.tvChongZhi = Utils.castView(view, R.id.tvChongZhi, "field 'tvChongZhi'", LinearLayout.class);
    view2131231864 = view;
    // Every listener passes the tapped view along so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTiXian, "field 'tvTiXian' and method 'onViewClicked'");
    target.tvTiXian = Utils.castView(view, R.id.tvTiXian, "field 'tvTiXian'", TextView.class);
    view2131231896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four ids are click targets only, but a missing one still fails binding.
    view = Utils.findRequiredView(source, R.id.al_list_of_oivShouZhi, "method 'onViewClicked'");
    view2131230769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_list_of_oivChongZhi, "method 'onViewClicked'");
    view2131230767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_list_of_oivWithdrawal, "method 'onViewClicked'");
    view2131230771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_list_of_oivTrad, "method 'onViewClicked'");
    view2131230770 = view;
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
    CashAccountFragment target = this.target;
    // Clearing target before anything else makes a repeated unbind throw rather than repeat the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvXJYE = null;
    target.tvBalance = null;
    target.tvDongjieJinE = null;
    target.tvChongZhi = null;
    target.tvTiXian = null;

    // Detaching the listeners drops their references to the fragment before the saved views are
    // released.
    view2131231864.setOnClickListener(null);
    view2131231864 = null;
    view2131231896.setOnClickListener(null);
    view2131231896 = null;
    view2131230769.setOnClickListener(null);
    view2131230769 = null;
    view2131230767.setOnClickListener(null);
    view2131230767 = null;
    view2131230771.setOnClickListener(null);
    view2131230771 = null;
    view2131230770.setOnClickListener(null);
    view2131230770 = null;
  }
}

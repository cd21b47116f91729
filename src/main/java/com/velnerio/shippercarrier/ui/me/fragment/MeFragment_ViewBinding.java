/*
 * Connects MeFragment's annotated fields and its click handler to views in the inflated layout.
 * The constructor looks up each id in source and stores the cast view in the fragment field. For
 * clickable ids it also keeps the view in a private field and attaches a listener that forwards
 * the click to onViewClicked. unbind undoes this: it nulls the fragment fields, detaches every
 * listener, and drops its own references, and it may be called only once.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.velnerio.shippercarrier.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Implements Unbinder so that the fragment's unbinder field can release these bindings from
 * onDestroyView.
 */
public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind. A null value marks the bindings as already cleared.
   */
  private MeFragment target;

  /**
   * These views are kept only so unbind can remove their click listeners. oivRecipientView is
   * included even though the fragment has no field for it.
   */
  private View ivHeaderView;
  private View tvRenZhengView;
  private View llMyInfoView;
  private View oivWalletView;
  private View oivSettlementView;
  private View oivRouteView;
  private View oivVehicleView;
  private View oivVehicleManageView;
  private View oivVehicleLineView;
  private View oivUserView;
  private View oivRecommendView;
  private View oivFeedbackView;
  private View oivSettingView;
  private View oivRecipientView;

  /**
   * Must run on the UI thread. Once it returns, every listed fragment field holds a view from
   * source.
   */
  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source. The description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.ivHeader, "field 'ivHeader' and method 'onViewClicked'");
    // castView checks that the found view is a RoundedImageView before assigning it.
    target.ivHeader = Utils.castView(view, R.id.ivHeader, "field 'ivHeader'", RoundedImageView.class);
    ivHeaderView = view;
    // A debouncing listener drops clicks that arrive in quick succession, so one tap does not open
    // a screen twice. Each such listener forwards the view itself, letting onViewClicked switch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvName and tvAccount are looked up and type-checked only. They get no listener.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tvAccount, "field 'tvAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRenZheng, "field 'tvRenZheng' and method 'onViewClicked'");
    target.tvRenZheng = Utils.castView(view, R.id.tvRenZheng, "field 'tvRenZheng'", TextView.class);
    tvRenZhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout id ll_RenZheng differs in spelling from the field name. Renaming either one means
    // updating this lookup.
    target.llRenZheng = Utils.findRequiredViewAsType(source, R.id.ll_RenZheng, "field 'llRenZheng'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llMyInfo, "field 'llMyInfo' and method 'onViewClicked'");
    target.llMyInfo = Utils.castView(view, R.id.llMyInfo, "field 'llMyInfo'", AutoLinearLayout.class);
    llMyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.oivWallet, "field 'oivWallet' and method 'onViewClicked'");
    target.oivWallet = Utils.castView(view, R.id.oivWallet, "field 'oivWallet'", LinearLayout.class);
    oivWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.oivSettlement, "field 'oivSettlement' and method 'onViewClicked'");
    target.oivSettlement = Utils.castView(view, R.id.oivSettlement, "field 'oivSettlement'", LinearLayout.class);
    oivSettlementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.oivRoute, "field 'oivRoute' and method 'onViewClicked'");
    target.oivRoute = Utils.castView(view, R.id.oivRoute, "field 'oivRoute'", LinearLayout.class);
    oivRouteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.oivVehicle, "field 'oivVehicle' and method 'onViewClicked'");
    target.oivVehicle = Utils.castView(view, R.id.oivVehicle, "field 'oivVehicle'", LinearLayout.class);
    oivVehicleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.oivVehicleManage, "field 'oivVehicleManage' and method 'onViewClicked'");
    target.oivVehicleManage = Utils.castView(view, R.id.oivVehicleManage, "field 'oivVehicleManage'", LinearLayout.class);
    oivVehicleManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.oivVehicleLine, "field 'oivVehicleLine' and method 'onViewClicked'");
    target.oivVehicleLine = Utils.castView(view, R.id.oivVehicleLine, "field 'oivVehicleLine'", LinearLayout.class);
    oivVehicleLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.oivUser, "field 'oivUser' and method 'onViewClicked'");
    target.oivUser = Utils.castView(view, R.id.oivUser, "field 'oivUser'", LinearLayout.class);
    oivUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.oivRecommend, "field 'oivRecommend' and method 'onViewClicked'");
    target.oivRecommend = Utils.castView(view, R.id.oivRecommend, "field 'oivRecommend'", LinearLayout.class);
    oivRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.oivFeedback, "field 'oivFeedback' and method 'onViewClicked'");
    target.oivFeedback = Utils.castView(view, R.id.oivFeedback, "field 'oivFeedback'", LinearLayout.class);
    oivFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.oivSetting, "field 'oivSetting' and method 'onViewClicked'");
    target.oivSetting = Utils.castView(view, R.id.oivSetting, "field 'oivSetting'", LinearLayout.class);
    oivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three counter labels are bound without listeners.
    target.tvCJL = Utils.findRequiredViewAsType(source, R.id.tvCJL, "field 'tvCJL'", TextView.class);
    target.tvLJYC = Utils.findRequiredViewAsType(source, R.id.tvLJYC, "field 'tvLJYC'", TextView.class);
    target.tvLJZL = Utils.findRequiredViewAsType(source, R.id.tvLJZL, "field 'tvLJZL'", TextView.class);
    // Bound for the click only. No fragment field is set, and the private field keeps the view so
    // unbind can detach it.
    view = Utils.findRequiredView(source, R.id.oivRecipient, "method 'onViewClicked'");
    oivRecipientView = view;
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
    // Copies the target into a local before clearing the field, so the remaining steps still reach
    // the fragment.
    MeFragment target = this.target;
    // A second unbind call fails here instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment fields keeps the fragment from holding views after its view tree is
    // destroyed.
    target.ivHeader = null;
    target.tvName = null;
    target.tvAccount = null;
    target.tvRenZheng = null;
    target.llRenZheng = null;
    target.llMyInfo = null;
    target.oivWallet = null;
    target.oivSettlement = null;
    target.oivRoute = null;
    target.oivVehicle = null;
    target.oivVehicleManage = null;
    target.oivVehicleLine = null;
    target.oivUser = null;
    target.oivRecommend = null;
    target.oivFeedback = null;
    target.oivSetting = null;
    target.tvCJL = null;
    target.tvLJYC = null;
    target.tvLJZL = null;

    // Each listener captures target. Detaching them stops the views from keeping the fragment
    // reachable through their listeners.
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
    tvRenZhengView.setOnClickListener(null);
    tvRenZhengView = null;
    llMyInfoView.setOnClickListener(null);
    llMyInfoView = null;
    oivWalletView.setOnClickListener(null);
    oivWalletView = null;
    oivSettlementView.setOnClickListener(null);
    oivSettlementView = null;
    oivRouteView.setOnClickListener(null);
    oivRouteView = null;
    oivVehicleView.setOnClickListener(null);
    oivVehicleView = null;
    oivVehicleManageView.setOnClickListener(null);
    oivVehicleManageView = null;
    oivVehicleLineView.setOnClickListener(null);
    oivVehicleLineView = null;
    oivUserView.setOnClickListener(null);
    oivUserView = null;
    oivRecommendView.setOnClickListener(null);
    oivRecommendView = null;
    oivFeedbackView.setOnClickListener(null);
    oivFeedbackView = null;
    oivSettingView.setOnClickListener(null);
    oivSettingView = null;
    // The recipient view is cleared the same way, even though the fragment never held it.
    oivRecipientView.setOnClickListener(null);
    oivRecipientView = null;
  }
}

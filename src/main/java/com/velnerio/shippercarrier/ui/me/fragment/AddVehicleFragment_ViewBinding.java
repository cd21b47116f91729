/*
 * Binds the views of AddVehicleFragment's layout to its fields and routes their clicks to it,
 * using ButterKnife's required-view lookups. The constructor runs once per inflated view. For each
 * clickable view it finds the view, casts it into a target field, keeps a private reference, and
 * attaches a debouncing listener. unbind reverses this: it clears the target's fields, detaches
 * every listener, and can run only once per binding.
 */
package com.velnerio.shippercarrier.ui.me.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnerio.shippercarrier.R;

public class AddVehicleFragment_ViewBinding implements Unbinder {
  private AddVehicleFragment target;

  /**
   * Each *ClickView field keeps the exact view that received a listener, so unbind can detach it
   * after the target's fields have already been nulled.
   */
  private View tvXiaoFeiTypeClickView;
  private View tvCarNumClickView;
  private View ivDaoLuYunSHuClickView;
  private View ivXingShiZhengClickView;
  private View ivCarTopPhotoClickView;
  private View tvCarTypeClickView;
  private View tvCarLengthClickView;
  private View btnSaveClickView;

  @UiThread
  public AddVehicleFragment_ViewBinding(final AddVehicleFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvXiaoFeiType, "field 'tvXiaoFeiType' and method 'onViewClicked'");
    target.tvXiaoFeiType = Utils.castView(view, R.id.tvXiaoFeiType, "field 'tvXiaoFeiType'", TextView.class);
    tvXiaoFeiTypeClickView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled. All eight listeners call the same onViewClicked(View), so the fragment tells
    // them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCarNum, "field 'tvCarNum' and method 'onViewClicked'");
    target.tvCarNum = Utils.castView(view, R.id.tvCarNum, "field 'tvCarNum'", TextView.class);
    tvCarNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDaoLuYunSHu, "field 'ivDaoLuYunSHu' and method 'onViewClicked'");
    target.ivDaoLuYunSHu = Utils.castView(view, R.id.ivDaoLuYunSHu, "field 'ivDaoLuYunSHu'", ImageView.class);
    ivDaoLuYunSHuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivXingShiZheng, "field 'ivXingShiZheng' and method 'onViewClicked'");
    target.ivXingShiZheng = Utils.castView(view, R.id.ivXingShiZheng, "field 'ivXingShiZheng'", ImageView.class);
    ivXingShiZhengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCarTopPhoto, "field 'ivCarTopPhoto' and method 'onViewClicked'");
    target.ivCarTopPhoto = Utils.castView(view, R.id.ivCarTopPhoto, "field 'ivCarTopPhoto'", ImageView.class);
    ivCarTopPhotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCarType, "field 'tvCarType' and method 'onViewClicked'");
    target.tvCarType = Utils.castView(view, R.id.tvCarType, "field 'tvCarType'", TextView.class);
    tvCarTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCarLength, "field 'tvCarLength' and method 'onViewClicked'");
    target.tvCarLength = Utils.castView(view, R.id.tvCarLength, "field 'tvCarLength'", TextView.class);
    tvCarLengthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The two edit fields get no listener, so they have no *ClickView reference and are only
    // nulled in unbind.
    target.etCarweight = Utils.findRequiredViewAsType(source, R.id.etCarweight, "field 'etCarweight'", EditText.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.etNote, "field 'etNote'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveClickView = view;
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
    AddVehicleFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so a repeated call is rejected even if this one
    // later fails.
    this.target = null;

    // Nulling the fields drops the fragment's references to views that belong to a destroyed view
    // hierarchy.
    target.tvXiaoFeiType = null;
    target.tvCarNum = null;
    target.ivDaoLuYunSHu = null;
    target.ivXingShiZheng = null;
    target.ivCarTopPhoto = null;
    target.tvCarType = null;
    target.tvCarLength = null;
    target.etCarweight = null;
    target.etNote = null;
    target.btnSave = null;

    // Removing each listener stops the view from holding the anonymous listener, which captures
    // the fragment through the final target parameter.
    tvXiaoFeiTypeClickView.setOnClickListener(null);
    tvXiaoFeiTypeClickView = null;
    tvCarNumClickView.setOnClickListener(null);
    tvCarNumClickView = null;
    ivDaoLuYunSHuClickView.setOnClickListener(null);
    ivDaoLuYunSHuClickView = null;
    ivXingShiZhengClickView.setOnClickListener(null);
    ivXingShiZhengClickView = null;
    ivCarTopPhotoClickView.setOnClickListener(null);
    ivCarTopPhotoClickView = null;
    tvCarTypeClickView.setOnClickListener(null);
    tvCarTypeClickView = null;
    tvCarLengthClickView.setOnClickListener(null);
    tvCarLengthClickView = null;
    btnSaveClickView.setOnClickListener(null);
    btnSaveClickView = null;
  }
}

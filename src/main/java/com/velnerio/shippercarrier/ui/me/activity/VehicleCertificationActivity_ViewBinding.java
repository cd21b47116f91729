/*
 * Binds the views of VehicleCertificationActivity's layout onto thirteen of its fields and wires
 * five image views to its single onViewClicked(View) handler, then undoes all of that in unbind.
 * The constructor looks up each view by id under the source view and casts it to the field's type.
 * The five clickable views are also kept in this object's own fields, so unbind can remove their
 * listeners after the activity's fields are cleared. Both methods run on the UI thread, and unbind
 * may run only once after construction.
 */
package com.velnerio.shippercarrier.ui.me.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.NoMvpBaseActivity_ViewBinding;

public class VehicleCertificationActivity_ViewBinding extends NoMvpBaseActivity_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects a second
   * call.
   */
  private VehicleCertificationActivity target;

  /**
   * Holds the clickable views apart from the activity's fields, so their listeners can still be
   * removed in unbind after the target's fields are set to null.
   */
  private View jiaShiZhengClick;
  private View congYeZGZClick;
  private View daoLuYunShuClick;
  private View xingShiZhengClick;
  private View carTopPhotoClick;

  @UiThread
  public VehicleCertificationActivity_ViewBinding(VehicleCertificationActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set or the
    // required-view lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VehicleCertificationActivity_ViewBinding(final VehicleCertificationActivity target,
      View source) {
    // The base binding runs first, so any views it binds are in place before this class's lookups.
    super(target, source);
    this.target = target;
    // ButterKnife throws if the id is missing from source or the view is not a TextView; the
    // quoted text names the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tvPhoneNum, "field 'tvPhoneNum'", TextView.class);
    // Clickable views are found as a plain View first and then cast, because the same View object
    // also gets the listener and is remembered for unbind.
    View view = Utils.findRequiredView(source, R.id.ivJiaShiZheng, "field 'ivJiaShiZheng' and method 'onViewClicked'");
    target.ivJiaShiZheng = Utils.castView(view, R.id.ivJiaShiZheng, "field 'ivJiaShiZheng'", ImageView.class);
    jiaShiZhengClick = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled; all five images call the same target method, which must tell them apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local view variable is reused for each clickable view; its previous value is already
    // stored in jiaShiZhengClick.
    view = Utils.findRequiredView(source, R.id.ivCongYeZGZ, "field 'ivCongYeZGZ' and method 'onViewClicked'");
    target.ivCongYeZGZ = Utils.castView(view, R.id.ivCongYeZGZ, "field 'ivCongYeZGZ'", ImageView.class);
    congYeZGZClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXiaoFeiZhangHuJieSuan = Utils.findRequiredViewAsType(source, R.id.tvXiaoFeiZhangHuJieSuan, "field 'tvXiaoFeiZhangHuJieSuan'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tvCarNum, "field 'tvCarNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivDaoLuYunSHu, "field 'ivDaoLuYunSHu' and method 'onViewClicked'");
    target.ivDaoLuYunSHu = Utils.castView(view, R.id.ivDaoLuYunSHu, "field 'ivDaoLuYunSHu'", ImageView.class);
    daoLuYunShuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivXingShiZheng, "field 'ivXingShiZheng' and method 'onViewClicked'");
    target.ivXingShiZheng = Utils.castView(view, R.id.ivXingShiZheng, "field 'ivXingShiZheng'", ImageView.class);
    xingShiZhengClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCarTopPhoto, "field 'ivCarTopPhoto' and method 'onViewClicked'");
    target.ivCarTopPhoto = Utils.castView(view, R.id.ivCarTopPhoto, "field 'ivCarTopPhoto'", ImageView.class);
    carTopPhotoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tvCarType, "field 'tvCarType'", TextView.class);
    target.tvCarLength = Utils.findRequiredViewAsType(source, R.id.tvCarLength, "field 'tvCarLength'", TextView.class);
    target.tvCarweight = Utils.findRequiredViewAsType(source, R.id.tvCarweight, "field 'tvCarweight'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'tvNote'", TextView.class);
  }

  @Override
  public void unbind() {
    VehicleCertificationActivity target = this.target;
    // A second unbind finds target null and throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so this binding no longer refers to the activity once
    // unbind has started.
    this.target = null;

    target.tvName = null;
    target.tvPhoneNum = null;
    target.ivJiaShiZheng = null;
    target.ivCongYeZGZ = null;
    target.tvXiaoFeiZhangHuJieSuan = null;
    target.tvCarNum = null;
    target.ivDaoLuYunSHu = null;
    target.ivXingShiZheng = null;
    target.ivCarTopPhoto = null;
    target.tvCarType = null;
    target.tvCarLength = null;
    target.tvCarweight = null;
    target.tvNote = null;

    // Removing the listeners drops the anonymous listeners, each of which captures the activity.
    jiaShiZhengClick.setOnClickListener(null);
    jiaShiZhengClick = null;
    congYeZGZClick.setOnClickListener(null);
    congYeZGZClick = null;
    daoLuYunShuClick.setOnClickListener(null);
    daoLuYunShuClick = null;
    xingShiZhengClick.setOnClickListener(null);
    xingShiZhengClick = null;
    carTopPhotoClick.setOnClickListener(null);
    carTopPhotoClick = null;

    // The base class is unbound last, after this class has released its own fields.
    super.unbind();
  }
}

/*
 * Connects ConsumerAccountActivity's annotated fields and its click method to the views of its
 * layout. The constructor looks up each view by id and assigns the ten fields on the activity. It
 * also attaches a debouncing listener that forwards clicks to onViewClicked on eight views,
 * keeping each of those views in its own field. unbind reverses this: it nulls the activity's
 * fields, detaches the listeners and then lets the base class clear its own bindings.
 */
package com.velnerio.shippercarrier.ui.me.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.NoMvpBaseActivity_ViewBinding;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class ConsumerAccountActivity_ViewBinding extends NoMvpBaseActivity_ViewBinding {
  private ConsumerAccountActivity target;

  /**
   * Clicked views are held here so unbind can detach their listeners, including the three views
   * the activity has no field for.
   */
  private View tvChongZhiView;

  private View tvZhuanZhangView;

  private View alShouZhiView;

  private View alChongZhiView;

  private View alZhuanZhangView;

  private View alQuanTiView;

  private View vChongzhiView;

  private View vZhuanZhangView;

  @UiThread
  public ConsumerAccountActivity_ViewBinding(ConsumerAccountActivity target) {
    // With no explicit root, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsumerAccountActivity_ViewBinding(final ConsumerAccountActivity target, View source) {
    // The base binding runs first, so whatever NoMvpBaseActivity declares is bound before this
    // class's own views.
    super(target, source);

    this.target = target;

    // Each required lookup throws if the id is missing or the view is of another type, and the
    // quoted text names the field in that error.
    target.flToolbar = Utils.findRequiredViewAsType(source, R.id.flToolbar, "field 'flToolbar'", AutoFrameLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.tvYFZH = Utils.findRequiredViewAsType(source, R.id.tvYFZH, "field 'tvYFZH'", TextView.class);
    target.tvQFZH = Utils.findRequiredViewAsType(source, R.id.tvQFZH, "field 'tvQFZH'", TextView.class);
    target.tvETCZH = Utils.findRequiredViewAsType(source, R.id.tvETCZH, "field 'tvETCZH'", TextView.class);
    View view;
    // A view that is both a field and a click target is found once, cast for the field and then
    // given a listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tvChongZhi, "field 'tvChongZhi' and method 'onViewClicked'");
    target.tvChongZhi = Utils.castView(view, R.id.tvChongZhi, "field 'tvChongZhi'", TextView.class);
    tvChongZhiView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // dispatched, so a fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvZhuanZhang, "field 'tvZhuanZhang' and method 'onViewClicked'");
    target.tvZhuanZhang = Utils.castView(view, R.id.tvZhuanZhang, "field 'tvZhuanZhang'", TextView.class);
    tvZhuanZhangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_list_of_oivShouZhi, "field 'alListOfOivShouZhi' and method 'onViewClicked'");
    target.alListOfOivShouZhi = Utils.castView(view, R.id.al_list_of_oivShouZhi, "field 'alListOfOivShouZhi'", AutoLinearLayout.class);
    alShouZhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_list_of_oivChongZhi, "field 'alListOfOivChongZhi' and method 'onViewClicked'");
    target.alListOfOivChongZhi = Utils.castView(view, R.id.al_list_of_oivChongZhi, "field 'alListOfOivChongZhi'", AutoLinearLayout.class);
    alChongZhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_list_of_oivZhuanZhang, "field 'alListOfOivZhuanZhang' and method 'onViewClicked'");
    target.alListOfOivZhuanZhang = Utils.castView(view, R.id.al_list_of_oivZhuanZhang, "field 'alListOfOivZhuanZhang'", AutoLinearLayout.class);
    alZhuanZhangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three ids are bound only for the click because the activity has no field to assign.
    view = Utils.findRequiredView(source, R.id.al_list_of_oivQuanTi, "method 'onViewClicked'");
    alQuanTiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vChongzhi, "method 'onViewClicked'");
    vChongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vZhuanZhang, "method 'onViewClicked'");
    vZhuanZhangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConsumerAccountActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after release; the response
    // callback in onCreate checks tvYFZH for exactly this state.
    target.flToolbar = null;
    target.appBar = null;
    target.tvYFZH = null;
    target.tvQFZH = null;
    target.tvETCZH = null;
    target.tvChongZhi = null;
    target.tvZhuanZhang = null;
    target.alListOfOivShouZhi = null;
    target.alListOfOivChongZhi = null;
    target.alListOfOivZhuanZhang = null;

    // Removing each listener breaks the link from the view back to the activity that the anonymous
    // listener captured.
    tvChongZhiView.setOnClickListener(null);
    tvChongZhiView = null;
    tvZhuanZhangView.setOnClickListener(null);
    tvZhuanZhangView = null;
    alShouZhiView.setOnClickListener(null);
    alShouZhiView = null;
    alChongZhiView.setOnClickListener(null);
    alChongZhiView = null;
    alZhuanZhangView.setOnClickListener(null);
    alZhuanZhangView = null;
    alQuanTiView.setOnClickListener(null);
    alQuanTiView = null;
    vChongzhiView.setOnClickListener(null);
    vChongzhiView = null;
    vZhuanZhangView.setOnClickListener(null);
    vZhuanZhangView = null;

    // The base class unbinds last, after this class's own views are released.
    super.unbind();
  }
}

/*
 * Binds the goods-detail fragment's layout to the fragment's fields and sends taps on three views
 * to a single handler. The constructor looks up fourteen views in source by id and assigns each to
 * a field of target. Taps on the goods type, customer name and appoint valid time text views go to
 * target.onclick. Each of those three views is also kept in a field here, so unbind can later
 * detach its listener. unbind must follow the constructor and be called at most once: it clears
 * target, nulls every view field it set and removes the three listeners.
 */
package com.velnerio.shippercarrier.ui.goods.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnerio.shippercarrier.R;

public class GoodsPublishDetailFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment whose fields are filled; unbind sets it to null, which is how a repeated
     * unbind call is detected.
     */
    private GoodsPublishDetailFragment target;

    /**
     * Kept only so unbind can remove the listener set on this view; non-null from the end of the
     * constructor until unbind.
     */
    private View view2131231210;
    private View view2131231205;
    private View view2131231200;

    /**
     * Must run on the main thread. Each lookup throws IllegalStateException if source has no view
     * with that id or the view is not of the requested class, with the description string naming
     * the field. A layout change that drops or retypes a view therefore fails here, during
     * binding.
     */
    @UiThread
    public GoodsPublishDetailFragment_ViewBinding(GoodsPublishDetailFragment target, View source) {
        this.target = target;

        View view;
        target.goodsTypeTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_detail_goodsTypeTitleTv, "field 'goodsTypeTitleTv'", TextView.class);
        target.goodsNameTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_detail_goodsNameTitleTv, "field 'goodsNameTitleTv'", TextView.class);
        target.goodsNumberTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_detail_goodsNumberTitleTv, "field 'goodsNumberTitleTv'", TextView.class);
        target.autoConfirmTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_detail_autoConfirmTitleTv, "field 'autoConfirmTitleTv'", TextView.class);
        target.appointValidTimeTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_detail_appointValidTimeTitleTv, "field 'appointValidTimeTitleTv'", TextView.class);
        // The untyped lookup comes first because the same view is needed three ways: cast into the
        // field, stored for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.fragment_goods_publish_detail_goodsTypeContentTv, "field 'goodsTypeContentTv' and method 'onclick'");
        target.goodsTypeContentTv = Utils.castView(view, R.id.fragment_goods_publish_detail_goodsTypeContentTv, "field 'goodsTypeContentTv'", TextView.class);
        view2131231210 = view;
        // The debouncing listener ignores a click that arrives before an earlier one has been
        // re-enabled on the main thread, so a rapid double tap reaches onclick once. The listener
        // captures target, which keeps the fragment reachable from this view until unbind removes
        // it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three clickable views call the same onclick with the tapped view, so that
                // method has to tell them apart by the view it receives.
                target.onclick(p0);
            }
        });
        target.goodsNameEt = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_detail_goodsNameEt, "field 'goodsNameEt'", EditText.class);
        target.goodsNumberEt = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_detail_goodsNumberEt, "field 'goodsNumberEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.fragment_goods_publish_detail_customerNameTv, "field 'customerNameTv' and method 'onclick'");
        target.customerNameTv = Utils.castView(view, R.id.fragment_goods_publish_detail_customerNameTv, "field 'customerNameTv'", TextView.class);
        view2131231205 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.autoConfirmRg = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_detail_autoConfirmRg, "field 'autoConfirmRg'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.fragment_goods_publish_detail_appointValidTimeTv, "field 'appointValidTimeTv' and method 'onclick'");
        target.appointValidTimeTv = Utils.castView(view, R.id.fragment_goods_publish_detail_appointValidTimeTv, "field 'appointValidTimeTv'", TextView.class);
        view2131231200 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.saveBtn = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_detail_saveBtn, "field 'saveBtn'", Button.class);
        target.appointValidTimeEt = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_detail_appointValidTimeEt, "field 'appointValidTimeEt'", EditText.class);
        target.otherAppointValidTimeRl = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_detail_otherAppointValidTimeRl, "field 'otherAppointValidTimeRl'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local and then clearing the field makes any later call throw
        // instead of writing nulls into the fragment again.
        GoodsPublishDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goodsTypeTitleTv = null;
        target.goodsNameTitleTv = null;
        target.goodsNumberTitleTv = null;
        target.autoConfirmTitleTv = null;
        target.appointValidTimeTitleTv = null;
        target.goodsTypeContentTv = null;
        target.goodsNameEt = null;
        target.goodsNumberEt = null;
        target.customerNameTv = null;
        target.autoConfirmRg = null;
        target.appointValidTimeTv = null;
        target.saveBtn = null;
        target.appointValidTimeEt = null;
        target.otherAppointValidTimeRl = null;

        // Removing each listener drops its captured reference to target, so these views no longer
        // keep the fragment reachable after unbind.
        view2131231210.setOnClickListener(null);
        view2131231210 = null;
        view2131231205.setOnClickListener(null);
        view2131231205 = null;
        view2131231200.setOnClickListener(null);
        view2131231200 = null;
    }
}

/*
 * Connects each view field of OtherDetailFragment to its view in the inflated layout and later
 * clears them. The constructor looks up all sixteen ids under the given source view and casts each
 * to its field's type, writing straight into the fragment's package-visible fields. unbind nulls
 * the same sixteen fields, which is what lets the fragment's network callbacks detect that the
 * view is gone. An instance supports one bind, done in its constructor, and one unbind; a second
 * unbind throws.
 */
package com.velnerio.shippercarrier.ui.goods.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnerio.shippercarrier.R;

public class OtherDetailFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; null marks that the bindings have already been cleared.
     */
    private OtherDetailFragment target;

    @UiThread
    public OtherDetailFragment_ViewBinding(OtherDetailFragment target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType fails when an id is absent from the layout or its view has
        // another type, and the quoted text names the field in that error, so a layout missing any
        // of these ids stops the binding at that field.
        target.receiptAmountTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_other_detail_receiptAmountTv, "field 'receiptAmountTv'", TextView.class);
        target.receiptNameTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_other_detail_receiptNameTv, "field 'receiptNameTv'", TextView.class);
        target.receiptMobileTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_other_detail_receiptMobileTv, "field 'receiptMobileTv'", TextView.class);
        target.receiptAddressTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_other_detail_receiptAddressTv, "field 'receiptAddressTv'", TextView.class);
        target.prePayTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_other_detail_prePayTitleTv, "field 'prePayTitleTv'", TextView.class);
        target.lossRangeTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_other_detail_lossRangeTv, "field 'lossRangeTv'", TextView.class);
        target.balanceSettingLl = Utils.findRequiredViewAsType(source, R.id.fragment_goods_other_detail_balanceSettingLl, "field 'balanceSettingLl'", LinearLayout.class);
        target.goodsFeeLl = Utils.findRequiredViewAsType(source, R.id.fragment_goods_other_detail_goodsFeeLl, "field 'goodsFeeLl'", LinearLayout.class);
        target.receiptsLl = Utils.findRequiredViewAsType(source, R.id.fragment_goods_other_detail_receiptsLl, "field 'receiptsLl'", LinearLayout.class);
        target.vehicleLengthTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_other_detail_vehicleLengthTv, "field 'vehicleLengthTv'", TextView.class);
        target.vehicleTypeTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_other_detail_vehicleTypeTv, "field 'vehicleTypeTv'", TextView.class);
        target.vehicleLoadTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_other_detail_vehicleLoadTv, "field 'vehicleLoadTv'", TextView.class);
        target.goodsPriceTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_other_detail_goodsPriceTv, "field 'goodsPriceTv'", TextView.class);
        target.vehicleLl = Utils.findRequiredViewAsType(source, R.id.fragment_goods_other_detail_vehicleLl, "field 'vehicleLl'", LinearLayout.class);
        target.driversLl = Utils.findRequiredViewAsType(source, R.id.fragment_goods_other_detail_driversLl, "field 'driversLl'", LinearLayout.class);
        target.driversNumTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_other_detail_driversNumTv, "field 'driversNumTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OtherDetailFragment target = this.target;
        // A second unbind throws instead of doing nothing; target is cleared before the fields, so
        // a repeated call always reaches this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field the constructor set, in the same order, so the fragment holds no
        // views of a destroyed layout and later callbacks find null.
        target.receiptAmountTv = null;
        target.receiptNameTv = null;
        target.receiptMobileTv = null;
        target.receiptAddressTv = null;
        target.prePayTitleTv = null;
        target.lossRangeTv = null;
        target.balanceSettingLl = null;
        target.goodsFeeLl = null;
        target.receiptsLl = null;
        target.vehicleLengthTv = null;
        target.vehicleTypeTv = null;
        target.vehicleLoadTv = null;
        target.goodsPriceTv = null;
        target.vehicleLl = null;
        target.driversLl = null;
        target.driversNumTv = null;
    }
}

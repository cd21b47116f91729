/*
 * Binds the goods-publishing fragment's layout to that fragment. The constructor looks up
 * forty-eight views in source by id and stores each in a field of target. It also routes taps on
 * eight views to target.onViewClicked: three of them are fields and five are clickable rows bound
 * only for their click. Every clickable view is held in its own field here so that unbind can
 * detach its listener. unbind must follow the constructor and be called at most once: it clears
 * target, sets all forty-eight view fields to null and removes the eight listeners.
 */
package com.velnerio.shippercarrier.ui.goods.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnerio.shippercarrier.R;

public class GoodsPublishFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment whose fields are filled; null after unbind, which makes a second unbind
     * throw.
     */
    private GoodsPublishFragment target;

    /**
     * Each of these eight fields keeps one clickable view so unbind can clear its listener; they
     * are set in the constructor and nulled in unbind.
     */
    private View view2131231238;
    private View view2131231190;
    private View view2131231229;
    private View view2131231246;
    private View view2131231214;
    private View view2131231192;
    private View view2131231232;
    private View view2131231216;

    /**
     * Must run on the main thread. Each required lookup throws IllegalStateException if source
     * lacks the id or the view is of another class, and the description string names the field or
     * method involved. A layout that omits any of these ids therefore cannot be bound to this
     * fragment.
     */
    @UiThread
    public GoodsPublishFragment_ViewBinding(GoodsPublishFragment target, View source) {
        this.target = target;

        View view;
        target.goodsDetailTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_goodsDetailTv, "field 'goodsDetailTv'", TextView.class);
        // The untyped lookup is used here because the same view must be cast into publishRangeTv,
        // kept in view2131231238 for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.fragment_goods_publish_publishRangeTv, "field 'publishRangeTv' and method 'onViewClicked'");
        target.publishRangeTv = Utils.castView(view, R.id.fragment_goods_publish_publishRangeTv, "field 'publishRangeTv'", TextView.class);
        view2131231238 = view;
        // The debouncing listener ignores a click that lands before an earlier one has been
        // re-enabled on the main thread, so a rapid double tap calls onViewClicked once. The
        // listener also captures target, keeping the fragment reachable from the view until unbind
        // clears it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view in this class calls the same onViewClicked with the tapped
                // view, so the handler must branch on which view it receives.
                target.onViewClicked(p0);
            }
        });
        // Groups and their individual radio buttons are both bound: the group field reads the
        // checked state, and the button fields let the fragment address a specific option.
        target.transFeeTypeRg = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_transFeeTypeRg, "field 'transFeeTypeRg'", RadioGroup.class);
        target.unitPriceEt = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_goodsUnitPriceEt, "field 'unitPriceEt'", EditText.class);
        target.priceUnit2Tv = Utils.findRequiredViewAsType(source, R.id.priceUnit2Tv, "field 'priceUnit2Tv'", TextView.class);
        target.transPriceEt = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_transPriceEt, "field 'transPriceEt'", EditText.class);
        target.backBillRg = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_backBillRg, "field 'backBillRg'", RadioGroup.class);
        target.depositEt = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_depositEt, "field 'depositEt'", EditText.class);
        target.lossTypeRg = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_lossTypeRg, "field 'lossTypeRg'", RadioGroup.class);
        target.priceUnit4Tv = Utils.findRequiredViewAsType(source, R.id.priceUnit4Tv, "field 'priceUnit4Tv'", TextView.class);
        target.lossNumberEt = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_lossNumberEt, "field 'lossNumberEt'", EditText.class);
        target.ownerFeeTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_ownerFeeTv, "field 'ownerFeeTv'", TextView.class);
        target.beginAddressTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_beginAddressTv, "field 'beginAddressTv'", TextView.class);
        target.endAddressTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_endAddressTv, "field 'endAddressTv'", TextView.class);
        target.saveBtn = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_saveBtn, "field 'saveBtn'", Button.class);
        target.publishBtn = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_publishBtn, "field 'publishBtn'", Button.class);
        // Two buttons are bound for each of the transFeeTypeRg and backBillRg choices, and two
        // more (rateRb, numberRb) for the loss choice. The lookup still fails if any of these ids
        // is absent from the layout.
        target.transFeeCarRb = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_transFeeCarRb, "field 'transFeeCarRb'", RadioButton.class);
        target.transFeeUnitRb = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_transFeeUnitRb, "field 'transFeeUnitRb'", RadioButton.class);
        target.backBillNoRb = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_backBillNoRb, "field 'backBillNoRb'", RadioButton.class);
        target.backBillYesRb = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_backBillYesRb, "field 'backBillYesRb'", RadioButton.class);
        target.rateRb = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_rateRb, "field 'rateRb'", RadioButton.class);
        target.numberRb = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_numberRb, "field 'numberRb'", RadioButton.class);
        target.prepayRuleTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_prepayRuleTv, "field 'prepayRuleTv'", TextView.class);
        target.trackRuleTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_trackRuleTv, "field 'trackRuleTv'", TextView.class);
        // Of the views that are both stored in a field and clickable, this relative layout is one
        // of three, with publishRangeTv and deliveryAddressRl; all three send their taps to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.fragment_goods_publish_trackRuleRl, "field 'trackRuleRl' and method 'onViewClicked'");
        target.trackRuleRl = Utils.castView(view, R.id.fragment_goods_publish_trackRuleRl, "field 'trackRuleRl'", RelativeLayout.class);
        view2131231246 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.depositRl = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_depositRl, "field 'depositRl'", RelativeLayout.class);
        target.remarkEt = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_remarkEt, "field 'remarkEt'", EditText.class);
        // depositLine is bound as a plain View with no class check, so any view type under that id
        // is accepted.
        target.depositLine = Utils.findRequiredView(source, R.id.depositLine, "field 'depositLine'");
        target.receiptAmountEt = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_receiptAmountEt, "field 'receiptAmountEt'", EditText.class);
        // The delivery address row is kept both as a field, so the fragment can change it, and as
        // view2131231192, so unbind can clear its listener.
        view = Utils.findRequiredView(source, R.id.fragment_goods_publish_deliveryAddressRl, "field 'deliveryAddressRl' and method 'onViewClicked'");
        target.deliveryAddressRl = Utils.castView(view, R.id.fragment_goods_publish_deliveryAddressRl, "field 'deliveryAddressRl'", RelativeLayout.class);
        view2131231192 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.receiptLl = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_receiptLl, "field 'receiptLl'", LinearLayout.class);
        target.deliveryAddressTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_deliveryAddressTv, "field 'deliveryAddressTv'", TextView.class);
        target.prepayRuleDetailTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_prepayRuleDetailTv, "field 'prepayRuleDetailTv'", TextView.class);
        target.ownerFeeLl = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_ownerFeeLl, "field 'ownerFeeLl'", LinearLayout.class);
        target.goodsDetailTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_goodsDetailTitleTv, "field 'goodsDetailTitleTv'", TextView.class);
        target.goodsUnitPriceTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_goodsUnitPriceTitleTv, "field 'goodsUnitPriceTitleTv'", TextView.class);
        target.transTypeTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_transTypeTitleTv, "field 'transTypeTitleTv'", TextView.class);
        target.transFeeTypeTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_transFeeTypeTitleTv, "field 'transFeeTypeTitleTv'", TextView.class);
        target.transPriceTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_transPriceTitleTv, "field 'transPriceTitleTv'", TextView.class);
        target.backBillTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_backBillTitleTv, "field 'backBillTitleTv'", TextView.class);
        target.deliveryAddressTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_deliveryAddressTitleTv, "field 'deliveryAddressTitleTv'", TextView.class);
        target.receiptAmountTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_receiptAmountTitleTv, "field 'receiptAmountTitleTv'", TextView.class);
        target.publishRangeTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_publishRangeTitleTv, "field 'publishRangeTitleTv'", TextView.class);
        target.lossTypeTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_lossTypeTitleTv, "field 'lossTypeTitleTv'", TextView.class);
        target.lossNumberTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_lossNumberTitleTv, "field 'lossNumberTitleTv'", TextView.class);
        target.depositTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_depositTitleTv, "field 'depositTitleTv'", TextView.class);
        target.prepayRuleTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_prepayRuleTitleTv, "field 'prepayRuleTitleTv'", TextView.class);
        target.trackRuleTitleTv = Utils.findRequiredViewAsType(source, R.id.trackRuleTitleTv, "field 'trackRuleTitleTv'", TextView.class);
        // This and the next four views are bound only for their clicks: the description names just
        // the method, no fragment field receives them, and the view fields here are their only
        // reference for unbind.
        view = Utils.findRequiredView(source, R.id.fragment_goods_publish_ownerFeeRl, "method 'onViewClicked'");
        view2131231229 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The begin and end address rows follow the same click-only pattern; their address text is
        // shown through beginAddressTv and endAddressTv, which are bound separately above.
        view = Utils.findRequiredView(source, R.id.fragment_goods_publish_beginAddressRl, "method 'onViewClicked'");
        view2131231190 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_goods_publish_endAddressRl, "method 'onViewClicked'");
        view2131231214 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_goods_publish_prepayRuleRl, "method 'onViewClicked'");
        view2131231232 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last click-only binding; after it every one of the eight view fields in this class
        // is non-null, which unbind relies on when it calls setOnClickListener on each.
        view = Utils.findRequiredView(source, R.id.fragment_goods_publish_goodsDetailRl, "method 'onViewClicked'");
        view2131231216 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Subclasses that override this must call it, because only this method clears target and the
     * listeners. Calling it twice throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local and then clearing the field turns any later unbind into an
        // immediate exception, before any field is touched.
        GoodsPublishFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each of the forty-eight fields the constructor set, including those that are also
        // clickable, so the fragment holds no view references once unbound.
        target.goodsDetailTv = null;
        target.publishRangeTv = null;
        target.transFeeTypeRg = null;
        target.unitPriceEt = null;
        target.priceUnit2Tv = null;
        target.transPriceEt = null;
        target.backBillRg = null;
        target.depositEt = null;
        target.lossTypeRg = null;
        target.priceUnit4Tv = null;
        target.lossNumberEt = null;
        target.ownerFeeTv = null;
        target.beginAddressTv = null;
        target.endAddressTv = null;
        target.saveBtn = null;
        target.publishBtn = null;
        target.transFeeCarRb = null;
        target.transFeeUnitRb = null;
        target.backBillNoRb = null;
        target.backBillYesRb = null;
        target.rateRb = null;
        target.numberRb = null;
        target.prepayRuleTv = null;
        target.trackRuleTv = null;
        target.trackRuleRl = null;
        target.depositRl = null;
        target.remarkEt = null;
        target.depositLine = null;
        target.receiptAmountEt = null;
        target.deliveryAddressRl = null;
        target.receiptLl = null;
        target.deliveryAddressTv = null;
        target.prepayRuleDetailTv = null;
        target.ownerFeeLl = null;
        target.goodsDetailTitleTv = null;
        target.goodsUnitPriceTitleTv = null;
        target.transTypeTitleTv = null;
        target.transFeeTypeTitleTv = null;
        target.transPriceTitleTv = null;
        target.backBillTitleTv = null;
        target.deliveryAddressTitleTv = null;
        target.receiptAmountTitleTv = null;
        target.publishRangeTitleTv = null;
        target.lossTypeTitleTv = null;
        target.lossNumberTitleTv = null;
        target.depositTitleTv = null;
        target.prepayRuleTitleTv = null;
        target.trackRuleTitleTv = null;

        // Clearing each listener releases the target it captured, so none of the eight views keeps
        // the fragment reachable once unbind returns.
        view2131231238.setOnClickListener(null);
        view2131231238 = null;
        view2131231246.setOnClickListener(null);
        view2131231246 = null;
        view2131231192.setOnClickListener(null);
        view2131231192 = null;
        view2131231229.setOnClickListener(null);
        view2131231229 = null;
        view2131231190.setOnClickListener(null);
        view2131231190 = null;
        view2131231214.setOnClickListener(null);
        view2131231214 = null;
        view2131231232.setOnClickListener(null);
        view2131231232 = null;
        view2131231216.setOnClickListener(null);
        view2131231216 = null;
    }
}

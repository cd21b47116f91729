/*
 * Binds the views of an EditGoodsPublishFragment layout to that fragment's fields, and sends
 * clicks on eight views to its single onViewClicked method. The constructor looks up each view by
 * resource id under the given root and casts it to the type of the field it fills. It also keeps
 * the eight clickable views in fields of its own so that unbind can detach their listeners later.
 * unbind must come after the constructor and may run only once; it clears the target first, so a
 * second call throws. All eight listeners call the same fragment method, so that method has to
 * tell the views apart, for example by their ids.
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

public class EditGoodsPublishFragment_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind. Null afterwards means the bindings are cleared, and
     * unbind checks for that.
     */
    private EditGoodsPublishFragment target;

    /**
     * Each of these eight fields is assigned once in the constructor to a view that got a click
     * listener. They are read only in unbind, to remove that listener and then drop the reference.
     */
    private View view2131231238;
    private View view2131231246;
    private View view2131231192;
    private View view2131231229;
    private View view2131231190;
    private View view2131231214;
    private View view2131231232;
    private View view2131231216;

    /**
     * Runs on the main thread, since it touches views. source must contain every id listed below.
     * Lookups run in order, so if one id is missing the exception leaves the fields assigned
     * before it already set.
     */
    @UiThread
    public EditGoodsPublishFragment_ViewBinding(final EditGoodsPublishFragment target, View source) {
        // Stored so that unbind can later reach and clear the same fragment's fields.
        this.target = target;

        // A scratch variable reused for every clickable view. Each is looked up untyped, cast for
        // its field where it has one, kept in a field here, and then given its listener.
        View view;
        target.goodsDetailTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_goodsDetailTv, "field 'goodsDetailTv'", TextView.class);
        // The description names both the field and the handler. It is used only to build the error
        // message when the id is not found.
        view = Utils.findRequiredView(source, R.id.fragment_goods_publish_publishRangeTv, "field 'publishRangeTv' and method 'onViewClicked'");
        // castView checks that the view really is a TextView. If the layout changes this view to
        // another type, binding fails here and the message names publishRangeTv.
        target.publishRangeTv = Utils.castView(view, R.id.fragment_goods_publish_publishRangeTv, "field 'publishRangeTv'", TextView.class);
        view2131231238 = view;
        // The debouncing listener stops a quick double tap from calling onViewClicked twice for
        // one gesture.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the view that was clicked, which the shared handler needs to decide which
                // row was tapped.
                target.onViewClicked(p0);
            }
        });
        // The radio groups, edit texts and buttons here only get field assignments. No change or
        // click listeners are attached, so the fragment must add its own if it needs them.
        target.transFeeTypeRg = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_transFeeTypeRg, "field 'transFeeTypeRg'", RadioGroup.class);
        target.unitPriceEt = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_goodsUnitPriceEt, "field 'unitPriceEt'", EditText.class);
        // priceUnit2Tv, and below priceUnit4Tv, depositLine and trackRuleTitleTv, use ids without
        // the fragment_goods_publish_ prefix. Renaming any of them in the layout must match
        // exactly, or binding fails.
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
        target.transFeeCarRb = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_transFeeCarRb, "field 'transFeeCarRb'", RadioButton.class);
        target.transFeeUnitRb = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_transFeeUnitRb, "field 'transFeeUnitRb'", RadioButton.class);
        target.backBillNoRb = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_backBillNoRb, "field 'backBillNoRb'", RadioButton.class);
        target.backBillYesRb = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_backBillYesRb, "field 'backBillYesRb'", RadioButton.class);
        target.rateRb = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_rateRb, "field 'rateRb'", RadioButton.class);
        target.numberRb = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_numberRb, "field 'numberRb'", RadioButton.class);
        target.prepayRuleTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_prepayRuleTv, "field 'prepayRuleTv'", TextView.class);
        target.trackRuleTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_trackRuleTv, "field 'trackRuleTv'", TextView.class);
        // trackRuleRl is both a field on the fragment and a click target, like publishRangeTv and
        // deliveryAddressRl. The fragment can therefore reach it directly as well as through p0.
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
        // Looked up without a type check, so any view class in the layout is accepted for
        // depositLine.
        target.depositLine = Utils.findRequiredView(source, R.id.depositLine, "field 'depositLine'");
        target.receiptAmountEt = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_receiptAmountEt, "field 'receiptAmountEt'", EditText.class);
        // The third clickable view. The field, the kept reference and the listener are all set
        // from the same lookup, so they always refer to the same view.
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
        target.goodsTemplateNameEt = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_goodsTemplateNameEt, "field 'goodsTemplateNameEt'", EditText.class);
        target.goodsTemplateNameTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_publish_goodsTemplateNameTitleTv, "field 'goodsTemplateNameTitleTv'", TextView.class);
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
        // From here on the five views are click targets only; the description mentions no field.
        // The fragment holds no reference to them and sees them only as p0 in onViewClicked.
        view = Utils.findRequiredView(source, R.id.fragment_goods_publish_ownerFeeRl, "method 'onViewClicked'");
        view2131231229 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same pattern as above: the view is found, kept for unbind and given a debounced listener
        // that forwards to onViewClicked.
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
        // The last click target. After this, all eight kept-view fields are non-null, which unbind
        // relies on when it calls setOnClickListener on each without a null check.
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
     * Releases everything the constructor set. Once it returns, this binding object holds no
     * references to views or to the fragment.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Read into a local because the field is cleared on the next lines, before the fragment's
        // fields are nulled.
        EditGoodsPublishFragment target = this.target;
        // A repeated call fails loudly here instead of dereferencing views that were already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so even a call that comes back in during the rest of this
        // method hits the guard above.
        this.target = null;

        // Nulling every bound field drops the fragment's references into the view tree. The views
        // can then be collected when the fragment outlives its view, and using a field after
        // unbind fails with a null reference.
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
        // depositLine is cleared like the typed fields, even though it was bound as a plain View.
        target.depositLine = null;
        target.receiptAmountEt = null;
        target.deliveryAddressRl = null;
        target.receiptLl = null;
        target.deliveryAddressTv = null;
        target.prepayRuleDetailTv = null;
        target.ownerFeeLl = null;
        target.goodsTemplateNameEt = null;
        target.goodsTemplateNameTitleTv = null;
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

        // The listener is removed before the reference is dropped. Each anonymous listener
        // captures target, so a view left with its listener would keep the fragment reachable
        // through the view tree.
        view2131231238.setOnClickListener(null);
        view2131231238 = null;
        view2131231246.setOnClickListener(null);
        view2131231246 = null;
        view2131231192.setOnClickListener(null);
        view2131231192 = null;
        // The five click-only views are released the same way, even though the fragment never held
        // fields for them.
        view2131231229.setOnClickListener(null);
        view2131231229 = null;
        view2131231190.setOnClickListener(null);
        view2131231190 = null;
        view2131231214.setOnClickListener(null);
        view2131231214 = null;
        view2131231232.setOnClickListener(null);
        view2131231232 = null;
        view2131231216.setOnClickListener(null);
        // After this line every field of this binding is null, matching the cleared target checked
        // at the top.
        view2131231216 = null;
    }
}

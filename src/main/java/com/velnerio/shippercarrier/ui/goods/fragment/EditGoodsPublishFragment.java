/*
 * Edits a saved goods-publishing template: initDefault fills the form from the template parcel in
 * the host activity's intent. Each row opens a sub-screen, and onActivityResult merges that
 * screen's result back into the form. The save button checks the form and passes the result to the
 * presenter. publishGoodsParams is the state all these paths share, and each sub-screen result
 * overwrites only its own part of it. Amounts are held there as 100 times the figure on screen,
 * and prepay values as a fraction under ratio rule "1". The publish range popup shows or hides the
 * deposit and vehicle rows, and the save click reads that visibility to decide what to check and
 * send.
 */
package com.velnerio.shippercarrier.ui.goods.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.billy.android.preloader.interfaces.DataLoader;
import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.adapter.BaseRecycleViewAdapter;
import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.fragment.BaseFragment;
import com.velnerio.shippercarrier.common.SPKey;
import com.velnerio.shippercarrier.entity.CommonEntity;
import com.velnerio.shippercarrier.entity.DeliveryAddressEntity;
import com.velnerio.shippercarrier.entity.GoodsTemplateListEntity;
import com.velnerio.shippercarrier.entity.PublishGoodsParams;
import com.velnerio.shippercarrier.entity.ShipperConfigEntity;
import com.velnerio.shippercarrier.entity.ShipperLineListEntity;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.goods.activity.DeliveryAddressManageActivity;
import com.velnerio.shippercarrier.ui.goods.activity.DriverListActivity;
import com.velnerio.shippercarrier.ui.goods.activity.GoodsFeeActivity;
import com.velnerio.shippercarrier.ui.goods.activity.GoodsPublishDetailActivity;
import com.velnerio.shippercarrier.ui.goods.activity.LineManageActivity;
import com.velnerio.shippercarrier.ui.goods.activity.PrepayRuleActivity;
import com.velnerio.shippercarrier.ui.goods.activity.TrackRuleActivity;
import com.velnerio.shippercarrier.ui.goods.contract.EditGoodsPublishContract;
import com.velnerio.shippercarrier.ui.goods.presenter.EditGoodsPublishPresenter;
import com.velnerio.shippercarrier.ui.view.CommonChoosePopwindow;
import com.velnerio.shippercarrier.utils.ArithmeticUtil;
import com.velnerio.shippercarrier.utils.ClickUtils;
import com.velnerio.shippercarrier.utils.EditTextJudgeNumberWatcher;
import com.velnerio.shippercarrier.utils.NumberUtils;
import com.velnerio.shippercarrier.utils.SP;
import com.velnerio.shippercarrier.utils.SPUtils;
import com.velnerio.shippercarrier.utils.ToastUtils;
import com.velnerio.shippercarrier.widget.AddCustomerDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view half of the edit-template contract and as the one checked-change listener for
 * all three radio groups, switching on the checked button id rather than on the group.
 */
public class EditGoodsPublishFragment extends BaseFragment implements EditGoodsPublishContract.ViewPart , RadioGroup.OnCheckedChangeListener {


    /**
     * Released in onDestroyView, where ButterKnife clears the bound view fields; the route lookup
     * callback in initDefault checks for that.
     */
    Unbinder unbinder;
    /**
     * Normally injected through setPresenter; onViewCreated builds one only when none was set
     * before.
     */
    private EditGoodsPublishContract.Presenter presenter;
    @BindView(R.id.fragment_goods_publish_goodsTemplateNameEt)
    EditText goodsTemplateNameEt;
    @BindView(R.id.fragment_goods_publish_goodsDetailTv)
    TextView goodsDetailTv;
    @BindView(R.id.fragment_goods_publish_goodsUnitPriceEt)
    EditText unitPriceEt;
    @BindView(R.id.fragment_goods_publish_transFeeTypeRg)
    RadioGroup transFeeTypeRg;
    @BindView(R.id.fragment_goods_publish_transFeeCarRb)
    RadioButton transFeeCarRb;
    @BindView(R.id.fragment_goods_publish_transFeeUnitRb)
    RadioButton transFeeUnitRb;
    @BindView(R.id.priceUnit2Tv)
    TextView priceUnit2Tv;
    @BindView(R.id.fragment_goods_publish_transPriceEt)
    EditText transPriceEt;
    @BindView(R.id.fragment_goods_publish_backBillRg)
    RadioGroup backBillRg;
    @BindView(R.id.fragment_goods_publish_backBillNoRb)
    RadioButton backBillNoRb;
    @BindView(R.id.fragment_goods_publish_backBillYesRb)
    RadioButton backBillYesRb;
    @BindView(R.id.fragment_goods_publish_receiptAmountEt)
    EditText receiptAmountEt;
    @BindView(R.id.fragment_goods_publish_deliveryAddressTv)
    TextView deliveryAddressTv;
    @BindView(R.id.fragment_goods_publish_deliveryAddressRl)
    RelativeLayout deliveryAddressRl;
    @BindView(R.id.fragment_goods_publish_depositEt)
    EditText depositEt;
    @BindView(R.id.fragment_goods_publish_depositRl)
    RelativeLayout depositRl;
    @BindView(R.id.fragment_goods_publish_lossTypeRg)
    RadioGroup lossTypeRg;
    @BindView(R.id.fragment_goods_publish_numberRb)
    RadioButton numberRb;
    @BindView(R.id.fragment_goods_publish_rateRb)
    RadioButton rateRb;
    @BindView(R.id.fragment_goods_publish_lossNumberEt)
    EditText lossNumberEt;
    @BindView(R.id.fragment_goods_publish_publishRangeTv)
    TextView publishRangeTv;
    @BindView(R.id.fragment_goods_publish_publishRangeTitleTv)
    TextView publishRangeTitleTv;
    @BindView(R.id.fragment_goods_publish_ownerFeeTv)
    TextView ownerFeeTv;
    @BindView(R.id.fragment_goods_publish_beginAddressTv)
    TextView beginAddressTv;
    @BindView(R.id.fragment_goods_publish_endAddressTv)
    TextView endAddressTv;
    @BindView(R.id.fragment_goods_publish_remarkEt)
    EditText remarkEt;
    @BindView(R.id.fragment_goods_publish_ownerFeeLl)
    LinearLayout ownerFeeLl;
    @BindView(R.id.fragment_goods_publish_saveBtn)
    Button saveBtn;
    @BindView(R.id.priceUnit4Tv)
    TextView priceUnit4Tv;
    @BindView(R.id.fragment_goods_publish_receiptLl)
    LinearLayout receiptLl;
    @BindView(R.id.fragment_goods_publish_prepayRuleTv)
    TextView prepayRuleTv;
    @BindView(R.id.fragment_goods_publish_prepayRuleDetailTv)
    TextView prepayRuleDetailTv;
    @BindView(R.id.fragment_goods_publish_trackRuleTv)
    TextView trackRuleTv;

    @BindView(R.id.fragment_goods_publish_goodsTemplateNameTitleTv)
    TextView goodsTemplateNameTitleTv;
    @BindView(R.id.fragment_goods_publish_goodsDetailTitleTv)
    TextView goodsDetailTitleTv;
    @BindView(R.id.fragment_goods_publish_goodsUnitPriceTitleTv)
    TextView goodsUnitPriceTitleTv;
    @BindView(R.id.fragment_goods_publish_transTypeTitleTv)
    TextView transTypeTitleTv;
    @BindView(R.id.fragment_goods_publish_transFeeTypeTitleTv)
    TextView transFeeTypeTitleTv;
    @BindView(R.id.fragment_goods_publish_transPriceTitleTv)
    TextView transPriceTitleTv;
    @BindView(R.id.fragment_goods_publish_backBillTitleTv)
    TextView backBillTitleTv;
    @BindView(R.id.fragment_goods_publish_receiptAmountTitleTv)
    TextView receiptAmountTitleTv;
    @BindView(R.id.fragment_goods_publish_deliveryAddressTitleTv)
    TextView deliveryAddressTitleTv;
    @BindView(R.id.fragment_goods_publish_depositTitleTv)
    TextView depositTitleTv;
    @BindView(R.id.fragment_goods_publish_lossTypeTitleTv)
    TextView lossTypeTitleTv;
    @BindView(R.id.fragment_goods_publish_lossNumberTitleTv)
    TextView lossNumberTitleTv;
    @BindView(R.id.fragment_goods_publish_prepayRuleTitleTv)
    TextView prepayRuleTitleTv;
    @BindView(R.id.trackRuleTitleTv)
    TextView trackRuleTitleTv;
    @BindView(R.id.depositLine)
    View depositLine;
    @BindView(R.id.fragment_goods_publish_trackRuleRl)
    RelativeLayout trackRuleRl;


    /**
     * Choices for the publish range popup; the second value of each entry is what lands in
     * issueRange, and "3" is the value the rest of the class treats as a chosen-carriers range.
     */
    private List<CommonEntity> rangeList = Arrays.asList(new CommonEntity("不限", "1"), new CommonEntity("指定承运人", "3"));
    /**
     * Built once in initPopwindow and shown from the publish range row.
     */
    private CommonChoosePopwindow<CommonEntity> commonChoosePopwindow;
    /**
     * Single accumulator for the whole form: initDefault fills it from the template, each result
     * handler overwrites its own slice, and the save click completes it and sends it to the
     * presenter. Money fields inside it are kept as 100 times the figure typed into the form.
     */
    private PublishGoodsParams publishGoodsParams = new PublishGoodsParams();
    /**
     * Id of the template being edited, read in initDefault; the delete action does nothing while
     * it is empty.
     */
    private String goodsTemplateId;
    /**
     * Fee items as maps with name, amount (stored ×100) and feeUnit keys, set from the template
     * JSON or from the fee screen result and copied into publishGoodsParams on save; it stays null
     * when neither source has set it.
     */
    private ArrayList<HashMap<String, Object>> feeList;
    /**
     * Last recipient picked on the delivery address screen under request code 8.
     */
    private DeliveryAddressEntity.ItemListBean receipt;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, as a fragment view must be, and bound at
        // once so every field marked with BindView is set before onViewCreated runs.
        View view = inflater.inflate(R.layout.fragment_edit_goods_template, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A presenter passed in through setPresenter is kept; otherwise one is built here with
        // this fragment as its view.
        if(presenter == null) {
            presenter = new EditGoodsPublishPresenter(this);
        }
        presenter.subscribe();
    }

    @Override
    public void initUIAndData() {
        // Each required field title gets a colored asterisk after its label; Html.fromHtml turns
        // the markup into a styled span, and the non-breaking space keeps the star next to the
        // label.
        goodsTemplateNameTitleTv.setText(Html.fromHtml("货源模板名称<font color=\"#d72a25\">&nbsp;*</font>"));
        goodsDetailTitleTv.setText(Html.fromHtml("货源明细<font color=\"#d72a25\">&nbsp;*</font>"));
        goodsUnitPriceTitleTv.setText(Html.fromHtml("货物单价<font color=\"#d72a25\">&nbsp;*</font>"));
        transTypeTitleTv.setText(Html.fromHtml("运输类型<font color=\"#d72a25\">&nbsp;*</font>"));
        transFeeTypeTitleTv.setText(Html.fromHtml("运输单价<font color=\"#d72a25\">&nbsp;*</font>"));
        transPriceTitleTv.setText(Html.fromHtml("报价<font color=\"#d72a25\">&nbsp;*</font>"));
        backBillTitleTv.setText(Html.fromHtml("押回单<font color=\"#d72a25\">&nbsp;*</font>"));
        receiptAmountTitleTv.setText(Html.fromHtml("金额<font color=\"#d72a25\">&nbsp;*</font>"));
        deliveryAddressTitleTv.setText(Html.fromHtml("收件地址<font color=\"#d72a25\">&nbsp;*</font>"));
        depositTitleTv.setText(Html.fromHtml("抢单押金<font color=\"#d72a25\">&nbsp;*</font>"));
        lossTypeTitleTv.setText(Html.fromHtml("亏损类型<font color=\"#d72a25\">&nbsp;*</font>"));
        lossNumberTitleTv.setText(Html.fromHtml("亏损值<font color=\"#d72a25\">&nbsp;*</font>"));
        publishRangeTitleTv.setText(Html.fromHtml("发布范围<font color=\"#d72a25\">&nbsp;*</font>"));
        prepayRuleTitleTv.setText(Html.fromHtml("预付信息<font color=\"#d72a25\">&nbsp;*</font>"));
        trackRuleTitleTv.setText(Html.fromHtml("车辆要求<font color=\"#d72a25\">&nbsp;*</font>"));

        // The host activity's right-hand title button is shown and reused as the delete action for
        // this template.
        mActivity.hideRightTv(false);
        TextView rightTv = mActivity.getRightTv();
        rightTv.setText("删除");
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a template id there is nothing to delete, so the click is ignored.
                if(TextUtils.isEmpty(goodsTemplateId)) {
                    return;
                }
                presenter.deleteGoodsTemplate(goodsTemplateId);
            }
        });

        // Because these listeners are registered before initDefault, its setChecked calls also run
        // onCheckedChanged, so the unit labels and receipt visibility are set both there and in
        // initDefault, ending in the same state.
        transFeeTypeRg.setOnCheckedChangeListener(this);
        backBillRg .setOnCheckedChangeListener(this);
        lossTypeRg.setOnCheckedChangeListener(this);
        // Every numeric field is limited by EditTextJudgeNumberWatcher using the two numbers
        // passed here: 10 and 2 for money, 5 and 3 for the loss value. A further loss watcher is
        // added each time the loss type changes in onCheckedChanged. The prefilled text set in
        // initDefault passes through these watchers too.
        unitPriceEt.addTextChangedListener(new EditTextJudgeNumberWatcher(unitPriceEt,10,2));
        transPriceEt.addTextChangedListener(new EditTextJudgeNumberWatcher(transPriceEt,10,2));
        receiptAmountEt.addTextChangedListener(new EditTextJudgeNumberWatcher(receiptAmountEt,10,2));
        lossNumberEt.addTextChangedListener(new EditTextJudgeNumberWatcher(lossNumberEt,5,3));
        depositEt.addTextChangedListener(new EditTextJudgeNumberWatcher(depositEt,10,2));
        initDefault();
        initPopwindow();

        // Save runs a fixed chain of checks; the first one that fails shows a toast and returns,
        // leaving publishGoodsParams holding whatever the earlier steps already wrote into it.
        ClickUtils.singleClick(saveBtn, new ClickUtils.OnSingleClickListener() {
            @Override
            public void click(View v) {
                // All inputs are trimmed before the checks, so a field holding only spaces counts
                // as empty.
                String goodsTemplateName = goodsTemplateNameEt.getText().toString().trim();
                String unitPrice = unitPriceEt.getText().toString().trim();
                String transPrice = transPriceEt.getText().toString().trim();
                String receiptAmount = receiptAmountEt.getText().toString().trim();
                String deposit = depositEt.getText().toString().trim();
                String lossNumber = lossNumberEt.getText().toString().trim();
                String remark = remarkEt.getText().toString().trim();

                if(TextUtils.isEmpty(goodsTemplateName)) {
                    ToastUtils.showShort(mActivity,"请填写货源模板名称");
                    return;
                }
                // Goods detail is checked on publishGoodsParams rather than on a text field,
                // because only initDefault and the request-1 result fill it.
                if(TextUtils.isEmpty(publishGoodsParams.getGoodsName())) {
                    ToastUtils.showShort(mActivity,"请填写货源明细");
                    return;
                }
                if(TextUtils.isEmpty(unitPrice)) {
                    ToastUtils.showShort(mActivity,"请输入货物单价");
                    return;
                }
                // A price that parses to zero or less is refused, so 0 and negative prices never
                // reach the multiplication below.
                if(NumberUtils.parseDoubleNumber(unitPrice) <= 0){
                    ToastUtils.showShort(mActivity,"请输入有效的货物单价");
                    return;
                }

                // Saved as an integer string of 100 times the typed value, e.g. "12.5" gives 1250
                // written with 0 decimals.
                publishGoodsParams.setGoodsPrice(NumberUtils.getStringNumber(NumberUtils.parseDoubleNumber( unitPrice) * 100,0));
                // Waybill type falls back to "1" when nothing has set it earlier.
                if(TextUtils.isEmpty(publishGoodsParams.getWaybillType())) {
                    publishGoodsParams.setWaybillType("1");
                }
                // The checked fee-type button decides which price is written: per vehicle sets
                // carloadPrice, per unit sets transitPrice, each as 100 times the entry, e.g.
                // "800" gives 80000. The other price is not touched here.
                if(transFeeCarRb.isChecked()) {//按车计费
                    if(TextUtils.isEmpty(transPrice)) {
                        ToastUtils.showShort(mActivity,"请输入运输单价");
                        return;
                    }
                    if(NumberUtils.parseDoubleNumber(transPrice) <= 0){
                        ToastUtils.showShort(mActivity,"请输入有效的运输单价");
                        return;
                    }
                    publishGoodsParams.setCarloadPrice(NumberUtils.getStringNumber(NumberUtils.parseDoubleNumber( transPrice) * 100,0));
                } else if(transFeeUnitRb.isChecked()) {
                    if(TextUtils.isEmpty(transPrice)) {
                        ToastUtils.showShort(mActivity,"请输入运输单价");
                        return;
                    }
                    if(NumberUtils.parseDoubleNumber(transPrice) <= 0){
                        ToastUtils.showShort(mActivity,"请输入有效的运输单价");
                        return;
                    }
                    publishGoodsParams.setTransitPrice(NumberUtils.getStringNumber(NumberUtils.parseDoubleNumber( transPrice) * 100,0));
                }
                // Without a receipt the amount is neither checked nor saved; with a receipt, zero
                // is accepted but a negative amount is not.
                if(backBillNoRb.isChecked()) {
                    publishGoodsParams.setReceiptStatus(false);
                } else if(backBillYesRb.isChecked()) {
                    publishGoodsParams.setReceiptStatus(true);

                    if(TextUtils.isEmpty(receiptAmount)) {
                        ToastUtils.showShort(mActivity,"请输入押回单金额");
                        return;
                    }
                    if(NumberUtils.parseDoubleNumber(receiptAmount) < 0){
                        ToastUtils.showShort(mActivity,"请输入有效的押回单金额");
                        return;
                    }
                    // The receipt amount is scaled by 100 and kept with 0 decimals, like the other
                    // amounts.
                    publishGoodsParams.setReceiptAmount(ArithmeticUtil.strMul2(receiptAmount,"100",0));
                }
                // Range falls back to "1" when unset; range "3" (chosen carriers) skips the
                // vehicle requirement check, matching the vehicle row that the popup hides for
                // that range.
                if(TextUtils.isEmpty(publishGoodsParams.getIssueRange())) {
                    publishGoodsParams.setIssueRange("1");
                }
                if(!TextUtils.equals(publishGoodsParams.getIssueRange(), "3")) {
                    if(TextUtils.isEmpty(publishGoodsParams.getVehType())
                            || TextUtils.isEmpty(publishGoodsParams.getVehLength())
                            ||TextUtils.isEmpty(publishGoodsParams.getVehLoad())) {
                        ToastUtils.showShort(mActivity,"请选择车辆要求");
                        return;
                    }
                }

                // Loss type "0" is an absolute tonnage and "1" a rate, following which loss radio
                // button is checked.
                publishGoodsParams.setLossRangeType(numberRb.isChecked() ? "0" : "1");
                if(TextUtils.isEmpty(lossNumber)) {
                    ToastUtils.showShort(mActivity,"请输入亏损值");
                    return;
                }
                if(NumberUtils.parseDoubleNumber(lossNumber)<0){
                    ToastUtils.showShort(mActivity,"请输入有效的亏损值");
                    return;
                }
                // A tonnage is kept to 3 decimals as typed; a rate is typed as a percent and
                // stored as a fraction to 4 decimals, e.g. "2.5" becomes 0.025.
                publishGoodsParams.setLossRange(numberRb.isChecked() ? NumberUtils.getStringNumber(lossNumber,3):
                        NumberUtils.getStringNumber(NumberUtils.parseDoubleNumber(lossNumber) / 100,4));


                // The deposit is only checked and saved while its row is shown, which the range
                // popup hides for range "3"; it is stored as 100 times the entry.
                if(depositRl.getVisibility() == View.VISIBLE) {
                    if(NumberUtils.parseDoubleNumber(deposit) < 0){
                        ToastUtils.showShort(mActivity,"请输入有效的抢单押金");
                        return;
                    }
                    publishGoodsParams.setBookingFreezeAmount(NumberUtils.getStringNumber(NumberUtils.parseDoubleNumber(deposit) * 100,0));
                }

                // Prepay rule and route both come from sub-screens or the loaded template, so they
                // are checked on publishGoodsParams rather than on a view.
                if(TextUtils.isEmpty(publishGoodsParams.getPrepayRule())){
                    ToastUtils.showShort(mActivity,"请选择预付规则");
                    return;//预付规则不能为空
                }
                if(TextUtils.isEmpty(publishGoodsParams.getGoodsLineId())) {
                    ToastUtils.showShort(mActivity,"请选择路线");
                    return;
                }
                // The fee list may still be null here when the template had no fee JSON and the
                // fee screen was never used.
                publishGoodsParams.setGoodsFee(feeList);
                // Computing status is always sent as "0" from this screen.
                publishGoodsParams.setComputingStatus("0");

                publishGoodsParams.setRemakrs(remark);
                // Shipper and platform ids are read through SP from the activity on every save.
                publishGoodsParams.setShipperId(SP.getId(mActivity));
                publishGoodsParams.setPlatformId(SP.getPlatformId(mActivity));

                // The presenter receives the id, the trimmed template name and the filled
                // parameter object; what follows the request is up to the presenter.
                presenter.editGoodsTemple(goodsTemplateId,goodsTemplateName,publishGoodsParams);
            }
        });
    }

    /**
     * Fills the form from the template parcel stored in the activity intent under "params". That
     * extra is required, because its fields are read without a null check.
     */
    private void initDefault() {
        GoodsTemplateListEntity.ItemListBean params = mActivity.getIntent().getParcelableExtra("params");

        goodsTemplateId = params.getId();
        //////货源明细

        goodsTemplateNameEt.setText(params.getName());
        // Goods detail fields are copied straight into publishGoodsParams, with the unit fixed to
        // "吨" as in the request-1 handler; the summary shows the name followed by the quantity,
        // with 3 decimals, and the unit in brackets.
        publishGoodsParams.setGoodsCategory(params.getGoodsCategoty());
        publishGoodsParams.setGoodsCategotyCode(params.getGoodsCategotyCode());
        publishGoodsParams.setGoodsName(params.getGoodsName());
        publishGoodsParams.setGoodsNumber(NumberUtils.getStringNumber(params.getGoodsNumber(), 3));
        publishGoodsParams.setCustomerName(params.getCustomerName());
        publishGoodsParams.setAutoVerify(params.getAutoVerify());
        publishGoodsParams.setNumberUnits("吨");
        publishGoodsParams.setVerifyValidTime(params.getVerifyValidTime());
        goodsDetailTv.setText(publishGoodsParams.getGoodsName() + "["+NumberUtils.getStringNumber(params.getGoodsNumber(),3) + publishGoodsParams.getNumberUnits()+"]");

        //////货物单价
        unitPriceEt.setText(NumberUtils.getStringNumber(params.getGoodsPrice() / 100.0,2));
        //////运输类型和运输单价
        if(params.getCarloadPrice() != 0) {
            // The unit price above and both transport prices are stored in hundredths and shown
            // divided by 100 with 2 decimals, e.g. 80000 shows 800.00. A nonzero carload price
            // selects per-vehicle pricing; otherwise the transit price is shown as per-ton.
            transFeeCarRb.setChecked(true);
            transPriceEt.setText(NumberUtils.getStringNumber(params.getCarloadPrice() / 100.0,2));
            priceUnit2Tv.setText("元/车");
        } else {
            transFeeUnitRb.setChecked(true);
            transPriceEt.setText(NumberUtils.getStringNumber(params.getTransitPrice() / 100.0,2));
            priceUnit2Tv.setText("元/吨");
        }
        /////押回单和金额
        if(params.isReceiptStatus()) {
            // The receipt amount is only filled when the template has a receipt.
            backBillYesRb.setChecked(true);
            receiptAmountEt.setText(NumberUtils.getStringNumber(params.getReceiptAmount() / 100.0,2));
        } else {
            backBillNoRb.setChecked(true);
        }
        // Set directly as well as through onCheckedChanged, because setChecked on a button that is
        // already checked fires no change, and the row must still match the template.
        receiptLl.setVisibility(params.isReceiptStatus() ? View.VISIBLE : View.GONE);
        /////抢单押金
        depositEt.setText(NumberUtils.getStringNumber(params.getBookingFreezeAmount() / 100.0,2));
        //////亏损类型
        if(TextUtils.equals(params.getLossRangeType(), "0")) {
            // A tonnage loss is shown with 3 decimals; a rate is stored as a fraction and shown as
            // a percent, e.g. 0.025 times 100 gives 2.5 with 2 decimals.
            numberRb.setChecked(true);
            priceUnit4Tv.setText("吨");
            lossNumberEt.setText(NumberUtils.getStringNumber(params.getLossRange(),3));
        } else {
            rateRb.setChecked(true);
            priceUnit4Tv.setText("%");
            lossNumberEt.setText(ArithmeticUtil.mul2(params.getLossRange(),100.0,2) + "");
        }
        ////////发布范围
        if(TextUtils.equals(params.getIssueRange(), "1")) {
            // Any stored range other than "1" is loaded as "3", with the matching popup label.
            publishGoodsParams.setIssueRange("1");
            publishRangeTv.setText("不限");
        } else {
            publishGoodsParams.setIssueRange("3");
            publishRangeTv.setText("指定承运人");
        }
        ////////预付信息
        publishGoodsParams.setPrepayRule(params.getPrepayRule());
        // Prepay rule "1" means a ratio: the stored fraction is kept to 4 decimals. Any other
        // rule is a fixed amount, kept as an integer. The same split applies to oil, gas, cash
        // and ETC.
        publishGoodsParams.setPrepayOil(TextUtils.equals(publishGoodsParams.getPrepayRule(), "1") ?
                NumberUtils.getStringNumber(params.getPrepayOil(),4) :
                NumberUtils.getStringNumber(params.getPrepayOil(),0));
        publishGoodsParams.setPrepayGas(TextUtils.equals(publishGoodsParams.getPrepayRule(), "1") ?
                NumberUtils.getStringNumber(params.getPrepayGas(),4) :
                NumberUtils.getStringNumber(params.getPrepayGas(),0));
        publishGoodsParams.setPrepayCash(TextUtils.equals(publishGoodsParams.getPrepayRule(), "1") ?
                NumberUtils.getStringNumber(params.getPrepayCash(),4) :
                NumberUtils.getStringNumber(params.getPrepayCash(),0));
        publishGoodsParams.setPrepayEtc(TextUtils.equals(publishGoodsParams.getPrepayRule(), "1") ?
                NumberUtils.getStringNumber(params.getPrepayEtc(),4) :
                NumberUtils.getStringNumber(params.getPrepayEtc(),0));
        // The label shows "比例" for rule "1" and "定额" otherwise. The detail line lists oil, gas,
        // ETC and cash. Under a ratio rule each one is a percent made from the stored fraction.
        // Under a fixed rule each one is the stored integer divided by 100 in yuan, e.g. 15050
        // shows 150.50元.
        prepayRuleTv.setText(TextUtils.equals(params.getPrepayRule(),"1") ? "比例" : "定额");
        prepayRuleDetailTv.setText(Html.fromHtml("油费:<font color=\"#d72a25\">"
         + (TextUtils.equals(params.getPrepayRule(), "1") ?
                                    NumberUtils.getStringPercent(publishGoodsParams.getPrepayOil(),2)
                                     : NumberUtils.getStringNumber(params.getPrepayOil() / 100.0,2)+"元"
                                 )
                                 + "</font>"));
        // The later items are appended rather than set, so they follow the oil text, spaced with
        // four non-breaking spaces.
        prepayRuleDetailTv.append(Html.fromHtml("&nbsp;&nbsp;&nbsp;&nbsp;气费:<font color=\"#d72a25\">"
                                + (TextUtils.equals(params.getPrepayRule(), "1") ?
                                    NumberUtils.getStringPercent(publishGoodsParams.getPrepayGas(),2)
                                    : NumberUtils.getStringNumber(params.getPrepayGas() / 100.0,2)+"元"
                                )
                                + "</font>"));
        prepayRuleDetailTv.append(Html.fromHtml("&nbsp;&nbsp;&nbsp;&nbsp;ETC:<font color=\"#d72a25\">"
                                + (TextUtils.equals(params.getPrepayRule(), "1") ?
                                    NumberUtils.getStringPercent(publishGoodsParams.getPrepayEtc(),2)
                                    : NumberUtils.getStringNumber(params.getPrepayEtc() / 100.0,2)+"元"
                                )
                                 + "</font>"));
        prepayRuleDetailTv.append(Html.fromHtml("&nbsp;&nbsp;&nbsp;&nbsp;现金:<font color=\"#d72a25\">"
                                + (TextUtils.equals(params.getPrepayRule(), "1") ?
                                    NumberUtils.getStringPercent(publishGoodsParams.getPrepayCash(),2)
                                    : NumberUtils.getStringNumber(params.getPrepayCash() / 100.0,2)+"元"
                                )
                                + "</font>"));
        //////收费项目
        if(!TextUtils.isEmpty(params.getGoodsTemplateFee())) {
            // The fee JSON is parsed into a new list of maps; keys that are missing fall back to
            // the optString and optInt defaults, and a JSONException is printed and ends this
            // block, skipping the remaining items and all fee rows.
            feeList=new ArrayList<>();
            try {
                JSONArray array = new JSONArray(params.getGoodsTemplateFee());
                for(int i=0;i<array.length();i++){
                    JSONObject object = array.getJSONObject(i);
                    HashMap<String, Object > map = new HashMap<>();
                    map.put("name",object.optString("name"));
                    map.put("amount",object.optInt("amount"));
                    map.put("feeUnit",object.optString("feeUnit"));
                    feeList.add(map);
                }

                // Each fee becomes a row showing its amount divided by 100 with 2 decimals plus a
                // unit: feeUnit "1" is per vehicle and any other value per ton, e.g. amount 2500
                // with unit "1" shows 25.00元/车.
                ownerFeeTv.setText(feeList.size()+"个收费项目");
                for(HashMap<String, Object> map : feeList) {
                    View inflate = LayoutInflater.from(mActivity).inflate(R.layout.item_other_detail_goods_fee, ownerFeeLl, false);
                    ((TextView) inflate.findViewById(R.id.item_other_detail_goods_fee_nameTv)).setText(map.get("name").toString());
                    TextView valueTv = (TextView) inflate.findViewById(R.id.item_other_detail_goods_fee_valueTv);
                    valueTv.setText(NumberUtils.getStringNumber(NumberUtils.parseDoubleNumber(map.get("amount").toString()) / 100,2));
                    valueTv.append(TextUtils.equals(map.get("feeUnit").toString(), "1") ? "元/车" : "元/吨");
                    ownerFeeLl.addView(inflate);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        ////////车辆要求
        if(!TextUtils.isEmpty(params.getVehType()) &&
                !TextUtils.isEmpty(params.getVehLength()) &&
                !TextUtils.isEmpty(params.getVehLoad())) {
            // Vehicle requirements are copied only when all three parts are present, so the save
            // check and the bracket summary, e.g. [type][9.6米][30吨], always see a complete set.
            publishGoodsParams.setVehType(params.getVehType());
            publishGoodsParams.setVehLength(params.getVehLength());
            publishGoodsParams.setVehLoad(params.getVehLoad());
            trackRuleTv.setText("[".concat(params.getVehType()).concat("][")
            .concat(params.getVehLength()).concat("米][")
            .concat(params.getVehLoad()).concat("吨]"));
        }

        /////路线
        publishGoodsParams.setGoodsLineId(params.getShipperLineId());
        // The route is fetched by id only to show its endpoints; the id is already stored above,
        // so a failed lookup leaves the address views blank but does not block saving.
        AppModel.getInstance().getShipperLineById(params.getShipperLineId(), new BaseApi.CallBack<ShipperLineListEntity.ItemListBean>(mActivity) {
            @Override
            public void onPreStep() {

            }

            @Override
            public void onNextStep(ShipperLineListEntity.ItemListBean itemListBean, String message) {
                // The response can arrive after onDestroyView, when ButterKnife has cleared the
                // bound views; this check drops it then.
                if (beginAddressTv == null) return;
                // The province is shown only when its name contains "省" or "自治区", followed by city
                // and region and then, on a new line, the short name; getAddress and the request-6
                // handler use the same rule.
                beginAddressTv.setText((itemListBean.getSendProvince().contains("省") || itemListBean.getSendProvince().contains("自治区") ?
                        itemListBean.getSendProvince() : "") + itemListBean.getSendCity() + itemListBean.getSendRegion()+"\n" +
                        itemListBean.getSendShortname());
                endAddressTv.setText((itemListBean.getReciveProvince().contains("省") || itemListBean.getReciveProvince().contains("自治区") ?
                        itemListBean.getReciveProvince() : "") + itemListBean.getReciveCity() + itemListBean.getReciveRegion()+"\n" +
                        itemListBean.getReciveShortname());
            }

            @Override
            public void onErrorStep(Throwable e) {

            }

            @Override
            public void onCompleteStep() {

            }
        });
        //////备注
        remarkEt.setText(params.getRemakrs());

    }

    /**
     * Builds the bottom popup for the publish range; the adapter lists rangeList and writes the
     * chosen entry straight into the label and publishGoodsParams.
     */
    private void initPopwindow() {
        commonChoosePopwindow = new CommonChoosePopwindow<>(mActivity);

        BaseRecycleViewAdapter<CommonEntity> adapter = new BaseRecycleViewAdapter<CommonEntity>(mActivity,rangeList,R.layout.item_popwindow_common) {
            @Override
            public void bindView(MyViewHolder holder, int position) {
                CommonEntity itemData = getItemData(position);
                holder.setText(R.id.item_popwindow_common_title,itemData.getDictName());
                holder.setOnClickListener(R.id.item_popwindow_common_title, new BaseRecycleViewAdapter.MyOnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Choosing a range updates the label and issueRange, then hides the
                        // deposit row, its divider and the vehicle requirement row for "3" and
                        // shows them for any other value; the save click later reads the deposit
                        // row's visibility.
                        commonChoosePopwindow.dismiss();
                        publishRangeTv.setText(itemData.getDictName());
                        publishGoodsParams.setIssueRange(itemData.getDictValue());
                        depositRl.setVisibility(TextUtils.equals(itemData.getDictValue(),"3") ? View.GONE : View.VISIBLE);
                        depositLine.setVisibility(TextUtils.equals(itemData.getDictValue(),"3") ? View.GONE : View.VISIBLE);
                        trackRuleRl.setVisibility(TextUtils.equals(itemData.getDictValue(),"3") ? View.GONE : View.VISIBLE);

                        // Range "3" continues into the driver picker, whose answer comes back
                        // under request code 7.
                        if(TextUtils.equals(itemData.getDictValue(),"3")) {//跳转到司机选择页面
                            Intent intent = new Intent(mActivity, DriverListActivity.class);
                            startActivityForResult(intent,7);
                        }
                    }
                });
            }
        };
        commonChoosePopwindow.setMenuAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public BaseActivity getMyContext() {
        return mActivity;
    }

    @Override
    public void setPresenter(EditGoodsPublishContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound views are gone, so any later callback that touches one has to test
        // it for null first, as the route lookup does.
        unbinder.unbind();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // All three groups share this handler; the switch is on button ids, which differ across
        // the groups. Picking the loss type sets its unit and adds a watcher allowing 3 decimals
        // for tonnage or 2 for a percentage.
        switch (checkedId) {
            case R.id.fragment_goods_publish_transFeeCarRb:
                priceUnit2Tv.setText("元/车");
                break;
            case R.id.fragment_goods_publish_transFeeUnitRb:
                priceUnit2Tv.setText("元/吨");
                break;
            case R.id.fragment_goods_publish_backBillNoRb:
                receiptLl.setVisibility(View.GONE);
                break;
            case R.id.fragment_goods_publish_backBillYesRb:
                receiptLl.setVisibility(View.VISIBLE);
                break;
            case R.id.fragment_goods_publish_numberRb:
                lossNumberEt.addTextChangedListener(new EditTextJudgeNumberWatcher(lossNumberEt,5,3));
                priceUnit4Tv.setText("吨");
                break;
            case R.id.fragment_goods_publish_rateRb:
                lossNumberEt.addTextChangedListener(new EditTextJudgeNumberWatcher(lossNumberEt,5,2));
                priceUnit4Tv.setText("%");
                break;
            default:
                break;
        }
    }

    /**
     * One click handler for every form row that opens another screen or the range popup; each
     * screen answers through onActivityResult under the request code passed here.
     */
    @OnClick({R.id.fragment_goods_publish_endAddressRl, R.id.fragment_goods_publish_publishRangeTv, R.id.fragment_goods_publish_goodsDetailRl, R.id.fragment_goods_publish_deliveryAddressRl, R.id.fragment_goods_publish_beginAddressRl, R.id.fragment_goods_publish_ownerFeeRl, R.id.fragment_goods_publish_prepayRuleRl, R.id.fragment_goods_publish_trackRuleRl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        case R.id.fragment_goods_publish_endAddressRl:

                // Both route rows open the same line manager with the current line id and request
                // code 6; the loader hands that screen the shipperLineList field as it stands.
                jumpToActivity(new Intent(mActivity,LineManageActivity.class).putExtra("params", publishGoodsParams.getGoodsLineId()),6, new DataLoader<ShipperLineListEntity>() {
                    @Override
                    public ShipperLineListEntity loadData() {
                        return shipperLineList;
                    }
                });
                break;
            case R.id.fragment_goods_publish_publishRangeTv:
                    commonChoosePopwindow.showBottom();
                break;
            case R.id.fragment_goods_publish_goodsDetailRl:
                // The detail screen receives the whole parameter object and answers under request
                // code 1.
                Intent intent = new Intent(mActivity,GoodsPublishDetailActivity.class);
                intent.putExtra("params",publishGoodsParams);
                startActivityForResult(intent,1);
                break;
            case R.id.fragment_goods_publish_deliveryAddressRl:
                // The address manager opens with request code 8, and its loader supplies the
                // recipients list: a stored deliveryAddress is returned at once; otherwise the
                // list is requested and the loader thread waits for the answer.
                jumpToActivity(new Intent(mActivity, DeliveryAddressManageActivity.class), 8, new DataLoader<DeliveryAddressEntity>() {
                    @Override
                    public DeliveryAddressEntity loadData() {
                        if (deliveryAddress == null) {
                            // Block the loader thread until the recipient list request completes
                            Thread t = Thread.currentThread();
                            final boolean[] completed = {false};
                            // Asks for page 1 of the recipients for the shipper id read through
                            // SPUtils under SPKey.id.
                            AppModel.getInstance().getRecipientsList("", "", (String) SPUtils.get(getMyContext(), SPKey.id, ""), 1, new BaseApi.CallBackForList<DeliveryAddressEntity>(mActivity) {
                                @Override
                                public void onPreStep() {
                                    // preData is the handoff slot between this callback and the
                                    // waiting loader. It is cleared before the request, then set
                                    // to the result, or to an empty entity when there is no data;
                                    // either value ends the wait below.
                                    preData = null;
                                }

                                @Override
                                public void onNextStep(DeliveryAddressEntity deliveryAddress, String message) {
                                    preData = deliveryAddress;
                                }

                                @Override
                                public void onNoData() {
                                    preData = new DeliveryAddressEntity();
                                }

                                // Nothing is stored on error, so only the completed flag set in
                                // onCompleteStep can end the wait in that case.
                                @Override
                                public void onErrorStep(Throwable e) {

                                }

                                @Override
                                public void onCompleteStep() {
                                    // Locks the loader thread object, the same monitor the waiting
                                    // loop holds, so setting the flag and the notify cannot fall
                                    // between that loop's check and its wait.
                                    synchronized (t) {
                                        completed[0] = true;
                                        if (t.isAlive()) {
                                            t.notify();
                                        }
                                    }
                                }
                            });


                            synchronized (t) {
                                try {

                                    // The wait is skipped when a result is already stored or the
                                    // request has completed, so a response that arrives before this
                                    // point does not leave the thread waiting forever.
                                    while (preData == null && !completed[0]) {
                                        t.wait();
                                    }
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                            // May be null when the wait ended through the completed flag without a
                            // result, or through an interrupt.
                            return preData;
                        } else {
                            // A list already held is reused without any request.
                            return deliveryAddress;
                        }
                    }

                });
                break;
            case R.id.fragment_goods_publish_beginAddressRl:

                jumpToActivity(new Intent(mActivity,LineManageActivity.class).putExtra("params", publishGoodsParams.getGoodsLineId()),6, new DataLoader<ShipperLineListEntity>() {
                    @Override
                    public ShipperLineListEntity loadData() {
                        return shipperLineList;
                    }
                });
                break;
            case R.id.fragment_goods_publish_ownerFeeRl:
                // The fee screen receives the current feeList, which may be null, and answers with
                // the edited list under request code 3.
                Intent intent2 = new Intent(mActivity,GoodsFeeActivity.class);
                intent2.putExtra("params",feeList);
                startActivityForResult(intent2,3);
                break;

            case R.id.fragment_goods_publish_prepayRuleRl:
                // Prepay editing receives the full parameter object and answers under request code
                // 4.
                Intent intent1 = new Intent(mActivity, PrepayRuleActivity.class);
                intent1.putExtra("params",publishGoodsParams);
                startActivityForResult(intent1,4);
                break;
            case R.id.fragment_goods_publish_trackRuleRl:
                // Vehicle requirements also receive, as the "flag" extra, whether per-vehicle
                // pricing is checked; the answer comes under request code 5.
                Intent intent3 = new Intent(mActivity, TrackRuleActivity.class);
                intent3.putExtra("params",publishGoodsParams);
                intent3.putExtra("flag",transFeeCarRb.isChecked());
                startActivityForResult(intent3,5);
                break;
            default:
                break;
        }
    }

    /**
     * Number-entry watcher that limits the digits after the point to DECIMAL_DIGITS (2 unless the
     * two-argument constructor sets it), repairs a leading point or a leading zero, and warns
     * above 10,000,000.
     */
    class MyTextWatcher implements TextWatcher {
        private  int DECIMAL_DIGITS = 2;
        private EditText mEt;
        public MyTextWatcher(int DECIMAL_DIGITS,EditText mEt) {
            this.DECIMAL_DIGITS = DECIMAL_DIGITS;
            this.mEt = mEt;
        }
        public MyTextWatcher(EditText mEt) {
            this.mEt = mEt;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {


        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //"."后面超过DECIMAL_DIGITS位时截断
            if(s.toString().contains(".")){
                // Digits after the point are the length minus 1 minus the point index; e.g.
                // "3.456" with 2 allowed gives 5-1-1=3, so it is cut to "3.45". Setting the text
                // runs this method again, which then finds nothing more to cut.
                if(s.length() - 1 - s.toString().indexOf(".") > DECIMAL_DIGITS){
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + DECIMAL_DIGITS + 1);
                    mEt.setText(s);
                    mEt.setSelection(s.length());
                }
            }
            //如果"."在起始位置,则起始位置自动补0
            if(s.toString().trim().substring(0).equals(".")){
                // A lone "." becomes "0." with the cursor placed after the point.
                s = "0" + s;
                mEt.setText(s);
                mEt.setSelection(2);
            }

            //如果起始位置为0,并且第二位跟的不是".",则无法后续输入
            if(s.toString().startsWith("0") && s.toString().trim().length()>1){
                // A leading 0 may only be followed by a point, so other input is cut back to the
                // single digit, e.g. "05" becomes "0".
                if(!s.toString().substring(1, 2).equals(".")){
                    mEt.setText(s.subSequence(0, 1));
                    mEt.setSelection(1);
                    return;
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            String str = s.toString().trim();
            // Empty text counts as 0, and a trailing point is left alone while the user is still
            // typing, so only finished numbers reach the parse.
            if(TextUtils.isEmpty(str)) {
                str = "0";
            }
            if(str.endsWith(".")) {
                return;
            }
            // Only warns through a toast above 10,000,000; the text itself is kept.
            if(Double.parseDouble(str)>10000000) {
                ToastUtils.showShort(mActivity,"数量不能大于1000万");
            }


        }
    }

    /**
     * Joins province, city and region, turning null parts into nothing and keeping the province
     * only when its name contains "省" or "自治区"; e.g. a null province with "A" and "B" gives "AB".
     */
    private String getAddress(String provinceName, String cityName,String regionName) {
        StringBuilder sb = new StringBuilder();
        sb.append(provinceName == null ? "" :
                (provinceName.contains("省") || provinceName.contains("自治区") ? provinceName : ""))
                .append(cityName == null ? "": cityName)
                .append(regionName == null ? "" : regionName);
        return sb.toString();
    }

    /**
     * Written by the recipients list callback and read by the waiting loader thread in
     * onViewClicked.
     */
    private DeliveryAddressEntity preData;
    /**
     * Handed as it is to the line manager screen by both route loaders.
     */
    private ShipperLineListEntity shipperLineList;
    private ShipperConfigEntity shipperConfig;
    /**
     * When set, the address loader returns it without sending any request.
     */
    private DeliveryAddressEntity deliveryAddress;
    private AddCustomerDialog dialog;


    /**
     * Sends each sub-screen result to its case by request code; every case acts only on RESULT_OK,
     * so a cancelled screen leaves the form unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 1://货源明细
                if(resultCode == Activity.RESULT_OK) {
                    // Copies the detail fields the same way initDefault does and rebuilds the
                    // summary text.
                    PublishGoodsParams params = data.getParcelableExtra("params");
                    publishGoodsParams.setGoodsCategory(params.getGoodsCategory());
                    publishGoodsParams.setGoodsCategotyCode(params.getGoodsCategotyCode());
                    publishGoodsParams.setGoodsName(params.getGoodsName());
                    publishGoodsParams.setGoodsNumber(NumberUtils.getStringNumber(params.getGoodsNumber(), 3));
                    publishGoodsParams.setCustomerName(params.getCustomerName());
                    publishGoodsParams.setAutoVerify(params.getAutoVerify());
                    publishGoodsParams.setNumberUnits("吨");
                    publishGoodsParams.setVerifyValidTime(params.getVerifyValidTime());
                    goodsDetailTv.setText(publishGoodsParams.getGoodsName() + "["+NumberUtils.getStringNumber(params.getGoodsNumber(),3) + publishGoodsParams.getNumberUnits()+"]");

                }
                break;
            case 2://押回单
                if(resultCode == Activity.RESULT_OK) {
                    PublishGoodsParams params = data.getParcelableExtra("params");
                    // Takes a receipt amount in yuan from the result and stores 100 times it with
                    // 0 decimals, together with the recipient id.
                    publishGoodsParams.setReceiptAmount( NumberUtils.getStringNumber(NumberUtils.parseDoubleNumber(params.getReceiptAmount()) * 100,0));
                    publishGoodsParams.setRecipientsId(params.getRecipientsId());

                }

                break;
            case 3://费用项目
                if(resultCode == Activity.RESULT_OK) {
                    // Replaces the fee list as a whole and redraws its rows. The container is
                    // emptied first so rows are not repeated, and it is hidden when the list is
                    // empty.
                    feeList = (ArrayList) data.getSerializableExtra("params");
                    publishGoodsParams.setGoodsFee(feeList);

                    ownerFeeTv.setText(feeList.size()+"个收费项");
                    ownerFeeLl.setVisibility(feeList.size() == 0 ? View.GONE : View.VISIBLE);
                    ownerFeeLl.removeAllViews();
                    for(HashMap<String, Object> map : feeList) {
                        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.item_other_detail_goods_fee, ownerFeeLl, false);
                        ((TextView) inflate.findViewById(R.id.item_other_detail_goods_fee_nameTv)).setText(map.get("name").toString());
                        TextView valueTv = (TextView) inflate.findViewById(R.id.item_other_detail_goods_fee_valueTv);
                        valueTv.setText(NumberUtils.getStringNumber(NumberUtils.parseDoubleNumber(map.get("amount").toString()) / 100,2));
                        valueTv.append(TextUtils.equals(map.get("feeUnit").toString(), "1") ? "元/车" : "元/吨");
                        ownerFeeLl.addView(inflate);
                    }
                }
                break;
            case 4://预付规则
                if(resultCode == Activity.RESULT_OK) {
                    PublishGoodsParams params = data.getParcelableExtra("params");
                    // Values arrive as typed on the prepay screen. Under ratio rule "1" each is a
                    // percent, divided by 100 into a 4-decimal fraction, e.g. 30 gives 0.3. Under
                    // a fixed rule each is in yuan, multiplied by 100 into an integer, e.g. 150.5
                    // gives 15050. This matches the stored form that initDefault reads from a
                    // template.
                    publishGoodsParams.setPrepayRule(params.getPrepayRule());

                    publishGoodsParams.setPrepayOil(TextUtils.equals(publishGoodsParams.getPrepayRule(), "1") ?
                            NumberUtils.getStringNumber(NumberUtils.parseDoubleNumber(params.getPrepayOil()) / 100,4) :
                            NumberUtils.getStringNumber(NumberUtils.parseDoubleNumber(params.getPrepayOil()) * 100,0));
                    publishGoodsParams.setPrepayGas(TextUtils.equals(publishGoodsParams.getPrepayRule(), "1") ?
                            NumberUtils.getStringNumber(NumberUtils.parseDoubleNumber(params.getPrepayGas()) / 100,4) :
                            NumberUtils.getStringNumber(NumberUtils.parseDoubleNumber(params.getPrepayGas()) * 100,0));
                    publishGoodsParams.setPrepayCash(TextUtils.equals(publishGoodsParams.getPrepayRule(), "1") ?
                            NumberUtils.getStringNumber(NumberUtils.parseDoubleNumber(params.getPrepayCash()) / 100,4) :
                            NumberUtils.getStringNumber(NumberUtils.parseDoubleNumber(params.getPrepayCash()) * 100,0));
                    publishGoodsParams.setPrepayEtc(TextUtils.equals(publishGoodsParams.getPrepayRule(), "1") ?
                            NumberUtils.getStringNumber(NumberUtils.parseDoubleNumber(params.getPrepayEtc()) / 100,4) :
                            NumberUtils.getStringNumber(NumberUtils.parseDoubleNumber(params.getPrepayEtc()) * 100,0));

                    // Here the fixed amounts are shown from the returned yuan values with 2
                    // decimals rather than from the stored ones divided by 100; the ratio text
                    // still comes from the stored fraction.
                    prepayRuleTv.setText(TextUtils.equals(params.getPrepayRule(),"1") ? "比例" : "定额");
                    prepayRuleDetailTv.setText(Html.fromHtml("油费:<font color=\"#d72a25\">"
                            + (TextUtils.equals(params.getPrepayRule(), "1") ?
                            NumberUtils.getStringPercent(publishGoodsParams.getPrepayOil(),2)
                            : NumberUtils.getStringNumber(params.getPrepayOil(), 2)+"元"
                    )
                    + "</font>"));
                    prepayRuleDetailTv.append(Html.fromHtml("&nbsp;&nbsp;&nbsp;&nbsp;气费:<font color=\"#d72a25\">"
                            + (TextUtils.equals(params.getPrepayRule(), "1") ?
                            NumberUtils.getStringPercent(publishGoodsParams.getPrepayGas(), 2) :
                            NumberUtils.getStringNumber(params.getPrepayGas(), 2)+"元"
                    )
                            + "</font>"));
                    prepayRuleDetailTv.append(Html.fromHtml("&nbsp;&nbsp;&nbsp;&nbsp;ETC:<font color=\"#d72a25\">"
                                    + (TextUtils.equals(params.getPrepayRule(), "1") ?
                                    NumberUtils.getStringPercent(publishGoodsParams.getPrepayEtc(), 2) :
                                    NumberUtils.getStringNumber(params.getPrepayEtc(), 2)+"元"
                            )
                            + "</font>"));
                    prepayRuleDetailTv.append(Html.fromHtml("&nbsp;&nbsp;&nbsp;&nbsp;现金:<font color=\"#d72a25\">"
                                    + (TextUtils.equals(params.getPrepayRule(), "1") ?
                                    NumberUtils.getStringPercent(publishGoodsParams.getPrepayCash(),2) :
                                    NumberUtils.getStringNumber(params.getPrepayCash(),2)+"元"
                            )
                             + "</font>"));
                }
                break;
            case 5://跟踪规则
                if(resultCode == Activity.RESULT_OK) {
                    PublishGoodsParams params = data.getParcelableExtra("params");
                    // Stores the three vehicle requirement parts and shows them in brackets with 米
                    // and 吨 suffixes, as initDefault does.
                    publishGoodsParams.setVehType(params.getVehType());
                    publishGoodsParams.setVehLength(params.getVehLength());
                    publishGoodsParams.setVehLoad(params.getVehLoad());
                    trackRuleTv.setText("[".concat(params.getVehType()).concat("][")
                    .concat(params.getVehLength()).concat("米][")
                    .concat(params.getVehLoad()).concat("吨]"));
                }
                break;

            case 6:
                if(resultCode == Activity.RESULT_OK) {
                    ShipperLineListEntity.ItemListBean params =  data.getParcelableExtra("params");
                    // Stores the picked route id and shows both endpoints using the same province
                    // rule as elsewhere.
                    publishGoodsParams.setGoodsLineId( params.getId());

                    beginAddressTv.setText((params.getSendProvince().contains("省") || params.getSendProvince().contains("自治区") ?
                            params.getSendProvince() : "") + params.getSendCity() + params.getSendRegion()+"\n" +
                            params.getSendShortname());
                    endAddressTv.setText((params.getReciveProvince().contains("省") || params.getReciveProvince().contains("自治区") ?
                            params.getReciveProvince() : "") + params.getReciveCity() + params.getReciveRegion()+"\n" +
                            params.getReciveShortname());
                }
                break;
            case 7:
                if(resultCode == Activity.RESULT_OK) {
                    // Driver ids are joined with commas and the last comma removed, e.g. ["a","b"]
                    // gives "a,b", which is stored as vehicleId.
                    ArrayList<String> ids = data.getStringArrayListExtra("params");
                    StringBuilder sb = new StringBuilder();
                    for(String vid : ids) {
                        sb.append(vid).append(",");
                    }
                    sb.deleteCharAt(sb.lastIndexOf(","));
                    publishGoodsParams.setVehicleId( sb.toString());
                    // Appends a tab and the driver count to the range label, which the popup click
                    // had set to the range name just before this screen opened.
                    publishRangeTv.append("\t"+ids.size()+"个司机");
                }
                break;
            case 8:
                if(resultCode == Activity.RESULT_OK) {
                    // Keeps the picked recipient, stores its id, and shows the joined area from
                    // getAddress and the street address, then name and phone on a second line.
                    receipt = (DeliveryAddressEntity.ItemListBean) data.getParcelableExtra("params");
                    publishGoodsParams.setRecipientsId( receipt.getId());
                    deliveryAddressTv.setText(getAddress(receipt.getProvinceName(), receipt.getCityName(), receipt.getRegionName()) +
                            receipt.getAddress() +"\n"+
                            receipt.getName() +"\t" +
                            receipt.getMobile());
                }
                break;
            default:
                break;
        }
    }
}

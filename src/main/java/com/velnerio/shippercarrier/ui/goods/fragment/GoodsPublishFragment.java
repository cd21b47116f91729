/*
 * Drives the screen where a shipper fills in a goods listing and either publishes it or saves it
 * as a named template. Every handler writes into one shared PublishGoodsParams object. Picker
 * screens return through onActivityResult and copy their fields into it at once. The typed prices,
 * amounts and loss value are read from the edit texts only when save or publish is pressed, and
 * converted then to integer cents or fractions. initUIAndData wires the listeners, sets defaults
 * and starts the requests for auth status, the default line and the default recipient. Publishing
 * stays blocked until the auth reply sets isPassed; saving goes through a name dialog.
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
import com.velnerio.shippercarrier.ui.goods.activity.GoodsPublishTemplatesActivity;
import com.velnerio.shippercarrier.ui.goods.activity.LineManageActivity;
import com.velnerio.shippercarrier.ui.goods.activity.PrepayRuleActivity;
import com.velnerio.shippercarrier.ui.goods.activity.TrackRuleActivity;
import com.velnerio.shippercarrier.ui.goods.contract.GoodsPublishContract;
import com.velnerio.shippercarrier.ui.goods.presenter.GoodsPublishPresenter;
import com.velnerio.shippercarrier.ui.me.activity.AddLine1Activity;
import com.velnerio.shippercarrier.ui.me.activity.RealNameAuthenticationActivity;
import com.velnerio.shippercarrier.ui.view.CommonChoosePopwindow;
import com.velnerio.shippercarrier.utils.ArithmeticUtil;
import com.velnerio.shippercarrier.utils.ClickUtils;
import com.velnerio.shippercarrier.utils.EditTextJudgeNumberWatcher;
import com.velnerio.shippercarrier.utils.NumberUtils;
import com.velnerio.shippercarrier.utils.SP;
import com.velnerio.shippercarrier.utils.SPUtils;
import com.velnerio.shippercarrier.utils.ToastUtils;
import com.velnerio.shippercarrier.widget.AddCustomerDialog;
import com.velnerio.shippercarrier.widget.CommonDialog;
import com.velnerio.shippercarrier.widget.TipsDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view of the goods-publish contract and as the single checked-change listener for the
 * freight-type, back-bill and loss-type radio groups.
 */
public class GoodsPublishFragment extends BaseFragment implements GoodsPublishContract.ViewPart, RadioGroup.OnCheckedChangeListener {
    /**
     * Every view field below is bound by ButterKnife in onCreateView. They become null after the
     * unbind in onDestroyView, which is why the network callbacks further down check one of them
     * before touching the UI.
     */
    @BindView(R.id.fragment_goods_publish_goodsDetailTitleTv)
    TextView goodsDetailTitleTv;
    @BindView(R.id.fragment_goods_publish_goodsDetailTv)
    TextView goodsDetailTv;
    @BindView(R.id.fragment_goods_publish_goodsUnitPriceTitleTv)
    TextView goodsUnitPriceTitleTv;
    @BindView(R.id.fragment_goods_publish_goodsUnitPriceEt)
    EditText unitPriceEt;
    @BindView(R.id.fragment_goods_publish_transTypeTitleTv)
    TextView transTypeTitleTv;
    @BindView(R.id.fragment_goods_publish_transFeeTypeTitleTv)
    TextView transFeeTypeTitleTv;
    @BindView(R.id.fragment_goods_publish_transFeeTypeRg)
    RadioGroup transFeeTypeRg;
    @BindView(R.id.fragment_goods_publish_transFeeCarRb)
    RadioButton transFeeCarRb;
    @BindView(R.id.fragment_goods_publish_transFeeUnitRb)
    RadioButton transFeeUnitRb;
    @BindView(R.id.fragment_goods_publish_transPriceTitleTv)
    TextView transPriceTitleTv;
    @BindView(R.id.fragment_goods_publish_transPriceEt)
    EditText transPriceEt;
    @BindView(R.id.priceUnit2Tv)
    TextView priceUnit2Tv;
    @BindView(R.id.fragment_goods_publish_backBillTitleTv)
    TextView backBillTitleTv;
    @BindView(R.id.fragment_goods_publish_backBillRg)
    RadioGroup backBillRg;
    @BindView(R.id.fragment_goods_publish_backBillYesRb)
    RadioButton backBillYesRb;
    @BindView(R.id.fragment_goods_publish_backBillNoRb)
    RadioButton backBillNoRb;
    @BindView(R.id.fragment_goods_publish_receiptAmountTitleTv)
    TextView receiptAmountTitleTv;
    @BindView(R.id.fragment_goods_publish_receiptAmountEt)
    EditText receiptAmountEt;
    @BindView(R.id.fragment_goods_publish_publishRangeTitleTv)
    TextView publishRangeTitleTv;
    @BindView(R.id.fragment_goods_publish_publishRangeTv)
    TextView publishRangeTv;
    @BindView(R.id.fragment_goods_publish_beginAddressTv)
    TextView beginAddressTv;
    @BindView(R.id.fragment_goods_publish_endAddressTv)
    TextView endAddressTv;
    @BindView(R.id.fragment_goods_publish_ownerFeeTv)
    TextView ownerFeeTv;
    @BindView(R.id.fragment_goods_publish_lossTypeTitleTv)
    TextView lossTypeTitleTv;
    @BindView(R.id.fragment_goods_publish_lossTypeRg)
    RadioGroup lossTypeRg;
    @BindView(R.id.fragment_goods_publish_numberRb)
    RadioButton numberRb;
    @BindView(R.id.fragment_goods_publish_rateRb)
    RadioButton rateRb;
    @BindView(R.id.fragment_goods_publish_lossNumberTitleTv)
    TextView lossNumberTitleTv;
    @BindView(R.id.fragment_goods_publish_lossNumberEt)
    EditText lossNumberEt;
    @BindView(R.id.priceUnit4Tv)
    TextView priceUnit4Tv;
    @BindView(R.id.fragment_goods_publish_prepayRuleTitleTv)
    TextView prepayRuleTitleTv;
    @BindView(R.id.fragment_goods_publish_prepayRuleTv)
    TextView prepayRuleTv;
    @BindView(R.id.fragment_goods_publish_prepayRuleDetailTv)
    TextView prepayRuleDetailTv;
    @BindView(R.id.fragment_goods_publish_trackRuleTv)
    TextView trackRuleTv;
    @BindView(R.id.fragment_goods_publish_saveBtn)
    Button saveBtn;
    @BindView(R.id.fragment_goods_publish_publishBtn)
    Button publishBtn;
    @BindView(R.id.fragment_goods_publish_receiptLl)
    LinearLayout receiptLl;
    @BindView(R.id.fragment_goods_publish_ownerFeeLl)
    LinearLayout ownerFeeLl;
    @BindView(R.id.fragment_goods_publish_depositEt)
    EditText depositEt;
    @BindView(R.id.fragment_goods_publish_depositRl)
    RelativeLayout depositRl;
    @BindView(R.id.fragment_goods_publish_depositTitleTv)
    TextView depositTitleTv;
    @BindView(R.id.fragment_goods_publish_trackRuleRl)
    RelativeLayout trackRuleRl;
    @BindView(R.id.trackRuleTitleTv)
    TextView trackRuleTitleTv;
    @BindView(R.id.fragment_goods_publish_deliveryAddressRl)
    RelativeLayout deliveryAddressRl;
    @BindView(R.id.fragment_goods_publish_deliveryAddressTitleTv)
    TextView deliveryAddressTitleTv;
    @BindView(R.id.fragment_goods_publish_deliveryAddressTv)
    TextView deliveryAddressTv;
    @BindView(R.id.depositLine)
    View depositLine;
    @BindView(R.id.fragment_goods_publish_remarkEt)
    EditText remarkEt;
    /**
     * Holds the two publish-range choices shown in the bottom popup. Their dict values "1" and "3"
     * are the only issue ranges the validation and the template loader tell apart, and choosing
     * "3" switches the form into the named-carrier mode.
     */
    private List<CommonEntity> rangeList = Arrays.asList(new CommonEntity("不限", "1"), new CommonEntity("指定承运人", "3"));
    private CommonChoosePopwindow<CommonEntity> commonChoosePopwindow;
    /**
     * commonDialog prompts the user to add a line and backDialog confirms leaving the screen. Both
     * are built the first time they are needed.
     */
    private CommonDialog commonDialog, backDialog;
    /**
     * Holds the single params object shared by every handler. It is passed as an extra to the
     * detail, prepay and vehicle screens and handed to the presenter for both save and publish. It
     * is never replaced, so values set earlier persist until overwritten.
     */
    private PublishGoodsParams publishGoodsParams = new PublishGoodsParams();
    /**
     * deliveryAddress keeps the recipients page loaded at startup. preData is the slot the
     * delivery-address preloader fills when that page has not arrived yet.
     */
    private DeliveryAddressEntity deliveryAddress, preData;//收件地址实体
    /**
     * Stays null until request code 3 or a template with fees fills it. Save and publish copy it
     * into the params as it is, null included.
     */
    private ArrayList<HashMap<String, Object>> feeList;
    private DeliveryAddressEntity.ItemListBean receipt;
    private ShipperConfigEntity shipperConfig;//货主的认证状态
    private ShipperLineListEntity shipperLineList;//货主的线路列表
    /**
     * Defaults to false and becomes true only when the auth reply reports status "1". The publish
     * button and the no-line prompt both read it.
     */
    private boolean isPassed;
    private GoodsPublishContract.Presenter presenter;
    private AddCustomerDialog dialog;
    /**
     * Holds the id of the template last loaded through request code 9.
     */
    private String templateId;
    private TipsDialog tipsDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the form without attaching it, and keeps the ButterKnife unbinder so
        // onDestroyView can release the bindings.
        View view = inflater.inflate(R.layout.fragment_goods_publish, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Assigned in onCreateView and used once in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Creates the presenter only when none exists yet. An instance supplied through
        // setPresenter, or one kept from an earlier view, is reused and subscribed again.
        if (presenter == null)
            presenter = new GoodsPublishPresenter(this);
        presenter.subscribe();
    }

    @Override
    public void initUIAndData() {
        // Builds each title from HTML so that a colored asterisk after the label marks the field
        // as required.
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
        // Makes the right-hand title text available, because it is reused just below as the entry
        // to the template list.
        mActivity.hideRightTv(false);
        // Routes the left title view through the confirm dialog, so leaving always asks first
        // instead of finishing straight away.
        mActivity.getLeftTv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTipsDialog();
            }
        });
        TextView rightTv = mActivity.getRightTv();
        rightTv.setText("发货模板");
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, GoodsPublishTemplatesActivity.class);
                // Request code 9 returns the chosen template, and case 9 of onActivityResult then
                // refills almost the whole form from it.
                startActivityForResult(intent, 9);
            }
        });
        // The fragment itself listens to all three groups. onCheckedChanged tells them apart by
        // the checked button id, which works because the ids are distinct across the groups.
        transFeeTypeRg.setOnCheckedChangeListener(this);
        backBillRg.setOnCheckedChangeListener(this);
        lossTypeRg.setOnCheckedChangeListener(this);
        // All money fields use a watcher built with (10, 2). The loss value starts with (5, 3),
        // matching the three decimals kept for a tonnage loss, and onCheckedChanged adds another
        // watcher to that field when the loss type changes.
        unitPriceEt.addTextChangedListener(new EditTextJudgeNumberWatcher(unitPriceEt, 10, 2));
        transPriceEt.addTextChangedListener(new EditTextJudgeNumberWatcher(transPriceEt, 10, 2));
        receiptAmountEt.addTextChangedListener(new EditTextJudgeNumberWatcher(receiptAmountEt, 10, 2));
        lossNumberEt.addTextChangedListener(new EditTextJudgeNumberWatcher(lossNumberEt, 5, 3));
        depositEt.addTextChangedListener(new EditTextJudgeNumberWatcher(depositEt, 10, 2));
        // initInputDialog must run before the save button can be pressed, because the save handler
        // calls dialog.isShowing() without a null check.
        initDefault();
        initPopwindow();//初始化发布范围的窗口
        initInputDialog();
        // Runs the save-as-template path. It uses the same validation as publish but skips the
        // isPassed check, the recipient check and the carrier check for range "3", and it ends by
        // opening the template-name dialog instead of sending anything.
        ClickUtils.singleClick(saveBtn, new ClickUtils.OnSingleClickListener() {
            @Override
            public void click(View view) {
                // Reads the raw field texts once, trimmed, so every check below works on the same
                // snapshot.
                String unitPrice = unitPriceEt.getText().toString().trim();
                String transPrice = transPriceEt.getText().toString().trim();
                String receiptAmount = receiptAmountEt.getText().toString().trim();
                String deposit = depositEt.getText().toString().trim();
                String lossNumber = lossNumberEt.getText().toString().trim();
                String remark = remarkEt.getText().toString().trim();
                // The goods name is set only by the results of request codes 1 or 9, so an
                // untouched form stops here.
                if (TextUtils.isEmpty(publishGoodsParams.getGoodsName())) {
                    ToastUtils.showShort(mActivity, "请填写货源明细");
                    return;
                }
                if (TextUtils.isEmpty(unitPrice)) {
                    ToastUtils.showShort(mActivity, "请输入货物单价");
                    return;
                }
                // Zero and negative prices are rejected. The price is then multiplied by 100 and
                // formatted with no decimals, so "12.34" is stored as "1234".
                if (NumberUtils.parseDoubleNumber(unitPrice) <= 0) {
                    ToastUtils.showShort(mActivity, "请输入有效的货物单价");
                    return;
                }
                //单价
                publishGoodsParams.setGoodsPrice(NumberUtils.getStringNumber((NumberUtils.parseDoubleNumber(unitPrice) * 100), 0));
                //判断运输方式
                if (TextUtils.isEmpty(publishGoodsParams.getWaybillType())) {
                    // Within this fragment, only this line and its twin in the publish handler
                    // write the waybill type, and both write "1".
                    publishGoodsParams.setWaybillType("1");
                }
                // The checked freight type decides which price receives the quote in cents:
                // per-car fills carloadPrice and per-ton fills transitPrice. For example, "800"
                // per car becomes carloadPrice "80000". If neither button is checked, the quote is
                // not read at all.
                if (transFeeCarRb.isChecked()) {
                    if (TextUtils.isEmpty(transPrice)) {
                        ToastUtils.showShort(mActivity, "请输入报价");
                        return;
                    }
                    if (NumberUtils.parseDoubleNumber(transPrice) <= 0) {
                        ToastUtils.showShort(mActivity, "请输入有效的报价");
                        return;
                    }
                    publishGoodsParams.setCarloadPrice(NumberUtils.getStringNumber((NumberUtils.parseDoubleNumber(transPrice) * 100), 0));
                } else if (transFeeUnitRb.isChecked()) {
                    if (TextUtils.isEmpty(transPrice)) {
                        ToastUtils.showShort(mActivity, "请输入报价");
                        return;
                    }
                    if (NumberUtils.parseDoubleNumber(transPrice) <= 0) {
                        ToastUtils.showShort(mActivity, "请输入有效的报价");
                        return;
                    }
                    publishGoodsParams.setTransitPrice(NumberUtils.getStringNumber((NumberUtils.parseDoubleNumber(transPrice) * 100), 0));
                }
                // The receipt status is written before the amount is checked. For that reason a
                // failed check still leaves the status updated in the params.
                if (backBillNoRb.isChecked()) {
                    publishGoodsParams.setReceiptStatus(false);
                } else if (backBillYesRb.isChecked()) {
                    publishGoodsParams.setReceiptStatus(true);
                    if (TextUtils.isEmpty(receiptAmount)) {
                        ToastUtils.showShort(mActivity, "请输入押回单金额");
                        return;
                    }
                    // Unlike the prices, a zero back-bill amount is accepted; only negatives are
                    // rejected.
                    if (NumberUtils.parseDoubleNumber(receiptAmount) < 0) {
                        ToastUtils.showShort(mActivity, "请输入有效的押回单金额");
                        return;
                    }
                    // Multiplies the text by 100 with no decimals, so "50.5" becomes "5050".
                    publishGoodsParams.setReceiptAmount(ArithmeticUtil.strMul2(receiptAmount, "100", 0));
                }
                // initDefault already sets range "1", so this fallback matters only if something
                // cleared it.
                if (TextUtils.isEmpty(publishGoodsParams.getIssueRange())) {
                    publishGoodsParams.setIssueRange("1");
                }
                // In save mode, range "3" needs no further data. Every other range needs the
                // vehicle type, length and load, which come only from request code 5 or a
                // template.
                if (TextUtils.equals(publishGoodsParams.getIssueRange(), "3")) {

                } else {
                    if (TextUtils.isEmpty(publishGoodsParams.getVehType()) || TextUtils.isEmpty(publishGoodsParams.getVehLength()) || TextUtils.isEmpty(publishGoodsParams.getVehLoad())) {
                        ToastUtils.showShort(mActivity, "请选择车辆要求");
                        return;
                    }
                }
                // Loss type "0" means an absolute tonnage and "1" means a rate.
                publishGoodsParams.setLossRangeType(numberRb.isChecked() ? "0" : "1");
                if (TextUtils.isEmpty(lossNumber)) {
                    ToastUtils.showShort(mActivity, "请输入亏损值");
                    return;
                }
                if (NumberUtils.parseDoubleNumber(lossNumber) < 0) {
                    ToastUtils.showShort(mActivity, "请输入有效的亏损值");
                    return;
                }
                // A tonnage keeps three decimals, so "1.5" becomes "1.500". A rate is divided by
                // 100 and kept to four decimals, so "2.5" percent becomes "0.0250".
                publishGoodsParams.setLossRange(numberRb.isChecked() ? NumberUtils.getStringNumber(lossNumber, 3) : NumberUtils.getStringNumber((NumberUtils.parseDoubleNumber(lossNumber) / 100), 4));
                // The deposit row is visible unless range "3" was chosen in the popup. A hidden
                // row leaves bookingFreezeAmount at whatever value it already had.
                if (depositRl.getVisibility() == View.VISIBLE) {
                    if (NumberUtils.parseDoubleNumber(deposit) < 0) {
                        ToastUtils.showShort(mActivity, "请输入有效的抢单押金");
                        return;
                    }
                    publishGoodsParams.setBookingFreezeAmount(NumberUtils.getStringNumber((NumberUtils.parseDoubleNumber(deposit) * 100), 0));
                }
                // initDefault sets prepay rule "1", so this check fails only if a prepay result
                // returned an empty rule.
                if (TextUtils.isEmpty(publishGoodsParams.getPrepayRule())) {
                    ToastUtils.showShort(mActivity, "请选择预付规则");
                    return;
                }
                // The line id comes from the default line found at startup, or from request codes
                // 6, 9 or 10.
                if (TextUtils.isEmpty(publishGoodsParams.getGoodsLineId())) {
                    ToastUtils.showShort(mActivity, "请选择路线");
                    return;
                }
                publishGoodsParams.setGoodsFee(feeList);
                publishGoodsParams.setComputingStatus("0");
                publishGoodsParams.setRemakrs(remark);
                // Shipper and platform ids are read from stored preferences on every press rather
                // than cached in the fragment.
                publishGoodsParams.setShipperId(SP.getId(mActivity));//货主id
                publishGoodsParams.setPlatformId(SP.getPlatformId(mActivity));//平台

                // The guard keeps a second tap from opening the name dialog again while it is
                // already open. The presenter is called only from that dialog's confirm button.
                if (!dialog.isShowing()) dialog.showDialog();
            }
        });
        // Runs the publish path. It repeats the save validation and adds three checks:
        // authentication, the back-bill recipient and the carrier list for range "3".
        ClickUtils.singleClick(publishBtn, new ClickUtils.OnSingleClickListener() {
            @Override
            public void click(View view) {
                // isPassed is still false until the auth reply arrives, so a tap before the reply
                // is refused in the same way as for an unverified account.
                if (!isPassed) {
                    //提示用户没有通过
                    mActivity.showNoticeDialog("请等待审核！");
                    return;
                }
                // The converted values below are written into the shared params as each check
                // passes. An early return therefore leaves the fields that were already validated
                // updated.
                String unitPrice = unitPriceEt.getText().toString().trim();
                String transPrice = transPriceEt.getText().toString().trim();
                String receiptAmount = receiptAmountEt.getText().toString().trim();
                String deposit = depositEt.getText().toString().trim();
                String lossNumber = lossNumberEt.getText().toString().trim();
                String remark = remarkEt.getText().toString().trim();
                // Each remaining check mirrors the save handler, with the same unit conversions,
                // so a change to one handler's rules needs the same change in the other.
                if (TextUtils.isEmpty(publishGoodsParams.getGoodsName())) {
                    ToastUtils.showShort(mActivity, "请填写货源明细");
                    return;
                }
                if (TextUtils.isEmpty(unitPrice)) {
                    ToastUtils.showShort(mActivity, "请输入货物单价");
                    return;
                }
                if (NumberUtils.parseDoubleNumber(unitPrice) <= 0) {
                    ToastUtils.showShort(mActivity, "请输入有效的货物单价");
                    return;
                }
                //单价
                publishGoodsParams.setGoodsPrice(NumberUtils.getStringNumber((NumberUtils.parseDoubleNumber(unitPrice) * 100), 0));
                //判断运输方式
                if (TextUtils.isEmpty(publishGoodsParams.getWaybillType())) {
                    publishGoodsParams.setWaybillType("1");
                }
                if (transFeeCarRb.isChecked()) {
                    if (TextUtils.isEmpty(transPrice)) {
                        ToastUtils.showShort(mActivity, "请输入报价");
                        return;
                    }
                    if (NumberUtils.parseDoubleNumber(transPrice) <= 0) {
                        ToastUtils.showShort(mActivity, "请输入有效的报价");
                        return;
                    }
                    publishGoodsParams.setCarloadPrice(NumberUtils.getStringNumber((NumberUtils.parseDoubleNumber(transPrice) * 100), 0));
                } else if (transFeeUnitRb.isChecked()) {
                    if (TextUtils.isEmpty(transPrice)) {
                        ToastUtils.showShort(mActivity, "请输入报价");
                        return;
                    }
                    if (NumberUtils.parseDoubleNumber(transPrice) <= 0) {
                        ToastUtils.showShort(mActivity, "请输入有效的报价");
                        return;
                    }
                    publishGoodsParams.setTransitPrice(NumberUtils.getStringNumber((NumberUtils.parseDoubleNumber(transPrice) * 100), 0));
                }
                if (backBillNoRb.isChecked()) {
                    publishGoodsParams.setReceiptStatus(false);
                } else if (backBillYesRb.isChecked()) {
                    publishGoodsParams.setReceiptStatus(true);
                    if (TextUtils.isEmpty(receiptAmount)) {
                        ToastUtils.showShort(mActivity, "请输入押回单金额");
                        return;
                    }
                    if (NumberUtils.parseDoubleNumber(receiptAmount) < 0) {
                        ToastUtils.showShort(mActivity, "请输入有效的押回单金额");
                        return;
                    }
                    publishGoodsParams.setReceiptAmount(ArithmeticUtil.strMul2(receiptAmount, "100", 0));
                    // A recipient is required only when the back bill is on. Its id comes from the
                    // default recipient at startup, or from request codes 2 or 8.
                    if (TextUtils.isEmpty(publishGoodsParams.getRecipientsId())) {
                        ToastUtils.showShort(mActivity, "请选择收件人");
                        return;
                    }
                }
                if (TextUtils.isEmpty(publishGoodsParams.getIssueRange())) {
                    publishGoodsParams.setIssueRange("1");
                }
                // The named-carrier range needs the comma-joined vehicle ids built by request code
                // 7.
                if (TextUtils.equals(publishGoodsParams.getIssueRange(), "3")) {
                    if (TextUtils.isEmpty(publishGoodsParams.getVehicleId())) {
                        ToastUtils.showShort(mActivity, "请选择承运人");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(publishGoodsParams.getVehType()) || TextUtils.isEmpty(publishGoodsParams.getVehLength()) || TextUtils.isEmpty(publishGoodsParams.getVehLoad())) {
                        ToastUtils.showShort(mActivity, "请选择车辆要求");
                        return;
                    }
                }
                // Uses the same loss encoding as the save handler: "0" for tonnage with three
                // decimals, "1" for a rate divided by 100 with four decimals.
                publishGoodsParams.setLossRangeType(numberRb.isChecked() ? "0" : "1");
                if (TextUtils.isEmpty(lossNumber)) {
                    ToastUtils.showShort(mActivity, "请输入亏损值");
                    return;
                }
                if (NumberUtils.parseDoubleNumber(lossNumber) < 0) {
                    ToastUtils.showShort(mActivity, "请输入有效的亏损值");
                    return;
                }
                publishGoodsParams.setLossRange(numberRb.isChecked() ? NumberUtils.getStringNumber(lossNumber, 3) : NumberUtils.getStringNumber((NumberUtils.parseDoubleNumber(lossNumber) / 100), 4));
                // The deposit is converted to cents only while its row is visible, as in the save
                // handler.
                if (depositRl.getVisibility() == View.VISIBLE) {
                    if (NumberUtils.parseDoubleNumber(deposit) < 0) {
                        ToastUtils.showShort(mActivity, "请输入有效的抢单押金");
                        return;
                    }
                    publishGoodsParams.setBookingFreezeAmount(NumberUtils.getStringNumber((NumberUtils.parseDoubleNumber(deposit) * 100), 0));
                }
                if (TextUtils.isEmpty(publishGoodsParams.getPrepayRule())) {
                    ToastUtils.showShort(mActivity, "请选择预付规则");
                    return;
                }
                if (TextUtils.isEmpty(publishGoodsParams.getGoodsLineId())) {
                    ToastUtils.showShort(mActivity, "请选择路线");
                    return;
                }
                // Fees, a computing status of "0", the remark and the two stored ids are attached
                // last, once every check has passed.
                publishGoodsParams.setGoodsFee(feeList);
                publishGoodsParams.setComputingStatus("0");
                publishGoodsParams.setRemakrs(remark);
                publishGoodsParams.setShipperId(SP.getId(mActivity));//货主id
                publishGoodsParams.setPlatformId(SP.getPlatformId(mActivity));//平台
                // This handler does not clear or reset the form after handing the params to the
                // presenter.
                presenter.publishGoods(publishGoodsParams);
            }
        });
    }

    /**
     * The confirm button finishes the host activity, which discards the whole form.
     */
    private void initTipsDialog() {
        backDialog = new CommonDialog(mActivity);
        backDialog.setTitle("温馨提示");
        backDialog.setMessageTv("确定放弃当前操作么？");
        backDialog.setOnConfirmListener(new CommonDialog.OnConfirmListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
    }

    /**
     * Builds the leave-confirm dialog on its first use and shows it. The left title view calls
     * this method.
     */
    public void showTipsDialog() {
        if (backDialog == null) {
            initTipsDialog();
        }
        backDialog.showDialog();
    }

    /**
     * Creates the template-name dialog. Its confirm button rejects an empty name and passes the
     * name together with the shared params, as the save handler left them, to the presenter.
     * hideDialog closes it afterwards.
     */
    private void initInputDialog() {
        dialog = new AddCustomerDialog(mActivity);
        dialog.setTitle("模版名称");
        dialog.setHintMessageTv("请输入模版名称");
        dialog.setOnConfirmListener(new AddCustomerDialog.OnConfirmListener() {
            @Override
            public void onClick(View v) {
                String message = dialog.getMessage();
                if (TextUtils.isEmpty(message)) {
                    ToastUtils.showShort(mActivity, "请输入模版名称");
                    return;
                }
                presenter.saveGoodsTemple(message, publishGoodsParams);
            }
        });
    }

    /**
     * Sets the starting state and starts two startup requests. The prepay rule starts as "1" (the
     * rate form) with all four prepay parts at "0", and the issue range starts at "1".
     */
    private void initDefault() {
        publishGoodsParams.setPrepayRule("1");
        publishGoodsParams.setPrepayOil("0");
        publishGoodsParams.setPrepayGas("0");
        publishGoodsParams.setPrepayEtc("0");
        publishGoodsParams.setPrepayCash("0");
        publishGoodsParams.setIssueRange("1");
        // The prepay summary is built from the same params values that would be submitted, each
        // part formatted as a percentage with two decimals.
        prepayRuleDetailTv.setText(Html.fromHtml("油费:<font color=\"#d72a25\">" + NumberUtils.getStringPercent(publishGoodsParams.getPrepayOil(), 2) + "</font>"));
        prepayRuleDetailTv.append(Html.fromHtml("&nbsp;&nbsp;&nbsp;&nbsp;气费:<font color=\"#d72a25\">" + NumberUtils.getStringPercent(publishGoodsParams.getPrepayGas(), 2) + "</font>"));
        prepayRuleDetailTv.append(Html.fromHtml("&nbsp;&nbsp;&nbsp;&nbsp;ETC:<font color=\"#d72a25\">" + NumberUtils.getStringPercent(publishGoodsParams.getPrepayEtc(), 2) + "</font>"));
        prepayRuleDetailTv.append(Html.fromHtml("&nbsp;&nbsp;&nbsp;&nbsp;现金:<font color=\"#d72a25\">" + NumberUtils.getStringPercent(publishGoodsParams.getPrepayCash(), 2) + "</font>"));
        // A single model call serves two callbacks: the first receives the shipper's auth config
        // and the second receives the shipper's line list.
        AppModel.getInstance().checkAuthStatusAndGetShipperLineList(SP.getId(mActivity), new BaseApi.OnDataListener<ShipperConfigEntity>() {
            @Override
            public void onNoData() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onDataArrived(ShipperConfigEntity item) {
                // Returns early if the view was unbound before the reply arrived.
                if (receiptAmountEt == null) return;
                shipperConfig = item;
                // Only the first config item is read. An empty list leaves isPassed false and the
                // receipt field untouched.
                if (shipperConfig.getItemCount() > 0) {
                    ShipperConfigEntity.ItemListBean itemListBean = shipperConfig.getItemList().get(0);
                    // Recognised statuses are "-1", "0", "1" and "2". Only "1" enables publishing,
                    // while "-1" and "2" also open the real-name screen. Any other value leaves
                    // isPassed unchanged.
                    switch (itemListBean.getShipperInfo().getAuthStatus()) {
                        case "-1":
                            //未认证
                            isPassed = false;
                            ToastUtils.showLong(mActivity, "账户未认证，请先认证");
                            mActivity.jumpToActivity(RealNameAuthenticationActivity.class);
                            break;
                        case "0":
                            isPassed = false;
                            mActivity.showNoticeDialog("请等待审核");
                            break;
                        case "1":
                            //已经认证
                            isPassed = true;
                            break;
                        case "2":
                            //认证未通过
                            isPassed = false;
                            ToastUtils.showLong(mActivity, "认证未通过，请重新提交资料");
                            mActivity.jumpToActivity(RealNameAuthenticationActivity.class);
                            break;
                    }
                    // The configured receipt amount is in cents and is shown in yuan with two
                    // decimals, so 5000 becomes "50.00". This overwrites whatever is in the field.
                    receiptAmountEt.setText(NumberUtils.getStringNumber(ArithmeticUtil.div(itemListBean.getReceiptAmount(), 100.0), 2));
                }
            }
        }, new BaseApi.CallBackForList<ShipperLineListEntity>(mActivity) {
            @Override
            public void onNextStep(ShipperLineListEntity item, String message) {
                // Reads the line list. Only the first line flagged as default fills the address
                // rows and sets the line id; if none is flagged, no line is chosen.
                if (beginAddressTv == null) return;
                shipperLineList = item;
                for (ShipperLineListEntity.ItemListBean itemListBean : shipperLineList.getItemList()) {
                    if (itemListBean.isDefaultX()) {
                        // The province is shown only when its name contains the province or
                        // autonomous-region marker. Other province names are dropped, and the text
                        // starts at the city.
                        beginAddressTv.setText("" + (itemListBean.getSendProvince().contains("省") || itemListBean.getSendProvince().contains("自治区") ? itemListBean.getSendProvince() : "") + itemListBean.getSendCity() + itemListBean.getSendRegion() + "\n" + itemListBean.getSendShortname());
                        endAddressTv.setText("" + (itemListBean.getReciveProvince().contains("省") || itemListBean.getReciveProvince().contains("自治区") ? itemListBean.getReciveProvince() : "") + itemListBean.getReciveCity() + itemListBean.getReciveRegion() + "\n" + itemListBean.getReciveShortname());
                        publishGoodsParams.setGoodsLineId(itemListBean.getId());
                        break;
                    }
                }
            }

            @Override
            public void onNoData() {
                // The add-line prompt appears only if the auth callback has already set isPassed
                // to true by the time this callback runs.
                if (beginAddressTv == null) return;
                if (isPassed)
                    showCommonDialog();
            }

            @Override
            public void onCompleteStep() {

            }

            @Override
            public void onErrorStep(Throwable e) {

            }

            @Override
            public void onPreStep() {

            }
        });
        // Loads the first page of the shipper's recipients. The shipper id is read from
        // preferences and defaults to an empty string.
        AppModel.getInstance().getRecipientsList("", "", (String) SPUtils.get(getMyContext(), SPKey.id, ""), 1, new BaseApi.CallBackForList<DeliveryAddressEntity>(mActivity) {
            @Override
            public void onNextStep(DeliveryAddressEntity item, String message) {
                if (deliveryAddressTv == null) return;
                deliveryAddress = item;
                // Keeps the whole page in deliveryAddress for the preloader. The first recipient
                // flagged as default sets the recipient id and the address text, and later entries
                // are ignored.
                for (DeliveryAddressEntity.ItemListBean itemListBean : deliveryAddress.getItemList()) {
                    if (itemListBean.isDefaultStatus()) {
                        publishGoodsParams.setRecipientsId(itemListBean.getId());
                        deliveryAddressTv.setText("" + getAddress(itemListBean.getProvinceName(), itemListBean.getCityName(), itemListBean.getRegionName()) + itemListBean.getAddress() + "\n" + itemListBean.getName() + "\t" + itemListBean.getMobile());
                        break;
                    }
                }
            }

            @Override
            public void onNoData() {

            }

            @Override
            public void onCompleteStep() {

            }

            @Override
            public void onErrorStep(Throwable e) {

            }

            @Override
            public void onPreStep() {

            }
        });
    }

    /**
     * The prompt is built only once. Its confirm opens the add-line screen with request code 10,
     * and case 10 then reloads the lines and selects the default one.
     */
    private void showCommonDialog() {
        if (commonDialog == null) {
            commonDialog = new CommonDialog(mActivity);
            commonDialog.setTitle("温馨提示");
            commonDialog.setMessageTv("请先添加线路");
            commonDialog.setOnConfirmListener(new CommonDialog.OnConfirmListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mActivity, AddLine1Activity.class);
                    intent.putExtra("title", "添加线路");
                    startActivityForResult(intent, 10);
                }
            });
        }
        commonDialog.showDialog();
    }

    /**
     * Fills the bottom popup with the two range choices, rendering each with the common popup row
     * layout.
     */
    private void initPopwindow() {
        commonChoosePopwindow = new CommonChoosePopwindow<CommonEntity>(mActivity);
        commonChoosePopwindow.setMenuAdapter(new BaseRecycleViewAdapter<CommonEntity>(mActivity, rangeList, R.layout.item_popwindow_common) {
            @Override
            public void bindView(MyViewHolder holder, int position) {
                final CommonEntity itemData = getItemData(position);
                holder.setText(R.id.item_popwindow_common_title, itemData.getDictName());
                holder.setOnClickListener(R.id.item_popwindow_common_title, new MyOnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Choosing a range dismisses the popup and stores the dict value. Range
                        // "3" hides the deposit row, its divider and the vehicle-rule row, and
                        // opens the driver list with request code 7. Range "1" shows the three
                        // rows again.
                        commonChoosePopwindow.dismiss();
                        publishRangeTv.setText(itemData.getDictName());
                        publishGoodsParams.setIssueRange(itemData.getDictValue());
                        depositRl.setVisibility(TextUtils.equals(itemData.getDictValue(), "3") ? View.GONE : View.VISIBLE);
                        depositLine.setVisibility(TextUtils.equals(itemData.getDictValue(), "3") ? View.GONE : View.VISIBLE);
                        trackRuleRl.setVisibility(TextUtils.equals(itemData.getDictValue(), "3") ? View.GONE : View.VISIBLE);
                        if (TextUtils.equals(itemData.getDictValue(), "3")) {
                            //指定承运人
                            Intent intent = new Intent(mActivity, DriverListActivity.class);
                            startActivityForResult(intent, 7);
                        }
                    }
                });
            }
        });
    }

    /**
     * Adds no behavior beyond the base class.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public BaseActivity getMyContext() {
        return mActivity;
    }

    /**
     * The null check covers the case where the presenter calls this before initInputDialog has
     * run.
     */
    @Override
    public void hideDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void setPresenter(GoodsPublishContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * After unbinding, every bound view field is null. Late callbacks rely on the null checks they
     * make before updating the UI.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.fragment_goods_publish_goodsDetailRl, R.id.fragment_goods_publish_deliveryAddressRl, R.id.fragment_goods_publish_publishRangeTv,
            R.id.fragment_goods_publish_beginAddressRl, R.id.fragment_goods_publish_endAddressRl, R.id.fragment_goods_publish_ownerFeeRl,
            R.id.fragment_goods_publish_prepayRuleRl, R.id.fragment_goods_publish_trackRuleRl})
    public void onViewClicked(View view) {
        // Each row either opens a picker with its own request code or shows the range popup. The
        // results return through onActivityResult.
        switch (view.getId()) {
            case R.id.fragment_goods_publish_goodsDetailRl:
                //填写货源明细
                Intent intent0 = new Intent(mActivity, GoodsPublishDetailActivity.class);
                // The shared params travel as an extra. The result in case 1 copies selected
                // fields back instead of replacing the object, so other form state is kept.
                intent0.putExtra("params", publishGoodsParams);//其他数据
                startActivityForResult(intent0, 1);
                break;
            // Opens the address manager through the preloader. The loader returns the recipients
            // page: cached after a 200 ms pause if the startup request has finished, or fetched
            // and waited for on the loader's thread if not.
            case R.id.fragment_goods_publish_deliveryAddressRl:
                //收件地址，可以修改信息
                jumpToActivity(new Intent(mActivity, DeliveryAddressManageActivity.class), 8, new DataLoader<DeliveryAddressEntity>() {
                    @Override
                    public DeliveryAddressEntity loadData() {
                        // deliveryAddress is still null when the startup recipients request has
                        // not delivered data yet, so the loader issues its own request.
                        if (deliveryAddress == null) {
                            // The loader's own thread is the monitor shared with the callback. The
                            // one-element array lets the anonymous callback record completion,
                            // because captured locals must be effectively final.
                            final Thread thread = Thread.currentThread();
                            final boolean[] done = {false};
                            AppModel.getInstance().getRecipientsList("", "", (String) SPUtils.get(getMyContext(), SPKey.id, ""), 1, new BaseApi.CallBackForList<DeliveryAddressEntity>(mActivity) {
                                @Override
                                public void onNextStep(DeliveryAddressEntity item, String message) {
                                    preData = item;
                                }

                                @Override
                                public void onNoData() {
                                    preData = new DeliveryAddressEntity();
                                }

                                @Override
                                public void onCompleteStep() {
                                    // Sets the flag and notifies under the same monitor as the
                                    // wait below, so the waiting thread sees done[0] become true.
                                    synchronized (thread) {
                                        done[0] = true;
                                        if (thread.isAlive()) {
                                            thread.notify();
                                        }
                                    }
                                }

                                @Override
                                public void onErrorStep(Throwable e) {

                                }

                                @Override
                                public void onPreStep() {
                                    // preData is reset when the request starts, so a value from
                                    // an earlier request is not returned.
                                    preData = null;
                                }
                            });
                            // Blocks the loader thread, not the UI thread, until onCompleteStep
                            // has run.
                            synchronized (thread) {
                                try {
                                    // The thread waits only if the request has not completed
                                    // yet. If the callback already ran, a wait here would never be
                                    // notified.
                                    if (!done[0])
                                        thread.wait();
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Returns whatever onNextStep or onNoData stored; onNoData supplies an
                            // empty entity rather than null.
                            return preData;
                        } else {
                            // Waits 200 ms before returning the cached page.
                            try {
                                Thread.sleep(200);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            return deliveryAddress;
                        }
                    }
                });
                break;
            // Opens the range popup from the bottom; the choice is handled in the adapter click
            // set up by initPopwindow.
            case R.id.fragment_goods_publish_publishRangeTv:
                //发布范围
                commonChoosePopwindow.showBottom();
                break;
            case R.id.fragment_goods_publish_beginAddressRl:
                // The begin and end rows open the same line manager with the same request code 6
                // and pass the current line id, so either row picks the whole line.
                Intent intent1 = new Intent(mActivity, LineManageActivity.class);
                intent1.putExtra("params", publishGoodsParams.getGoodsLineId());
                startActivityForResult(intent1, 6);
                //起始地址
                break;
            case R.id.fragment_goods_publish_endAddressRl:
                Intent intent2 = new Intent(mActivity, LineManageActivity.class);
                intent2.putExtra("params", publishGoodsParams.getGoodsLineId());
                startActivityForResult(intent2, 6);
                //目的地址
                break;
            case R.id.fragment_goods_publish_ownerFeeRl:
                //业主收费项
                Intent intent3 = new Intent(mActivity, GoodsFeeActivity.class);
                // Passes the current fee list, which is null if no fees have been chosen yet.
                intent3.putExtra("params", feeList);//其他数据
                startActivityForResult(intent3, 3);
                break;
            case R.id.fragment_goods_publish_prepayRuleRl:
                //预付规则
                Intent intent4 = new Intent(mActivity, PrepayRuleActivity.class);
                intent4.putExtra("params", publishGoodsParams);//其他数据
                startActivityForResult(intent4, 4);
                break;
            case R.id.fragment_goods_publish_trackRuleRl:
                //车辆要求
                Intent intent5 = new Intent(mActivity, TrackRuleActivity.class);
                intent5.putExtra("params", publishGoodsParams);//其他数据
                // Tells the vehicle-rule screen whether per-car pricing is currently checked.
                intent5.putExtra("flag", transFeeCarRb.isChecked());//其他数据
                startActivityForResult(intent5, 5);
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.fragment_goods_publish_transFeeCarRb:
                priceUnit2Tv.setText("元/车");
                break;
            case R.id.fragment_goods_publish_transFeeUnitRb:
                priceUnit2Tv.setText("元/吨");
                break;
            case R.id.fragment_goods_publish_backBillYesRb:
                receiptLl.setVisibility(View.VISIBLE);
                break;
            case R.id.fragment_goods_publish_backBillNoRb:
                receiptLl.setVisibility(View.GONE);
                break;
            case R.id.fragment_goods_publish_numberRb:
                lossNumberEt.addTextChangedListener(new EditTextJudgeNumberWatcher(lossNumberEt, 5, 3));
                priceUnit4Tv.setText("吨");
                break;
            case R.id.fragment_goods_publish_rateRb:
                lossNumberEt.addTextChangedListener(new EditTextJudgeNumberWatcher(lossNumberEt, 5, 2));
                priceUnit4Tv.setText("%");
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    // Copies the goods fields from the returned copy. The quantity is kept to
                    // three decimals and the unit is fixed to tons, so "12.5" shows as
                    // "name[12.500吨]".
                    PublishGoodsParams item = data.getParcelableExtra("params");
                    publishGoodsParams.setGoodsCategory(item.getGoodsCategory());//分类名称
                    publishGoodsParams.setGoodsCategotyCode(item.getGoodsCategotyCode());//货物分类
                    publishGoodsParams.setGoodsName(item.getGoodsName());//货物名称
                    publishGoodsParams.setGoodsNumber(NumberUtils.getStringNumber(item.getGoodsNumber(), 3));//货物数量
                    publishGoodsParams.setCustomerName(item.getCustomerName());//客户名称
                    publishGoodsParams.setAutoVerify(item.getAutoVerify());
                    publishGoodsParams.setNumberUnits("吨");//数量单位
                    publishGoodsParams.setVerifyValidTime(item.getVerifyValidTime());
                    goodsDetailTv.setText(publishGoodsParams.getGoodsName() + "[" + NumberUtils.getStringNumber(item.getGoodsNumber(), 3) + publishGoodsParams.getNumberUnits() + "]");
                }
                break;
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    PublishGoodsParams item = data.getParcelableExtra("params");
                    // Converts the returned back-bill amount to cents, so "30" becomes "3000", and
                    // stores the recipient id.
                    publishGoodsParams.setReceiptAmount(NumberUtils.getStringNumber(NumberUtils.parseDoubleNumber(item.getReceiptAmount()) * 100, 0));
                    publishGoodsParams.setRecipientsId(item.getRecipientsId());//回单收件人id
                }
                break;
            case 3:
                if (resultCode == Activity.RESULT_OK) {
                    //业主费用项
                    feeList = (ArrayList<HashMap<String, Object>>) data.getSerializableExtra("params");
                    publishGoodsParams.setGoodsFee(feeList);
                    ownerFeeTv.setText("" + feeList.size() + "个收费项");
                    ownerFeeLl.setVisibility(feeList.size() == 0 ? View.GONE : View.VISIBLE);
                    ownerFeeLl.removeAllViews();
                    for (HashMap<String, Object> map : feeList) {
                        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_other_detail_goods_fee, ownerFeeLl, false);
                        TextView name = view.findViewById(R.id.item_other_detail_goods_fee_nameTv);
                        name.setText(map.get("name").toString());
                        TextView value = view.findViewById(R.id.item_other_detail_goods_fee_valueTv);
                        // Amounts are stored in cents and shown in yuan: 1500 with feeUnit "1"
                        // shows "15.00元/车", and any other unit shows "元/吨".
                        value.setText(NumberUtils.getStringNumber(NumberUtils.parseDoubleNumber(map.get("amount").toString()) / 100, 2));
                        //feeUnit为1时按车
                        value.append(TextUtils.equals(map.get("feeUnit").toString(), "1") ? "元/车" : "元/吨");
                        ownerFeeLl.addView(view);
                    }
                }
                break;
            case 4:
                if (resultCode == Activity.RESULT_OK) {
                    //预付规则
                    PublishGoodsParams item = data.getParcelableExtra("params");
                    // Rule "1" means rates entered as percentages, so "30" becomes "0.3000". Any
                    // other rule means fixed amounts in yuan, stored in cents, so "200" becomes
                    // "20000".
                    publishGoodsParams.setPrepayRule(item.getPrepayRule());
                    publishGoodsParams.setPrepayOil(TextUtils.equals(publishGoodsParams.getPrepayRule(), "1") ? NumberUtils.getStringNumber(NumberUtils.parseDoubleNumber(item.getPrepayOil()) / 100, 4) : NumberUtils.getStringNumber(NumberUtils.parseDoubleNumber(item.getPrepayOil()) * 100, 0));//比例或定额
                    publishGoodsParams.setPrepayGas(TextUtils.equals(publishGoodsParams.getPrepayRule(), "1") ? NumberUtils.getStringNumber(NumberUtils.parseDoubleNumber(item.getPrepayGas()) / 100, 4) : NumberUtils.getStringNumber(NumberUtils.parseDoubleNumber(item.getPrepayGas()) * 100, 0));//比例或定额
                    publishGoodsParams.setPrepayCash(TextUtils.equals(publishGoodsParams.getPrepayRule(), "1") ? NumberUtils.getStringNumber(NumberUtils.parseDoubleNumber(item.getPrepayCash()) / 100, 4) : NumberUtils.getStringNumber(NumberUtils.parseDoubleNumber(item.getPrepayCash()) * 100, 0));//比例或定额
                    publishGoodsParams.setPrepayEtc(TextUtils.equals(publishGoodsParams.getPrepayRule(), "1") ? NumberUtils.getStringNumber(NumberUtils.parseDoubleNumber(item.getPrepayEtc()) / 100, 4) : NumberUtils.getStringNumber(NumberUtils.parseDoubleNumber(item.getPrepayEtc()) * 100, 0));//比例或定额
                    prepayRuleTv.setText(TextUtils.equals(item.getPrepayRule(), "1") ? "比例" : "定额");
                    // Rates are shown as formatted percentages from the stored fractions. Fixed
                    // amounts are shown from the returned yuan values with two decimals and a yuan
                    // suffix.
                    prepayRuleDetailTv.setText(Html.fromHtml("油费:<font color=\"#d72a25\">" + (TextUtils.equals(item.getPrepayRule(), "1") ? NumberUtils.getStringPercent(publishGoodsParams.getPrepayOil(), 2) : NumberUtils.getStringNumber(item.getPrepayOil(), 2) + "元") + "</font>"));
                    prepayRuleDetailTv.append(Html.fromHtml("&nbsp;&nbsp;&nbsp;&nbsp;气费:<font color=\"#d72a25\">" + (TextUtils.equals(item.getPrepayRule(), "1") ? NumberUtils.getStringPercent(publishGoodsParams.getPrepayGas(), 2) : NumberUtils.getStringNumber(item.getPrepayGas(), 2) + "元") + "</font>"));
                    prepayRuleDetailTv.append(Html.fromHtml("&nbsp;&nbsp;&nbsp;&nbsp;ETC:<font color=\"#d72a25\">" + (TextUtils.equals(item.getPrepayRule(), "1") ? NumberUtils.getStringPercent(publishGoodsParams.getPrepayEtc(), 2) : NumberUtils.getStringNumber(item.getPrepayEtc(), 2) + "元") + "</font>"));
                    prepayRuleDetailTv.append(Html.fromHtml("&nbsp;&nbsp;&nbsp;&nbsp;现金:<font color=\"#d72a25\">" + (TextUtils.equals(item.getPrepayRule(), "1") ? NumberUtils.getStringPercent(publishGoodsParams.getPrepayCash(), 2) : NumberUtils.getStringNumber(item.getPrepayCash(), 2) + "元") + "</font>"));
                }
                break;
            case 5:
                if (resultCode == Activity.RESULT_OK) {
                    //返回车辆规则
                    PublishGoodsParams item = data.getParcelableExtra("params");
                    // The three vehicle fields are copied as returned. The summary reads
                    // "[type][length米][load吨]".
                    publishGoodsParams.setVehType(item.getVehType());//车型
                    publishGoodsParams.setVehLength(item.getVehLength());//车长
                    publishGoodsParams.setVehLoad(item.getVehLoad());//载重
                    trackRuleTv.setText("[" + item.getVehType() + "][" + item.getVehLength() + "米][" + item.getVehLoad() + "吨]");
                }
                break;
            case 6:
                if (resultCode == Activity.RESULT_OK) {
                    //返回选择了哪条线路
                    ShipperLineListEntity.ItemListBean item = data.getParcelableExtra("params");
                    // The line id and both address rows are taken from the single line the picker
                    // returned.
                    publishGoodsParams.setGoodsLineId(item.getId());
                    beginAddressTv.setText("" + (item.getSendProvince().contains("省") || item.getSendProvince().contains("自治区") ? item.getSendProvince() : "") + item.getSendCity() + item.getSendRegion() + "\n" + item.getSendShortname());
                    endAddressTv.setText("" + (item.getReciveProvince().contains("省") || item.getReciveProvince().contains("自治区") ? item.getReciveProvince() : "") + item.getReciveCity() + item.getReciveRegion() + "\n" + item.getReciveShortname());
                }
                break;
            case 7:
                if (resultCode == Activity.RESULT_OK) {
                    //指定承运人
                    List<String> list = data.getStringArrayListExtra("params");
                    // Joins the returned ids with commas and removes the last one, so ["a","b"]
                    // becomes "a,b". The driver count is appended to the range label.
                    StringBuilder stringBuilder = new StringBuilder();
                    for (String idItem : list) {
                        stringBuilder.append(idItem).append(",");
                    }
                    stringBuilder.deleteCharAt(stringBuilder.lastIndexOf(","));
                    publishGoodsParams.setVehicleId(stringBuilder.toString());
                    publishRangeTv.append("\t" + list.size() + "个司机");
                }
                break;
            case 8:
                if (resultCode == Activity.RESULT_OK) {
                    //返回收件地址
                    receipt = data.getParcelableExtra("params");
                    // Keeps the chosen recipient, stores its id and rebuilds the address text
                    // through getAddress.
                    publishGoodsParams.setRecipientsId(receipt.getId());
                    deliveryAddressTv.setText("" + getAddress(receipt.getProvinceName(), receipt.getCityName(), receipt.getRegionName()) + receipt.getAddress() + "\n" + receipt.getName() + "\t" + receipt.getMobile());
                }
                break;
            case 9:
                if (resultCode == Activity.RESULT_OK) {
                    //从模版返回数据
                    GoodsTemplateListEntity.ItemListBean item = data.getParcelableExtra("params");
                    //模版id
                    templateId = item.getId();
                    // Refills the form from a template. Amounts arrive as numbers in cents and are
                    // shown in yuan; for example, goodsPrice 1234 becomes "12.34".
                    publishGoodsParams.setGoodsCategory(item.getGoodsCategoty());//分类名称
                    publishGoodsParams.setGoodsCategotyCode(item.getGoodsCategotyCode());//货物分类
                    publishGoodsParams.setGoodsName(item.getGoodsName());//货物名称
                    publishGoodsParams.setGoodsNumber(NumberUtils.getStringNumber(item.getGoodsNumber(), 3));//货物数量
                    publishGoodsParams.setCustomerName(item.getCustomerName());//客户名称
                    publishGoodsParams.setAutoVerify(item.getAutoVerify());
                    publishGoodsParams.setNumberUnits("吨");//数量单位
                    publishGoodsParams.setVerifyValidTime(item.getVerifyValidTime());
                    goodsDetailTv.setText("" + publishGoodsParams.getGoodsName() + "[" + NumberUtils.getStringNumber(item.getGoodsNumber(), 3) + publishGoodsParams.getNumberUnits() + "]");
                    unitPriceEt.setText(NumberUtils.getStringNumber(item.getGoodsPrice() / 100.0, 2));
                    // A nonzero carload price selects per-car freight; otherwise the transit price
                    // is shown as per-ton.
                    if (item.getCarloadPrice() != 0) {
                        //按车
                        transFeeCarRb.setChecked(true);
                        transPriceEt.setText(NumberUtils.getStringNumber(item.getCarloadPrice() / 100.0, 2));
                        priceUnit2Tv.setText("元/车");
                    } else {
                        //按吨
                        transFeeUnitRb.setChecked(true);
                        transPriceEt.setText(NumberUtils.getStringNumber(item.getTransitPrice() / 100.0, 2));
                        priceUnit2Tv.setText("元/吨");
                    }
                    // The back-bill radio and the visibility of the amount row both follow the
                    // template's receipt status.
                    if (item.isReceiptStatus()) {
                        //押回单
                        backBillYesRb.setChecked(true);
                        receiptAmountEt.setText(NumberUtils.getStringNumber(item.getReceiptAmount() / 100.0, 2));
                    } else {
                        backBillNoRb.setChecked(true);
                    }
                    receiptLl.setVisibility(item.isReceiptStatus() ? View.VISIBLE : View.GONE);
                    depositEt.setText(NumberUtils.getStringNumber(item.getBookingFreezeAmount() / 100.0, 2));
                    // Loss type "0" is shown as tons with three decimals. Otherwise the stored
                    // fraction is multiplied by 100, so 0.025 shows as "2.5" in the percent field.
                    if (TextUtils.equals(item.getLossRangeType(), "0")) {
                        numberRb.setChecked(true);
                        priceUnit4Tv.setText("吨");
                        lossNumberEt.setText(NumberUtils.getStringNumber(item.getLossRange(), 3));
                    } else {
                        rateRb.setChecked(true);
                        priceUnit4Tv.setText("%");
                        lossNumberEt.setText("" + ArithmeticUtil.mul2(item.getLossRange(), 100.0, 2));
                    }
                    // Any issue range other than "1" is treated as the named-carrier range "3".
                    // Only the label and the params value change here.
                    if (TextUtils.equals(item.getIssueRange(), "1")) {
                        publishGoodsParams.setIssueRange("1");
                        publishRangeTv.setText("不限");
                    } else {
                        publishGoodsParams.setIssueRange("3");
                        publishRangeTv.setText("指定承运人");
                    }
                    publishGoodsParams.setPrepayRule(item.getPrepayRule());
                    // Template prepay values are already stored values, fractions for rule "1" and
                    // cents otherwise, so they are only reformatted, not scaled.
                    publishGoodsParams.setPrepayOil(TextUtils.equals(publishGoodsParams.getPrepayRule(), "1") ? NumberUtils.getStringNumber(item.getPrepayOil(), 4) : NumberUtils.getStringNumber(item.getPrepayOil(), 0));//比例或定额
                    publishGoodsParams.setPrepayGas(TextUtils.equals(publishGoodsParams.getPrepayRule(), "1") ? NumberUtils.getStringNumber(item.getPrepayGas(), 4) : NumberUtils.getStringNumber(item.getPrepayGas(), 0));//比例或定额
                    publishGoodsParams.setPrepayCash(TextUtils.equals(publishGoodsParams.getPrepayRule(), "1") ? NumberUtils.getStringNumber(item.getPrepayCash(), 4) : NumberUtils.getStringNumber(item.getPrepayCash(), 0));//比例或定额
                    publishGoodsParams.setPrepayEtc(TextUtils.equals(publishGoodsParams.getPrepayRule(), "1") ? NumberUtils.getStringNumber(item.getPrepayEtc(), 4) : NumberUtils.getStringNumber(item.getPrepayEtc(), 0));//比例或定额
                    prepayRuleTv.setText(TextUtils.equals(item.getPrepayRule(), "1") ? "比例" : "定额");
                    // For fixed amounts the summary divides the template's cents by 100, so 20000
                    // shows as "200.00元".
                    prepayRuleDetailTv.setText(Html.fromHtml("油费:<font color=\"#d72a25\">" + (TextUtils.equals(item.getPrepayRule(), "1") ? NumberUtils.getStringPercent(publishGoodsParams.getPrepayOil(), 2) : NumberUtils.getStringNumber(item.getPrepayOil() / 100.0, 2) + "元") + "</font>"));
                    prepayRuleDetailTv.append(Html.fromHtml("&nbsp;&nbsp;&nbsp;&nbsp;气费:<font color=\"#d72a25\">" + (TextUtils.equals(item.getPrepayRule(), "1") ? NumberUtils.getStringPercent(publishGoodsParams.getPrepayGas(), 2) : NumberUtils.getStringNumber(item.getPrepayGas() / 100.0, 2) + "元") + "</font>"));
                    prepayRuleDetailTv.append(Html.fromHtml("&nbsp;&nbsp;&nbsp;&nbsp;ETC:<font color=\"#d72a25\">" + (TextUtils.equals(item.getPrepayRule(), "1") ? NumberUtils.getStringPercent(publishGoodsParams.getPrepayEtc(), 2) : NumberUtils.getStringNumber(item.getPrepayEtc() / 100.0, 2) + "元") + "</font>"));
                    prepayRuleDetailTv.append(Html.fromHtml("&nbsp;&nbsp;&nbsp;&nbsp;现金:<font color=\"#d72a25\">" + (TextUtils.equals(item.getPrepayRule(), "1") ? NumberUtils.getStringPercent(publishGoodsParams.getPrepayCash(), 2) : NumberUtils.getStringNumber(item.getPrepayCash() / 100.0, 2) + "元") + "</font>"));
                    //解析业主费用项
                    if (!TextUtils.isEmpty(item.getGoodsTemplateFee())) {
                        // Reuses the existing fee list by clearing it, or creates one. The old fee
                        // rows are removed before parsing.
                        if (feeList == null) {
                            feeList = new ArrayList<>();
                        } else {
                            feeList.clear();
                        }
                        ownerFeeLl.removeAllViews();
                        try {
                            //收费项
                            JSONArray jsonArray = new JSONArray(item.getGoodsTemplateFee());
                            // Each JSON entry becomes a map with name, an integer amount in cents
                            // and feeUnit; missing keys fall back to the defaults of the opt
                            // methods. If parsing fails midway, the entries read before the
                            // failure stay in the list.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("name", jsonObject.optString("name"));
                                map.put("amount", jsonObject.optInt("amount"));
                                map.put("feeUnit", jsonObject.optString("feeUnit"));
                                feeList.add(map);
                            }
                            ownerFeeTv.setText("" + feeList.size() + "个收费项目");
                            for (HashMap<String, Object> map : feeList) {
                                View view = LayoutInflater.from(mActivity).inflate(R.layout.item_other_detail_goods_fee, ownerFeeLl, false);
                                TextView name = view.findViewById(R.id.item_other_detail_goods_fee_nameTv);
                                name.setText(map.get("name").toString());
                                TextView value = view.findViewById(R.id.item_other_detail_goods_fee_valueTv);
                                value.setText(NumberUtils.getStringNumber(NumberUtils.parseDoubleNumber(map.get("amount").toString()) / 100, 2));
                                //feeUnit为1时按车
                                value.append(TextUtils.equals(map.get("feeUnit").toString(), "1") ? "元/车" : "元/吨");
                                ownerFeeLl.addView(view);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    //车辆规则
                    if (!TextUtils.isEmpty(item.getVehType()) && !TextUtils.isEmpty(item.getVehLength()) && !TextUtils.isEmpty(item.getVehLoad())) {
                        // The vehicle rule is copied only when type, length and load are all
                        // present; otherwise the earlier rule stays.
                        publishGoodsParams.setVehType(item.getVehType());//车型
                        publishGoodsParams.setVehLength(item.getVehLength());//车长
                        publishGoodsParams.setVehLoad(item.getVehLoad());//载重
                        trackRuleTv.setText("[" + item.getVehType() + "][" + item.getVehLength() + "米][" + item.getVehLoad() + "吨]");
                    }
                    //线路信息
                    publishGoodsParams.setGoodsLineId(item.getShipperLineId());
                    // The line id is set at once, while the address rows are filled later by a
                    // request for that line. The request's callback checks for an unbound view
                    // first.
                    AppModel.getInstance().getShipperLineById(item.getShipperLineId(), new BaseApi.CallBack<ShipperLineListEntity.ItemListBean>(mActivity) {
                        @Override
                        public void onNextStep(ShipperLineListEntity.ItemListBean item1, String message) {
                            if (beginAddressTv == null) return;
                            beginAddressTv.setText("" + (item1.getSendProvince().contains("省") || item1.getSendProvince().contains("自治区") ? item1.getSendProvince() : "") + item1.getSendCity() + item1.getSendRegion() + "\n" + item1.getSendShortname());
                            endAddressTv.setText("" + (item1.getReciveProvince().contains("省") || item1.getReciveProvince().contains("自治区") ? item1.getReciveProvince() : "") + item1.getReciveCity() + item1.getReciveRegion() + "\n" + item1.getReciveShortname());
                        }

                        @Override
                        public void onCompleteStep() {

                        }

                        @Override
                        public void onErrorStep(Throwable e) {

                        }

                        @Override
                        public void onPreStep() {

                        }
                    });
                    //备注信息
                    remarkEt.setText(item.getRemakrs());
                }
                break;
            // Runs after a line has been added from the no-line prompt. It reloads the first page
            // of lines and selects the default one, as the startup callback does.
            case 10:
                if (resultCode == Activity.RESULT_OK) {
                    //获取所有的线路
                    AppModel.getInstance().getShipperLineList(SP.getId(mActivity), 1, new BaseApi.CallBackForList<ShipperLineListEntity>(mActivity) {
                        @Override
                        public void onNextStep(ShipperLineListEntity item, String message) {
                            if (beginAddressTv == null) return;
                            shipperLineList = item;
                            for (ShipperLineListEntity.ItemListBean itemListBean : shipperLineList.getItemList()) {
                                if (itemListBean.isDefaultX()) {
                                    beginAddressTv.setText("" + (itemListBean.getSendProvince().contains("省") || itemListBean.getSendProvince().contains("自治区") ? itemListBean.getSendProvince() : "") + itemListBean.getSendCity() + itemListBean.getSendRegion() + "\n" + itemListBean.getSendShortname());
                                    endAddressTv.setText("" + (itemListBean.getReciveProvince().contains("省") || itemListBean.getReciveProvince().contains("自治区") ? itemListBean.getReciveProvince() : "") + itemListBean.getReciveCity() + itemListBean.getReciveRegion() + "\n" + itemListBean.getReciveShortname());
                                    publishGoodsParams.setGoodsLineId(itemListBean.getId());
                                    break;
                                }
                            }
                        }

                        @Override
                        public void onNoData() {

                        }

                        @Override
                        public void onCompleteStep() {

                        }

                        @Override
                        public void onErrorStep(Throwable e) {

                        }

                        @Override
                        public void onPreStep() {

                        }
                    });
                }
                break;
        }
    }

    /**
     * Joins province, city and region and skips empty parts. The province is kept only when it
     * contains the province or autonomous-region marker, so ("北京市", "北京市", "朝阳区") gives "北京市朝阳区".
     */
    private String getAddress(String province, String city, String region) {
        StringBuilder builder = new StringBuilder();
        builder.append(!TextUtils.isEmpty(province) ? province.contains("省") || province.contains("自治区") ? province : "" : "");
        builder.append(!TextUtils.isEmpty(city) ? city : "");
        builder.append(!TextUtils.isEmpty(region) ? region : "");
        return builder.toString();
    }

    /**
     * A text watcher that limits a decimal field to DECIMAL_DIGITS places (two unless the first
     * constructor is used), normalises leading zeros and a bare dot, and warns when the value
     * exceeds ten million.
     */
    class MyTextWatcher implements TextWatcher {
        private int DECIMAL_DIGITS = 2;
        private EditText mEt;

        public MyTextWatcher(int digit, EditText editText) {
            DECIMAL_DIGITS = digit;
            mEt = editText;
        }

        public MyTextWatcher(EditText editText) {
            mEt = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.toString().contains(".")) {
                // Cuts any digits past the allowed places and moves the cursor to the end. With
                // two places, "3.456" becomes "3.45".
                if (s.length() - 1 - (s.toString().indexOf(".")) > DECIMAL_DIGITS) {
                    s = s.toString().subSequence(0,
                            s.toString().indexOf(".") + DECIMAL_DIGITS + 1);
                    mEt.setText(s);
                    mEt.setSelection(s.length());
                }
            }
            // A lone "." becomes "0." and the cursor is placed after it.
            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                mEt.setText(s);
                mEt.setSelection(2);
            }

            // A leading zero not followed by a dot is collapsed to "0", so "05" becomes "0" while
            // "0.5" is left alone.
            if (s.toString().startsWith("0")
                    && s.toString().trim().length() > 1) {
                if (!s.toString().substring(1, 2).equals(".")) {
                    mEt.setText(s.subSequence(0, 1));
                    mEt.setSelection(1);
                    return;
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            String temp = s.toString().trim();
            // An empty field is treated as 0. Text ending in a dot, such as "12.", returns early
            // so it is not parsed mid-entry.
            if (TextUtils.isEmpty(temp)) {
                temp = "0";
            }
            if (temp.endsWith(".")) {
                return;
            }
            double num = Double.parseDouble(temp);
            // Values above 10000000 only trigger a toast; the text itself is left unchanged.
            if (num > 10000000) {
                ToastUtils.showShort(mActivity, "数量不能大于1000万");
            }
        }
    }
}

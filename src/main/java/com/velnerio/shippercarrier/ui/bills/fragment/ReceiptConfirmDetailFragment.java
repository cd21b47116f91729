/*
 * Runs the receipt confirmation screen for one waybill. It fills the form from a BillsDetailEntity
 * that the hosting activity's preloader delivers, then keeps the money fields in step as the user
 * edits them. Quantity edits go through updatePayableFreight, which sets the loss and the payable
 * amount and then calls updateTransFee. Edits to the loss, fine, reward and settlement fields go
 * through updateTransFee, which recomputes the real pay. Editing the real pay goes the other way
 * through updateTransFeeArtificial, which works back a new reward or fine. The shared isCompute
 * flag stops the setText calls inside these methods from firing the watchers again, and the
 * confirm button checks the fields before sending them to AppModel.receiptConfirm, with amounts
 * multiplied by 100.
 */
package com.velnerio.shippercarrier.ui.bills.fragment;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.billy.android.preloader.interfaces.DataListener;
import com.bumptech.glide.Glide;
import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.fragment.BaseFragment;
import com.velnerio.shippercarrier.common.Constant;
import com.velnerio.shippercarrier.entity.BillsDetailEntity;
import com.velnerio.shippercarrier.entity.GoodsFeeItem;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.bills.activity.GoodsFeeDetailActivity;
import com.velnerio.shippercarrier.ui.bills.activity.PrepayAllDetailActivity;
import com.velnerio.shippercarrier.ui.bills.contract.ReceiptConfirmDetailContract;
import com.velnerio.shippercarrier.ui.bills.presenter.ReceiptConfrimDetailPresenter;
import com.velnerio.shippercarrier.ui.common.ImageScaleActivity;
import com.velnerio.shippercarrier.utils.ArithmeticUtil;
import com.velnerio.shippercarrier.utils.ClickUtils;
import com.velnerio.shippercarrier.utils.EditTextJudgeNumberWatcher;
import com.velnerio.shippercarrier.utils.NumberUtils;
import com.velnerio.shippercarrier.utils.ToastUtils;
import com.velnerio.shippercarrier.widget.CommonDialog;
import com.velnerio.shippercarrier.widget.TipsDialog;

import java.util.ArrayList;

/**
 * 回单确认详情
 */
public class ReceiptConfirmDetailFragment extends BaseFragment implements ReceiptConfirmDetailContract.ViewPart {
    /**
     * Every view below is bound by ButterKnife in onCreateView and released in onDestroyView, so
     * none of them may be touched outside that window.
     */
    @BindView(R.id.fragment_receipt_confirm_detail_carownerIncomeTv)
    TextView carownerIncomeTv;
    @BindView(R.id.fragment_receipt_confirm_detail_confirmBtn)
    Button confirmBtn;
    @BindView(R.id.fragment_receipt_confirm_detail_billsNoTv)
    TextView billsNoTv;
    @BindView(R.id.fragment_receipt_confirm_detail_carNoTv)
    TextView carNoTv;
    @BindView(R.id.fragment_receipt_confirm_detail_transPriceTv)
    TextView transPriceTv;
    @BindView(R.id.fragment_receipt_confirm_detail_goodsPriceTv)
    TextView goodsPriceTv;
    @BindView(R.id.fragment_receipt_confirm_detail_loadNumberEt)
    EditText loadNumberEt;
    @BindView(R.id.fragment_receipt_confirm_detail_loadNumberIv)
    ImageView loadNumberIv;
    @BindView(R.id.fragment_receipt_confirm_detail_receiveNumberEt)
    EditText receiveNumberEt;
    @BindView(R.id.fragment_receipt_confirm_detail_receiveNumberIv)
    ImageView receiveNumberIv;
    @BindView(R.id.fragment_receipt_confirm_detail_lossRangeTv)
    TextView lossRangeTv;
    @BindView(R.id.fragment_receipt_confirm_detail_lossNumberTv)
    TextView lossNumberTv;
    @BindView(R.id.fragment_receipt_confirm_detail_receiptAmountEt)
    EditText receiptAmountEt;
    @BindView(R.id.fragment_receipt_confirm_detail_looseRangeEt)
    EditText looseRangeEt;
    @BindView(R.id.fragment_receipt_confirm_detail_fineAmountEt)
    EditText fineAmountEt;
    @BindView(R.id.fragment_receipt_confirm_detail_rewardAmountEt)
    EditText rewardAmountEt;
    @BindView(R.id.fragment_receipt_confirm_detail_prepayCardLl)
    LinearLayout prepayCardLl;
    @BindView(R.id.fragment_receipt_confirm_detail_prepayCardIdTv)
    TextView prepayCardIdTv;
    @BindView(R.id.fragment_receipt_confirm_detail_prepayCardAmountTv)
    TextView prepayCardAmountTv;
    @BindView(R.id.fragment_receipt_confirm_detail_prePayAllLl)
    LinearLayout prePayAllLl;
    @BindView(R.id.fragment_receipt_confirm_detail_prePayAllTv)
    TextView prePayAllTv;
    @BindView(R.id.fragment_receipt_confirm_detail_shipperFeeRl)
    RelativeLayout shipperFeeRl;
    @BindView(R.id.fragment_receipt_confirm_detail_settleCardIdEt)
    EditText settleCardIdEt;
    @BindView(R.id.fragment_receipt_confirm_detail_settleCardAmountEt)
    EditText settleCardAmountEt;
    @BindView(R.id.fragment_receipt_confirm_detail_shipperFeeTv)
    TextView shipperFeeTv;
    @BindView(R.id.fragment_receipt_confirm_detail_shouldPayTransFeeTv)
    TextView shouldPayTransFeeTv;
    /**
     * Although the name ends in Tv, this is an EditText, and its watcher starts the reverse
     * calculation in updateTransFeeArtificial.
     */
    @BindView(R.id.fragment_receipt_confirm_detail_realPayTransFeeTv)
    EditText realPayTransFeeTv;
    @BindView(R.id.fragment_receipt_confirm_detail_finalPayFeeTv)
    TextView finalPayFeeTv;
    /**
     * Only gets the "modified" marker drawable in initDetail, when the receipt status flag is set.
     */
    @BindView(R.id.priceUnit1Tv)
    TextView priceUnit1Tv;
    // 收费项目合计
    private double shipperFee;
    // 实付金额
    private double realPay;
    /**
     * Holds the ButterKnife binding so that onDestroyView can unbind the views.
     */
    Unbinder unbinder;
    /**
     * Stays null until onViewCreated or setPresenter supplies it.
     */
    private ReceiptConfirmDetailContract.Presenter presenter;
    // 是否是手动计算
    private boolean isAritificial = false;
    // 网络请求 结果
    private BillsDetailEntity params;
    //警示框
    private TipsDialog tipsDialog;
    /**
     * True only while updatePayableFreight is running; in that time updateTransFeeArtificial puts
     * back the original fine and reward and does not work out new ones.
     */
    private boolean isChangeLoading;

    /**
     * Sent as-is with the confirmation; nothing in this class changes it from "0".
     */
    private String status = "0";

    /**
     * Fee items shared by initDetail, the fee detail result and the submit call; initDetail
     * replaces its contents, while onActivityResult swaps in a new list object.
     */
    private ArrayList<GoodsFeeItem> currentShipperFeeList = new ArrayList<>();
    /**
     * The back-confirmation dialog; showTipsDialog() creates it on first use.
     */
    private CommonDialog backDialog;
    // 防止联动计算时重复触发
    private boolean isCompute;
    /**
     * Payable freight in yuan (entity value / 100); getPayableFreight turns it back into
     * hundredths for the sums.
     */
    private double currentShouldPay;

    /**
     * Declared for MyTextWatcher instances; the listeners attached in initDetail are
     * EditTextJudgeNumberWatcher objects.
     */
    private MyTextWatcher fineAmountWatcher;
    private MyTextWatcher loadNumerWatcher;
    private MyTextWatcher looseRangeWatcher;
    private MyTextWatcher realPayTransFeeWatcher;
    private MyTextWatcher receiptAmountWatcher;
    private MyTextWatcher receiveNumberWatcher;
    private MyTextWatcher rewardAmountWatcher;
    private MyTextWatcher settleAmountWatcher;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_receipt_confirm_detail, container, false);
        // Binds every @BindView field and both @OnClick methods to the inflated layout.
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps a presenter that setPresenter may already have given, and builds one otherwise.
        if (presenter == null) {
            presenter = new ReceiptConfrimDetailPresenter(this);
        }
        // subscribe is called on each onViewCreated, so a view that is created again subscribes
        // again.
        presenter.subscribe();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        // The host's left title button asks for confirmation and does not close straight away, so
        // edits aren't lost by mistake.
        mActivity.getLeftTv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTipsDialog();
            }
        });

        // All data-dependent setup happens here; params stays null until the data arrives, which
        // is why the confirm handler checks for null.
        mActivity.setPreLoaderListener(new DataListener<BillsDetailEntity>() {
            @Override
            public void onDataArrived(BillsDetailEntity object) {
                params = object;
                // initDetail fills the fields before it attaches the watchers, so the first fill
                // does not start any recalculation.
                initDetail();
                // Photo paths from the entity are relative and get the shared image base prefix;
                // the same full URL goes to the zoom screen.
                Glide.with(mActivity).load(Constant.BASE_IMG + params.getLoadPoundPhoto()).into(loadNumberIv);
                ClickUtils.singleClick(loadNumberIv, new ClickUtils.OnSingleClickListener() {
                    @Override
                    public void click(View view) {
                        Intent intent = new Intent(mActivity, ImageScaleActivity.class);
                        intent.putExtra("imageUrl", Constant.BASE_IMG + params.getLoadPoundPhoto());
                        // Shared-element transitions need API 21, so older devices open the zoom
                        // screen without the animation on the "image" name.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(mActivity
                                    , Pair.create(loadNumberIv, "image"));
                            startActivity(intent, options.toBundle());
                        } else {
                            startActivity(intent);
                        }
                    }
                });
                Glide.with(mActivity).load(Constant.BASE_IMG + params.getUnloadPoundPhoto()).into(receiveNumberIv);
                ClickUtils.singleClick(receiveNumberIv, new ClickUtils.OnSingleClickListener() {
                    @Override
                    public void click(View view) {
                        Intent intent = new Intent(mActivity, ImageScaleActivity.class);
                        intent.putExtra("imageUrl", Constant.BASE_IMG + params.getUnloadPoundPhoto());
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(mActivity
                                    , Pair.create(receiveNumberIv, "image"));
                            startActivity(intent, options.toBundle());
                        } else {
                            startActivity(intent);
                        }
                    }
                });
            }
        });

        //回单确认
        ClickUtils.singleClick(confirmBtn, new ClickUtils.OnSingleClickListener() {
            @Override
            public void click(View view) {
                // Ignores taps before the preloader has delivered the waybill.
                if (params == null) {
                    return;
                }
                String loadNumber = loadNumberEt.getText().toString();
                String receiveNumber = receiveNumberEt.getText().toString();
                String receiptAmount = receiptAmountEt.getText().toString();
                String lossNumber = lossNumberTv.getText().toString().trim();
                String looseRange = looseRangeEt.getText().toString().trim();
                String settleCardId = settleCardIdEt.getText().toString().trim();
                String settleCardAmount = settleCardAmountEt.getText().toString().trim();
                String fineAmount = fineAmountEt.getText().toString().trim();
                String rewardAmount = rewardAmountEt.getText().toString().trim();
                String realPay = realPayTransFeeTv.getText().toString().trim();

                // Checks run in screen order and the first failure shows a toast and stops; load
                // and unload quantities must be above zero, while money fields only need to be
                // zero or more.
                if (TextUtils.isEmpty(loadNumber)) {
                    ToastUtils.showShort(mActivity, "请输入装货数量");
                    return;
                }
                if (NumberUtils.parseDoubleNumber(loadNumber) <= 0) {
                    ToastUtils.showShort(mActivity, "请输入正确的装货数量");
                    return;
                }
                if (TextUtils.isEmpty(receiveNumber)) {
                    ToastUtils.showShort(mActivity, "请输入卸货数量");
                    return;
                }
                if (NumberUtils.parseDoubleNumber(receiveNumber) <= 0) {
                    ToastUtils.showShort(mActivity, "请输入正确的卸货数量");
                    return;
                }
                if (TextUtils.isEmpty(receiptAmount)) {
                    ToastUtils.showShort(mActivity, "请输入回单金额");
                    return;
                }
                if (NumberUtils.parseDoubleNumber(receiptAmount) < 0) {
                    ToastUtils.showShort(mActivity, "请输入有效的回单金额");
                    return;
                }
                // The loss quantity is display text with a "吨" suffix, so the suffix is removed
                // before parsing; an empty value skips this check.
                if (!TextUtils.isEmpty(lossNumber)) {
                    if (NumberUtils.parseDoubleNumber(lossNumber.replace("吨", "")) < 0) {
                        ToastUtils.showShort(mActivity, "亏损数量不正确");
                        return;
                    }
                }
                // The loss amount is optional here; when it is empty it is sent as "0" below.
                if (!TextUtils.isEmpty(looseRange)) {
                    if (NumberUtils.parseDoubleNumber(looseRange) < 0) {
                        ToastUtils.showShort(mActivity, "请输入有效的亏损金额");
                        return;
                    }
                }
                if (TextUtils.isEmpty(settleCardAmount)) {
                    ToastUtils.showShort(mActivity, "请输入结算油气金额");
                    return;
                }
                if (NumberUtils.parseDoubleNumber(settleCardAmount) < 0) {
                    ToastUtils.showShort(mActivity, "请输入有效的结算油气金额");
                    return;
                }
                if (TextUtils.isEmpty(fineAmount)) {
                    ToastUtils.showShort(mActivity, "请输入罚款金额");
                    return;
                }
                if (NumberUtils.parseDoubleNumber(fineAmount) < 0) {
                    ToastUtils.showShort(mActivity, "请输入有效的罚款金额");
                    return;
                }
                if (TextUtils.isEmpty(rewardAmount)) {
                    ToastUtils.showShort(mActivity, "请输入奖励金额");
                    return;
                }
                if (NumberUtils.parseDoubleNumber(rewardAmount) < 0) {
                    ToastUtils.showShort(mActivity, "请输入有效的奖励金额");
                    return;
                }
                if (TextUtils.isEmpty(realPay)) {
                    ToastUtils.showShort(mActivity, "请输入实付金额");
                    return;
                }
                // This is the last check. After it, each money field is multiplied by 100 and sent
                // as a whole number, so 12.34 goes out as "1234". The payable amount comes from
                // getPayableFreight, which is already in hundredths. Quantities go out unscaled.
                if (NumberUtils.parseDoubleNumber(realPay) < 0) {
                    ToastUtils.showShort(mActivity, "请输入有效的实付金额");
                    return;
                }

                // 回单确认
                AppModel.getInstance().receiptConfirm(  // 运单号
                        params.getWaybillSn(),
                        // 装货数量
                        loadNumber,
                        // 卸货数量
                        receiveNumber,
                        // 回单金额
                        ArithmeticUtil.strMul2(receiptAmount, "100", 0),
                        // 应付金额
                        NumberUtils.getStringNumber(getPayableFreight(), 0),
                        // 实付金额
                        NumberUtils.getStringNumber(100 * NumberUtils.parseDoubleNumber(realPay), 0),
                        // 亏损数量
                        lossNumber.replace("吨", ""),
                        // 亏损金额
                        ArithmeticUtil.strMul2(TextUtils.isEmpty(looseRange) ? "0" : looseRange, "100", 0),
                        // 罚款金额
                        ArithmeticUtil.strMul2(fineAmount, "100", 0),
                        // 奖励金额
                        ArithmeticUtil.strMul2(rewardAmount, "100", 0),
                        // 收费单项
                        currentShipperFeeList,
                        status,
                        settleCardId,
                        ArithmeticUtil.strMul2(settleCardAmount, "100", 0),
                        new BaseApi.CallBack<Object>(mActivity) {
                            @Override
                            public void onPreStep() {
                                // Shows a blocking status dialog while the request runs.
                                mActivity.showStatusDialog("回单确认中...");
                            }

                            @Override
                            public void onNextStep(Object data, String msg) {
                                // On success the server message is shown, and RESULT_OK tells the
                                // caller that the receipt was confirmed before this screen closes.
                                ToastUtils.showShort(mActivity, msg);
                                mActivity.setResult(Activity.RESULT_OK);
                                mActivity.finish();
                            }

                            @Override
                            public void onErrorStep(Throwable errorMsg) {
                                // Errors only close the dialog, so the form stays as it is and can
                                // be sent again.
                                mActivity.dismissDialog();
                            }

                            @Override
                            public void onCompleteStep() {
                                mActivity.dismissDialog();
                            }
                        });
            }
        });
    }

    /**
     * 初始化计算说明提示框
     */
    private void initCalculateTipsDialog() {
        // Created once and reused; later calls only change the message.
        if (tipsDialog == null) {
            tipsDialog = new TipsDialog(mActivity);
            tipsDialog.setTitle("温馨提示");
        }
    }

    /**
     * 展示计算说明提示框
     */
    private void showTipsDialog(String msg) {
        // Shared by the four formula titles, each of which passes its own explanation text.
        if (tipsDialog == null) {
            initCalculateTipsDialog();
        }
        tipsDialog.setMessageTv(msg);
        tipsDialog.showDialog();
    }

    private void initTipsDialog() {
        // Confirming leaves the screen without saving anything.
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
     * This is the back-button version; showTipsDialog(String) is the one that shows formula help.
     */
    public void showTipsDialog() {
        if (backDialog == null) {
            initTipsDialog();
        }
        backDialog.showDialog();
    }

    /**
     * 展示请求结果
     */
    private void initDetail() {
        // Entity money values are hundredths of the yuan shown, so each is divided by 100 and
        // shown with 2 decimals.
        billsNoTv.setText(params.getWaybillSn());
        carNoTv.setText(params.getVehicleNum());
        // A carload price of 0 means per-ton pricing, so the transit price is shown per ton;
        // otherwise the carload price is shown per vehicle.
        transPriceTv.setText(params.getCarloadPrice() == 0 ? NumberUtils.getStringNumber(params.getTransitPrice() / 100, 2) + "元/吨" : NumberUtils.getStringNumber(params.getCarloadPrice() / 100, 2) + "元/车");
        goodsPriceTv.setText(NumberUtils.getStringNumber(params.getGoodsPrice() / 100, 2) + "元/吨");
        // Quantities are kept with 3 decimals, matching the 3 passed to their input watchers
        // below.
        loadNumberEt.setText(NumberUtils.getStringNumber(params.getLoadingNumber(), 3));
        receiveNumberEt.setText(NumberUtils.getStringNumber(params.getReciveNumber(), 3));
        lossRangeTv.setText(NumberUtils.getStringNumber(params.getLossRange(), 3) + "吨");
        lossNumberTv.setText(NumberUtils.getStringNumber(params.getLossValue(), 3) + "吨");
        receiptAmountEt.setText(NumberUtils.getStringNumber(params.getReceiptAmount() / 100, 2));

        // 回单已修改过时显示标记
        if (params.isReceiptStatus()) {
            Drawable drawable = mActivity.getResources().getDrawable(R.mipmap.update_red);
            priceUnit1Tv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
        looseRangeEt.setText(NumberUtils.getStringNumber(params.getLossAmount() / 100, 2));
        fineAmountEt.setText(NumberUtils.getStringNumber(params.getFineAmount() / 100, 2));
        rewardAmountEt.setText(NumberUtils.getStringNumber(params.getRewardAmount() / 100, 2));

        // Prepaid type "1" shows the offline prepaid card row and "2" shows the prepaid total row;
        // any other value hides both.
        prepayCardLl.setVisibility("1".equals(params.getPrepaidType()) ? View.VISIBLE : View.GONE);
        prePayAllLl.setVisibility("2".equals(params.getPrepaidType()) ? View.VISIBLE : View.GONE);

        if ("1".equals(params.getPrepaidType())) {
            prepayCardIdTv.setText(params.getOfflinePrepaidCard());
            prepayCardAmountTv.setText(NumberUtils.getStringNumber(params.getOfflinePrepaidAmount() / 100, 2));
        } else {
            // Any type other than "1" fills the total here, adding gas, oil, cash and ETC
            // prepayments and dividing by 100.0. For example, 20000+10000+5000+0 shows "350.00元".
            prePayAllTv.setText(NumberUtils.getStringNumber((params.getPrepayGas() + params.getPrepayOil() + params.getPrepayCash() + params.getPrepayEtc()) / 100.0, 2) + "元");

        }
        // shipperFee is the total of the fee items in hundredths; it is reset first so that a
        // second delivery doesn't add on top of the first.
        shipperFee = 0;
        for (GoodsFeeItem goodsFeeItem : params.getWaybillFeeList()) {
            shipperFee += goodsFeeItem.getAmount();
        }
        if (!currentShipperFeeList.isEmpty()) {
            currentShipperFeeList.clear();
        }
        // Copies the entity's fee list into the shared list, which is later sent with the
        // confirmation and handed to the fee detail screen.
        currentShipperFeeList.addAll(params.getWaybillFeeList());

        shipperFeeTv.setText(NumberUtils.getStringNumber(shipperFee / 100, 2));// 收费项目合计
        // Starts from the server's payable freight; updatePayableFreight replaces it once a
        // quantity is edited.
        currentShouldPay = params.getPayableFreight() / 100;
        shouldPayTransFeeTv.setText(NumberUtils.getStringNumber(currentShouldPay, 2) + "元");
        // realPay is only written here; the calculations read the real pay field itself.
        realPay = params.getShipperAmount() / 100;
        realPayTransFeeTv.setText(NumberUtils.getStringNumber(realPay, 2));
        updateCarownerIncome();
        // Taxed total = shipper amount × (1 + tax ratio). For example, 70000 with ratio 0.09 gives
        // 700 × 1.09 = "763.00元".
        finalPayFeeTv.setText(NumberUtils.getStringNumber(ArithmeticUtil.mul2(params.getShipperAmount() / 100, 1 + params.getTaxRatio(), 2), 2) + "元");

        // The callbacks only run while no other calculation holds isCompute, so setText calls made
        // during a calculation don't start another one.
        loadNumberEt.addTextChangedListener(new EditTextJudgeNumberWatcher(loadNumberEt, 5, 3, new EditTextJudgeNumberWatcher.OnTextChangedListener() {
            @Override
            public void onTextChanged(Editable s) {
                if (!isCompute) {
                    isCompute = true;
                    updatePayableFreight();
                    isCompute = false;

                }
            }
        }));
        receiveNumberEt.addTextChangedListener(new EditTextJudgeNumberWatcher(receiveNumberEt, 5, 3, new EditTextJudgeNumberWatcher.OnTextChangedListener() {
            @Override
            public void onTextChanged(Editable s) {
                if (!isCompute) {
                    isCompute = true;
                    updatePayableFreight();
                    isCompute = false;
                }
            }
        }));
        // The receipt amount gets a number-format watcher only, because it plays no part in any
        // calculation.
        receiptAmountEt.addTextChangedListener(new EditTextJudgeNumberWatcher(receiptAmountEt, 10, 2));
        // Loss, fine, reward and settlement edits all lead to updateTransFee, which recomputes the
        // real pay from the payable amount.
        looseRangeEt.addTextChangedListener(new EditTextJudgeNumberWatcher(looseRangeEt, 10, 2, new EditTextJudgeNumberWatcher.OnTextChangedListener() {
            @Override
            public void onTextChanged(Editable s) {
                if (!isCompute) {
                    isCompute = true;
                    updateTransFee();
                    isCompute = false;
                }
            }
        }));
        fineAmountEt.addTextChangedListener(new EditTextJudgeNumberWatcher(fineAmountEt, 10, 2, new EditTextJudgeNumberWatcher.OnTextChangedListener() {
            @Override
            public void onTextChanged(Editable s) {
                if (!isCompute) {
                    isCompute = true;
                    updateTransFee();
                    isCompute = false;
                }
            }
        }));
        rewardAmountEt.addTextChangedListener(new EditTextJudgeNumberWatcher(rewardAmountEt, 10, 2, new EditTextJudgeNumberWatcher.OnTextChangedListener() {
            @Override
            public void onTextChanged(Editable s) {
                if (!isCompute) {
                    isCompute = true;
                    updateTransFee();
                    isCompute = false;
                }
            }
        }));
        settleCardAmountEt.addTextChangedListener(new EditTextJudgeNumberWatcher(settleCardAmountEt, 10, 2, new EditTextJudgeNumberWatcher.OnTextChangedListener() {
            @Override
            public void onTextChanged(Editable s) {
                if (!isCompute) {
                    isCompute = true;
                    updateTransFee();
                    isCompute = false;
                }
            }
        }));
        // Editing the real pay runs the reverse calculation and does not recompute it from the
        // other fields.
        realPayTransFeeTv.addTextChangedListener(new EditTextJudgeNumberWatcher(realPayTransFeeTv, 10, 2, new EditTextJudgeNumberWatcher.OnTextChangedListener() {
            @Override
            public void onTextChanged(Editable s) {
                if (!isCompute) {
                    isCompute = true;
                    updateTransFeeArtificial();
                    isCompute = false;
                }
            }
        }));


    }

    @OnClick({R.id.fragment_receipt_confirm_detail_shipperFeeRl, R.id.fragment_receipt_confirm_detail_prePayAllTv})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.fragment_receipt_confirm_detail_shipperFeeRl:
                // An empty fee list has nothing to show, so a toast is shown and the detail screen
                // is not opened.
                if (currentShipperFeeList.isEmpty()) {
                    ToastUtils.showShort(mActivity, "没有收费项目");
                    return;
                }
                Intent shipperFeeIntent = new Intent(mActivity, GoodsFeeDetailActivity.class);
                shipperFeeIntent.putParcelableArrayListExtra("params", currentShipperFeeList);
                // Request code 1 is matched in onActivityResult, which takes back the edited list.
                startActivityForResult(shipperFeeIntent, 1);
                break;
            case R.id.fragment_receipt_confirm_detail_prePayAllTv:
                // Passes the four prepaid parts as separate extras, the same ones that make up the
                // prepaid total.
                Intent intent = new Intent(mActivity, PrepayAllDetailActivity.class);
                intent.putExtra("prepayGas", params.getPrepayGas());
                intent.putExtra("prepayOil", params.getPrepayOil());
                intent.putExtra("prepayCash", params.getPrepayCash());
                intent.putExtra("prepayEtc", params.getPrepayEtc());
                mActivity.jumpToActivity(intent);
                break;

        }
    }

    /**
     * A TextWatcher that checks the number format and then picks the calculation from the decimal
     * count and the field: 3 decimals on a quantity field runs updatePayableFreight, and 2
     * decimals runs updateTransFeeArtificial for the real pay field or updateTransFee for any
     * other field.
     */
    class MyTextWatcher implements TextWatcher {

        private EditText mEt;
        /**
         * Defaults to 2 unless the two-argument constructor sets it.
         */
        private int DECIMAL_DIGITS = 2;

        public MyTextWatcher(int decimalDigits, EditText mEditText) {
            DECIMAL_DIGITS = decimalDigits;
            mEt = mEditText;
        }

        public MyTextWatcher(EditText mEt) {
            this.mEt = mEt;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The format check runs even while isCompute is set; only the calculation is skipped.
            EditTextJudgeNumberWatcher.judgeNumber(s, mEt, 10, DECIMAL_DIGITS);
            if (!isCompute) {
                isCompute = true;
                if (DECIMAL_DIGITS == 3 && (mEt == loadNumberEt || mEt == receiveNumberEt)) {
                    updatePayableFreight();
                } else if (DECIMAL_DIGITS == 2) {
                    // The real pay field goes the reverse way, so that typing a real pay does not
                    // get overwritten by the forward formula.
                    if (mEt == realPayTransFeeTv) {
                        updateTransFeeArtificial();
                    } else {
                        updateTransFee();
                    }
                }
                isCompute = false;

            }
        }


    }


    @Override
    public BaseActivity getMyContext() {
        return mActivity;
    }

    @Override
    public void setPresenter(ReceiptConfirmDetailContract.Presenter presenter) {
        // Lets the presenter register itself before onViewCreated, which then keeps it.
        this.presenter = presenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the fee detail result (code 1) with OK is handled; a cancel leaves the current
        // list.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // Replaces the shared list object with the edited one, and that list is what the
            // submit call sends.
            currentShipperFeeList = data.getParcelableArrayListExtra("params");
            shipperFee = 0;
            for (GoodsFeeItem goodsFeeItem : currentShipperFeeList) {
                shipperFee += goodsFeeItem.getAmount();
            }
            shipperFeeTv.setText(NumberUtils.getStringNumber(shipperFee / 100, 2));// 收费项目合计

            // Fee changes only affect the income line, because the real pay does not include fee
            // items.
            updateCarownerIncome();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings.
        unbinder.unbind();
    }

    @OnClick({R.id.fragment_receipt_confirm_detail_finalPayFeeTitleTv, R.id.fragment_receipt_confirm_detail_carownerIncomeTitleTv,
            R.id.fragment_receipt_confirm_detail_realPayTransFeeTitleTv, R.id.fragment_receipt_confirm_detail_shouldPayTransFeeTitleTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fragment_receipt_confirm_detail_shouldPayTransFeeTitleTv:
                // Each formula title opens the shared tips dialog with the formula behind that
                // field.
                showTipsDialog("应付金额=少吨*运输单价");
                break;
            case R.id.fragment_receipt_confirm_detail_realPayTransFeeTitleTv:
                showTipsDialog("实付金额 = 应付-预付-亏损-结算油气-罚款+奖励");
                break;
            case R.id.fragment_receipt_confirm_detail_carownerIncomeTitleTv:
                showTipsDialog("实收金额=实付金额-收费项目");
                break;
            case R.id.fragment_receipt_confirm_detail_finalPayFeeTitleTv:
                showTipsDialog("实付金额(含税)=实付金额*(1+税点)");
                break;

        }
    }

    private void updateCarownerIncome() {
        // Income = real pay field (yuan) − fees (hundredths / 100). For example, 700.00 with fees
        // of 5000 shows "650.00元".
        double newRealPay = NumberUtils.parseDoubleNumber(realPayTransFeeTv.getText().toString().trim());
        // 实收金额 = 实付金额 - 收费项目
        carownerIncomeTv.setText(NumberUtils.getStringNumber(newRealPay - shipperFee / 100, 2) + "元");
    }

    /**
     * 手动输入实付金额时，反算奖励或罚款
     */
    private void updateTransFeeArtificial() {
        // Makes getShipperAmount read the loss from the loss field and not work it out again from
        // the quantities.
        isAritificial = true;
        // The typed real pay is turned into hundredths so that it can be compared with
        // getShipperAmount.
        double newRealPay = 100 * NumberUtils.parseDoubleNumber(realPayTransFeeTv.getText().toString().trim());

        // Starting points are the server's original fine and reward, so each reverse calculation
        // starts over and does not add to earlier edits.
        double newFineAmount = params.getFineAmount();
        double newRewardAmount = params.getRewardAmount();

        // While the quantities are being recalculated, fine and reward go back to their original
        // values.
        if (isChangeLoading) {  //装货吨数改变了，奖励和罚款恢复原值
            // 奖励金额
            rewardAmountEt.setText(NumberUtils.getStringNumber(params.getRewardAmount() / 100, 2));
            fineAmountEt.setText(NumberUtils.getStringNumber(params.getFineAmount() / 100, 2));
        } else {
            // The difference from the shipper baseline goes to the reward or the fine. For
            // example, with a baseline of 70000, typing 750.00 (75000) adds 5000 to the reward,
            // shown as 50.00, and typing 650.00 adds 5000 to the fine.
            if (newRealPay > getShipperAmount()) {
                // 当前实付金额-之前发货方实付 = 奖励金额
                double newCurrentRewardAmount = ArithmeticUtil.add(newRewardAmount, ArithmeticUtil.sub(newRealPay, getShipperAmount()));
                // If the reward goes over the limit, its field is cleared and the method returns
                // before the income and taxed total are updated.
                if (newCurrentRewardAmount > 9999999999.99) {
                    ToastUtils.showShort(mActivity, "奖励金额不能大于9999999999.99");
                    rewardAmountEt.setText("");
                    return;
                }
                // Puts the fine back to its original value, so only one of fine and reward carries
                // the change.
                rewardAmountEt.setText(NumberUtils.getStringNumber(newCurrentRewardAmount / 100, 2));
                fineAmountEt.setText(NumberUtils.getStringNumber(params.getFineAmount() / 100, 2));

            } else { //发货方实付-当前实付金额 = 罚款
                // A typed value equal to the baseline lands here and adds 0 to the fine.
                double newCurrentFineAmount = ArithmeticUtil.add(newFineAmount, ArithmeticUtil.sub(getShipperAmount(), newRealPay));
                if (newCurrentFineAmount > 9999999999.99) {
                    ToastUtils.showShort(mActivity, "罚款金额不能大于9999999999.99");
                    fineAmountEt.setText("");
                    return;
                }
                // Puts the reward back to its original value in the fine branch.
                rewardAmountEt.setText(NumberUtils.getStringNumber(params.getRewardAmount() / 100, 2));
                fineAmountEt.setText(NumberUtils.getStringNumber(newCurrentFineAmount / 100, 2));
            }
        }
        // Income and taxed total use the typed real pay, so they stay consistent with it.
        updateCarownerIncome();
        // Taxed total = typed real pay (yuan) × (1 + tax ratio).
        finalPayFeeTv.setText(NumberUtils.getStringNumber(ArithmeticUtil.mul(newRealPay / 100, params.getTaxRatio() + 1), 2) + "元");
        isAritificial = false;
    }


    /**
     * 更新实付
     */
    private void updateTransFee() {
        // 亏损金额
        double newLossAmount = 100 * NumberUtils.parseDoubleNumber(looseRangeEt.getText().toString().trim());
        // All terms are in hundredths. Empty fields give whatever parseDoubleNumber returns for
        // empty text.
        double newFineAmount = 100 * NumberUtils.parseDoubleNumber(fineAmountEt.getText().toString().trim());
        double newRewardAmount = 100 * NumberUtils.parseDoubleNumber(rewardAmountEt.getText().toString().trim());
        double settleCardAmount = 100 * NumberUtils.parseDoubleNumber(settleCardAmountEt.getText().toString().trim());
        //实付 应付 - 预付 -亏损 -罚款 +奖励 -现金卡 -结算油气
        double newRealPay = getPayableFreight() - (params.getPrepayAmount() - params.getPrepayTaxAmount()) - newLossAmount - newFineAmount + newRewardAmount - params.getOfflinePrepaidAmount() - settleCardAmount;
        // Real pay can be negative, so both ends of the range are checked; if it is out of range
        // the field is cleared and the method returns.
        if (Math.abs(newRealPay) > 9999999999.99) {
            ToastUtils.showShort(mActivity, "实付金额不能大于9999999999.99或小于-9999999999.99");
            realPayTransFeeTv.setText("");
            return;
        }
        // This setText fires the real pay watcher, but isCompute is already set, so the reverse
        // calculation does not run.
        realPayTransFeeTv.setText(NumberUtils.getStringNumber(newRealPay / 100, 2));
        updateCarownerIncome();
        // Taxed total = new real pay (yuan) × (1 + tax ratio), and it follows the forward result.
        finalPayFeeTv.setText(NumberUtils.getStringNumber(ArithmeticUtil.mul(newRealPay / 100, params.getTaxRatio() + 1), 2) + "元");
    }

    //应付
    private double getPayableFreight() {
        // Turns the payable amount in yuan into hundredths for the amount formulas and for the
        // value sent.
        return currentShouldPay * 100;
    }


    /**
     * 计算应付
     */
    private void updatePayableFreight() {
        // Set before any setText so that updateTransFeeArtificial can tell that the quantities are
        // being recalculated.
        isChangeLoading = true;
        String loadStr = loadNumberEt.getText().toString().trim();
        String receiveStr = receiveNumberEt.getText().toString().trim();
        // newLoad is the smaller and newReceive the larger of the two quantities, so their
        // difference is never negative whichever is bigger.
        double newLoad = Math.min(NumberUtils.parseDoubleNumber(loadStr), NumberUtils.parseDoubleNumber(receiveStr));
        double newReceive = Math.max(NumberUtils.parseDoubleNumber(loadStr), NumberUtils.parseDoubleNumber(receiveStr));
        // 装载数量不大于卸货数量
        if (NumberUtils.parseDoubleNumber(loadStr) <= NumberUtils.parseDoubleNumber(receiveStr)) {
            // Receiving at least as much as was loaded means no loss, so both the loss amount and
            // the loss quantity are set to zero.
            looseRangeEt.setText("0.00");
            lossNumberTv.setText("0.000" + "吨");
        } else {
            // 亏损数量
            lossNumberTv.setText(NumberUtils.getStringNumber(newReceive - newLoad, 3) + "吨");
            // 亏损数量
            double diffNumber = newReceive - newLoad;
            // 装车误差 > 亏损运输比
            if (diffNumber > params.getLossRange()) {
                //亏损金额  = 亏损价格 * (误差 - 亏损运输比)
                // 亏损金额
                double currentLoseAmount = ArithmeticUtil.mul(params.getGoodsPrice() / 100, diffNumber - params.getLossRange());
                // Loss amount = goods price per ton × the tons beyond the loss range. For example,
                // load 30.000, receive 29.500, range 0.200 and price 50000 give 500 × 0.3 =
                // 150.00.
                if (currentLoseAmount > 9999999999.99) {
                    ToastUtils.showShort(mActivity, "亏损金额不能大于9999999999.99");
                    looseRangeEt.setText("");
                    return;
                } else {
                    // This setText fires the loss watcher, which is skipped while isCompute is
                    // set; updateTransFee is called directly below.
                    looseRangeEt.setText(NumberUtils.getStringNumber(currentLoseAmount, 2));
                }

            } else { // 亏损金额
                // A shortfall within the loss range is allowed and gives no loss amount.
                looseRangeEt.setText("0.00");
            }
        }
        // 预付金额
        double prepayAllGas = (params.getPrepayGas() + params.getPrepayOil() + params.getPrepayCash() + params.getPrepayEtc()) / 100.0;
        // Refreshes the prepaid total text whatever the prepaid type is.
        prePayAllTv.setText(NumberUtils.getStringNumber(prepayAllGas, 2) + "元");
        //运单应付
        currentShouldPay = newLoad * params.getTransitPrice() / 100;
        // Payable = smaller quantity × transit price per ton. For example, 29.5 t at 8000
        // (80.00/ton) gives "2360.00元".
        shouldPayTransFeeTv.setText(NumberUtils.getStringNumber(currentShouldPay, 2) + "元");
        // Runs the forward real pay calculation with the new payable amount and loss.
        updateTransFee();

        // Cleared only after updateTransFee so the whole chain counts as a quantity change.
        isChangeLoading = false;

    }

    /**
     * 获取亏损金额
     */
    private double getLooseAmount() {
        // Uses the same min/max difference and loss-range rule as updatePayableFreight.
        String loadStr = loadNumberEt.getText().toString().trim();
        String receiveStr = receiveNumberEt.getText().toString().trim();
        double newLoad = Math.min(NumberUtils.parseDoubleNumber(loadStr), NumberUtils.parseDoubleNumber(receiveStr));
        double newReceive = Math.max(NumberUtils.parseDoubleNumber(loadStr), NumberUtils.parseDoubleNumber(receiveStr));
        // The difference is never negative, because the larger value minus the smaller is always
        // zero or more.
        double diffNumber = newReceive - newLoad;
        // 装车误差 > 亏损运输比
        if (diffNumber > params.getLossRange()) {
            //亏损金额  = 亏损价格 * (误差 - 亏损运输比)
            // 亏损金额
            return ArithmeticUtil.mul(params.getGoodsPrice(), diffNumber - params.getLossRange());
        } else { // 亏损金额
            // No excess over the loss range means no loss amount.
            return 0;
        }
    }

    /**
     * 发货方实付
     */
    private double getShipperAmount() {
        // The baseline uses the server's original fine and reward, which is what
        // updateTransFeeArtificial compares the typed real pay against.
        double newLossAmount = 0;
        // During a reverse calculation the loss field as shown is used; otherwise the loss is
        // worked out again from the quantities in hundredths.
        if (isAritificial) {
            newLossAmount = 100 * NumberUtils.parseDoubleNumber(looseRangeEt.getText().toString().trim());
        } else {
            String loadStr = loadNumberEt.getText().toString().trim();
            String receiveStr = receiveNumberEt.getText().toString().trim();
            // Same min/max difference as updatePayableFreight, so the baseline loss matches the
            // forward loss.
            double newLoad = Math.min(NumberUtils.parseDoubleNumber(loadStr), NumberUtils.parseDoubleNumber(receiveStr));
            double newReceive = Math.max(NumberUtils.parseDoubleNumber(loadStr), NumberUtils.parseDoubleNumber(receiveStr));
            double diffNumber = newReceive - newLoad;
            // 装载数量大于卸货数量时才有亏损
            if (!(NumberUtils.parseDoubleNumber(loadStr) <= NumberUtils.parseDoubleNumber(receiveStr))) {
                // 装车误差 > 亏损运输比
                if (diffNumber > params.getLossRange()) {
                    //亏损金额  = 亏损价格 * (误差 - 亏损运输比)
                    // 亏损金额
                    newLossAmount = 100 * ArithmeticUtil.mul(params.getGoodsPrice() / 100, diffNumber - params.getLossRange());
                }
            }
        }
        // The settlement amount is taken from its field as entered, scaled to hundredths like the
        // other terms.
        double settleCardAmount = 100 * NumberUtils.parseDoubleNumber(settleCardAmountEt.getText().toString().trim());
        //实付 应付 - 预付 -亏损 -罚款 +奖励 -现金卡 -结算油气
        return getPayableFreight() - (params.getPrepayAmount() - params.getPrepayTaxAmount()) - newLossAmount - params.getFineAmount() + params.getRewardAmount() - params.getOfflinePrepaidAmount() - settleCardAmount;
    }


}

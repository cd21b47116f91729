/*
 * Shows the detail of one shipper settlement bill and lets the user act on it. onCreateView
 * inflates the layout and binds the views, and onViewCreated keeps or creates the presenter and
 * subscribes it. initUI registers a listener on the host activity's preloader. When the data
 * arrives, the listener fills every label, choosing the status text and the visible prepay section
 * from the entity's fields. When the status is "3", it also wires two buttons whose confirm
 * dialogs call the presenter. The message and tips dialogs are created on first use and dropped in
 * onDestroyView, together with the view bindings.
 */
package com.velnerio.shippercarrier.ui.me.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.billy.android.preloader.interfaces.DataListener;
import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.fragment.BaseFragment;
import com.velnerio.shippercarrier.entity.GoodsFeeItem;
import com.velnerio.shippercarrier.entity.SettleBillsDetailEntity;
import com.velnerio.shippercarrier.ui.me.contract.BillsBalanceDetailContract;
import com.velnerio.shippercarrier.ui.me.presenter.BillsBalanceDetailPresenter;
import com.velnerio.shippercarrier.utils.ClickUtils;
import com.velnerio.shippercarrier.utils.DateUtils;
import com.velnerio.shippercarrier.utils.NumberUtils;
import com.velnerio.shippercarrier.utils.SP;
import com.velnerio.shippercarrier.widget.CommonDialog;
import com.velnerio.shippercarrier.widget.TipsDialog;

/**
 * description: 账单明细
 */
public class BillsBalanceDetailFragment extends BaseFragment implements BillsBalanceDetailContract.ViewPart {


    @BindView(R.id.fragment_bills_balance_detail_settleBillsStatusTv)
    TextView settleBillsStatusTv;
    @BindView(R.id.fragment_bills_balance_detail_prepayOfflineLine)
    View prepayOfflineLine;
    @BindView(R.id.fragment_bills_balance_detail_prepayOfflineRl)
    RelativeLayout prepayOfflineRl;
    @BindView(R.id.buttonsLl)
    LinearLayout buttonsLl;
    @BindView(R.id.fragment_bills_balance_detail_goodsUnitPriceTv)
    TextView goodsUnitPriceTv;
    @BindView(R.id.fragment_bills_balance_detail_transPriceTv)
    TextView transPriceTv;
    @BindView(R.id.fragment_bills_balance_detail_settleBillsNoTv)
    TextView settleBillsNoTv;
    @BindView(R.id.fragment_bills_balance_detail_realPayNoTaxTv)
    TextView realPayNoTaxTv;
    @BindView(R.id.fragment_bills_balance_detail_realPayAndTaxTv)
    TextView realPayAndTaxTv;
    @BindView(R.id.fragment_bills_balance_detail_shouldPayTv)
    TextView shouldPayTv;
    @BindView(R.id.fragment_bills_balance_detail_insuranceAmountTv)
    TextView insuranceAmountTv;
    @BindView(R.id.fragment_bills_balance_detail_taxRateTv)
    TextView taxRateTv;
    @BindView(R.id.fragment_bills_balance_detail_taxAmountTv)
    TextView taxAmountTv;
    @BindView(R.id.fragment_bills_balance_detail_prepayCardAmountTv)
    TextView prepayCardAmountTv;
    @BindView(R.id.fragment_bills_balance_detail_settleCardAmountTv)
    TextView settleCardAmountTv;
    @BindView(R.id.fragment_bills_balance_detail_prePayETCTv)
    TextView prePayETCTv;
    @BindView(R.id.fragment_bills_balance_detail_carownerFeeLl)
    LinearLayout carownerFeeLl;
    @BindView(R.id.fragment_bills_balance_detail_settleDateTv)
    TextView settleDateTv;
    @BindView(R.id.fragment_bills_balance_detail_settleDateRl)
    RelativeLayout settleDateRl;
    @BindView(R.id.fragment_bills_balance_detail_prePayGasTv)
    TextView prePayGasTv;
    @BindView(R.id.fragment_bills_balance_detail_prePayCashTv)
    TextView prePayCashTv;
    @BindView(R.id.fragment_bills_balance_detail_prePayOilTv)
    TextView prePayOilTv;
    @BindView(R.id.fragment_bills_balance_detail_lossMoneyTv)
    TextView lossMoneyTv;
    @BindView(R.id.fragment_bills_balance_detail_fineTv)
    TextView fineTv;
    @BindView(R.id.fragment_bills_balance_detail_rewardTv)
    TextView rewardTv;
    @BindView(R.id.fragment_bills_balance_detail_billsNoTv)
    TextView billsNoTv;
    @BindView(R.id.fragment_bills_balance_detail_goodsNameTv)
    TextView goodsNameTv;
    @BindView(R.id.fragment_bills_balance_detail_carNoTv)
    TextView carNoTv;
    @BindView(R.id.fragment_bills_balance_detail_loadingNumberTv)
    TextView loadingNumberTv;
    @BindView(R.id.fragment_bills_balance_detail_unloadNumberTv)
    TextView unloadNumberTv;
    @BindView(R.id.fragment_bills_balance_detail_lossNumberTv)
    TextView lossNumberTv;
    @BindView(R.id.fragment_bills_balance_detail_lossRangeTv)
    TextView lossRangeTv;
    @BindView(R.id.fragment_bills_balance_detail_settleBillsBtn)
    Button settleBillsBtn;
    @BindView(R.id.fragment_bills_balance_detail_payOfflineBtn)
    Button payOfflineBtn;
    @BindView(R.id.fragment_bills_balance_detail_prepayLl)
    LinearLayout prepayLl;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound
     * view fields are only usable between those two calls.
     */
    Unbinder unbinder;

    /**
     * May already be set through setPresenter before the view exists; onViewCreated only creates a
     * BillsBalanceDetailPresenter when this is still null.
     */
    private BillsBalanceDetailContract.Presenter presenter;
    /**
     * Latest entity delivered by the preloader; the button confirm callbacks read its settlement
     * number later, when the user taps, not when they are registered.
     */
    private SettleBillsDetailEntity itemListBean;
    /**
     * Lazily built by initTipsDialog and set back to null in onDestroyView so the next view gets a
     * fresh instance.
     */
    private TipsDialog tipsDialog;
    private CommonDialog commonDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bills_balance_detail, container, false);
        // Binding must happen before any bound TextView is touched in the data callback, otherwise
        // those fields are still null.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (presenter == null)
            presenter = new BillsBalanceDetailPresenter(this);
        // Subscribing here, after the views are bound, means anything the presenter triggers can
        // safely update the view.
        presenter.subscribe();
    }


    @Override
    public void initUI() {

        // Everything below runs only when the preloader delivers a SettleBillsDetailEntity; until
        // then the layout shows its default contents.
        mActivity.setPreLoaderListener(new DataListener<SettleBillsDetailEntity>() {
            @Override
            public void onDataArrived(SettleBillsDetailEntity data) {
                itemListBean = data;

                // Maps the settlement status string to a label. A value outside "1" to "11"
                // matches no case and leaves the label unchanged, while a null status throws
                // NullPointerException, because a switch on a String calls its hashCode.
                switch (itemListBean.getShipperSettlement().getSettlementStatus()) {
                    case "1":
                        settleBillsStatusTv.setText("待确认");
                        break;
                    case "2":
                        settleBillsStatusTv.setText("未确认");
                        break;
                    case "3":
                        settleBillsStatusTv.setText("已确认");
                        // Within this method, only status "3" (已确认, confirmed) makes the settle
                        // and offline buttons visible and attaches their listeners.
                        buttonsLl.setVisibility(View.VISIBLE);

                        // ClickUtils.singleClick wraps the listener. The tap only opens a confirm
                        // dialog, and the request goes out only when the user confirms.
                        ClickUtils.singleClick(settleBillsBtn, new ClickUtils.OnSingleClickListener() {
                            @Override
                            public void click(View v) {
                                showDialog("是否申请结算？", new CommonDialog.OnConfirmListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Settlement needs both the platform id stored in SP for
                                        // this activity and the bill's settlement number.
                                        presenter.settleBills(SP.getPlatformId(mActivity),
                                                itemListBean.getShipperSettlement().getSettlementSn());
                                    }
                                });
                            }
                        });
                        ClickUtils.singleClick(payOfflineBtn, new ClickUtils.OnSingleClickListener() {
                            @Override
                            public void click(View v) {
                                showDialog("是否线下处理？", new CommonDialog.OnConfirmListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Offline handling is keyed by the settlement number
                                        // alone, with no platform id.
                                        presenter.underLineSettlement(
                                                itemListBean.getShipperSettlement().getSettlementSn());
                                    }
                                });
                            }
                        });
                        break;
                    case "4":
                        settleBillsStatusTv.setText("已申请");
                        break;
                    case "5":
                        settleBillsStatusTv.setText("审核通过");
                        break;
                    case "6":
                        settleBillsStatusTv.setText("等待结算");
                        break;
                    case "7":
                        settleBillsStatusTv.setText("结算中");
                        break;
                    case "8":
                        settleBillsStatusTv.setText("结算成功");
                        break;
                    case "9":
                        settleBillsStatusTv.setText("结算失败");
                        break;
                    case "10":
                        settleBillsStatusTv.setText("线下处理");
                        break;
                    case "11":
                        settleBillsStatusTv.setText("审核不通过");
                        break;
                }

                settleBillsNoTv.setText(itemListBean.getShipperSettlement().getSettlementSn());
                // Amounts are integer-like values divided by 100.0 before formatting. The pre-tax
                // total adds the ex-tax fee, prepay, insurance and both offline amounts, and
                // removes the prepay tax. For example, 10000 + 5000 − 300 + 200 + 0 + 0 = 14900,
                // which becomes 149.0 before formatting and then gets the 元 suffix.
                realPayNoTaxTv.setText(NumberUtils.getStringNumber(
                        (
                                itemListBean.getShipperSettlement().getSettlementExtaxFee()
                                        + itemListBean.getShipperSettlement().getPrepayAmount()
                                        - itemListBean.getShipperSettlement().getPrepayTaxAmount()
                                        + itemListBean.getShipperSettlement().getInsurance()
                                        + itemListBean.getOfflinePrepaidAmount()
                                        + itemListBean.getOfflineSettAmount())
                                / 100.0,
                        2).concat("元"));
                // Unlike the pre-tax total, the tax-inclusive total starts from the tax-inclusive
                // fee and keeps the prepay tax. The text is prefixed with ":", unlike the other
                // amounts.
                realPayAndTaxTv.setText(":" + NumberUtils.getStringNumber(
                        (itemListBean.getShipperSettlement().getSettlementTaxFee() + itemListBean.getShipperSettlement().getPrepayAmount()
                                + itemListBean.getShipperSettlement().getInsurance()
                                + itemListBean.getOfflinePrepaidAmount()
                                + itemListBean.getOfflineSettAmount()
                        )
                                / 100.0,
                        2).concat("元"));
                shouldPayTv.setText(NumberUtils.getStringNumber(itemListBean.getShipperSettlement().getFreightPayable() / 100.0, 2).concat("元"));
                insuranceAmountTv.setText(NumberUtils.getStringNumber(itemListBean.getShipperSettlement().getInsurance() / 100.0, 2).concat("元"));
                // getTaxRatio is passed straight to the percent formatter, without the divide by
                // 100.0 used for money values.
                taxRateTv.setText(NumberUtils.getStringPercent(itemListBean.getTaxRatio(), 2));
                // The displayed tax is the settlement tax plus the tax on the prepay part. For
                // example, 300 + 150 = 450, which becomes 4.5 before formatting.
                taxAmountTv.setText(NumberUtils.getStringNumber(
                        ((itemListBean.getShipperSettlement().getTaxAmount() +
                                itemListBean.getShipperSettlement().getPrepayTaxAmount()))
                                / 100.0
                        , 2).concat("元"));


                // Shown without the 元 suffix that most other amounts get.
                settleCardAmountTv.setText(NumberUtils.getStringNumber(itemListBean.getOfflineSettAmount() / 100.0, 2));

                // A prepaid type of "1" means all prepay was offline. Then only the single offline
                // prepay row and its divider are shown, and the oil, gas, cash and ETC breakdown
                // is hidden; any other value, including null, shows the breakdown instead.
                if (TextUtils.equals("1", itemListBean.getPrepaidType())) {//全线下
                    prepayLl.setVisibility(View.GONE);
                    prepayOfflineRl.setVisibility(View.VISIBLE);
                    prepayOfflineLine.setVisibility(View.VISIBLE);
                    prepayCardAmountTv.setText(NumberUtils.getStringNumber(itemListBean.getOfflinePrepaidAmount() / 100.0, 2));
                } else {
                    prepayLl.setVisibility(View.VISIBLE);
                    prepayOfflineRl.setVisibility(View.GONE);
                    prepayOfflineLine.setVisibility(View.GONE);
                    prePayOilTv.setText(NumberUtils.getStringNumber(itemListBean.getShipperSettlement().getPrepayOil() / 100.0, 2).concat("元"));
                    prePayGasTv.setText(NumberUtils.getStringNumber(itemListBean.getShipperSettlement().getPrepayGas() / 100.0, 2).concat("元"));
                    prePayCashTv.setText(NumberUtils.getStringNumber(itemListBean.getShipperSettlement().getPrepayCash() / 100.0, 2).concat("元"));
                    prePayETCTv.setText(NumberUtils.getStringNumber(itemListBean.getShipperSettlement().getPrepayEtc() / 100.0, 2).concat("元"));
                }

                lossMoneyTv.setText(NumberUtils.getStringNumber(itemListBean.getShipperSettlement().getLossAmount() / 100.0, 2).concat("元"));
                fineTv.setText(NumberUtils.getStringNumber(itemListBean.getShipperSettlement().getShipperFineAmount() / 100.0, 2).concat("元"));
                rewardTv.setText(NumberUtils.getStringNumber(itemListBean.getShipperSettlement().getShipperRewardAmount() / 100.0, 2).concat("元"));

                // One row is inflated per GoodsFeeItem and appended to carownerFeeLl. Inflating
                // with attachToRoot false gives the row's own root view, which addView then
                // attaches.
                for (GoodsFeeItem feeItem : itemListBean.getShipperWaybillFee()) {
                    View view = LayoutInflater.from(mActivity).inflate(R.layout.item_bill_balance_detail_goods_fee, carownerFeeLl, false);
                    TextView titleTv = (TextView) view.findViewById(R.id.item_bill_balance_detail_goods_fee_titleTv);
                    TextView valueTv = (TextView) view.findViewById(R.id.item_bill_balance_detail_goods_fee_valueTv);
                    titleTv.setText(feeItem.getName());
                    valueTv.setText(NumberUtils.getStringNumber(feeItem.getAmount() / 100.0, 2).concat("元"));
                    carownerFeeLl.addView(view);
                }


                billsNoTv.setText(itemListBean.getShipperSettlement().getWaybillSn());
                goodsNameTv.setText(itemListBean.getShipperSettlement().getGoodsName());
                carNoTv.setText(itemListBean.getShipperSettlement().getVehNum());

                // Tonnage values are formatted with 3 as the digit argument and are not divided by
                // 100.0.
                loadingNumberTv.setText(NumberUtils.getStringNumber(itemListBean.getLoadingNumber(), 3).concat("吨"));
                unloadNumberTv.setText(NumberUtils.getStringNumber(itemListBean.getReciveNumber(), 3).concat("吨"));
                lossNumberTv.setText(NumberUtils.getStringNumber(itemListBean.getLossValue(), 3).concat("吨"));
                // A loss range type of "0" shows the range as tonnage. Any other value, including
                // null, shows it through the percent formatter with 2 digits.
                lossRangeTv.setText(TextUtils.equals(itemListBean.getLossRangeType(), "0")
                        ? NumberUtils.getStringNumber(itemListBean.getLossRange(), 3).concat("吨") :
                        NumberUtils.getStringPercent(itemListBean.getLossRange(), 2));

                goodsUnitPriceTv.setText(NumberUtils.getStringNumber(itemListBean.getGoodsPrice() / 100.0, 2).concat("元"));
                transPriceTv.setText(NumberUtils.getStringNumber(itemListBean.getTransitPrice() / 100.0, 2) + "元");
                // The settle date row is visible only when an update time exists. When it does
                // not, an empty string is passed to the converter instead of null, and the row
                // stays hidden.
                settleDateRl.setVisibility(itemListBean.getShipperSettlement().getUpdateTime() != null ? View.VISIBLE : View.GONE);
                // Reformats the timestamp from seconds precision to minutes, for example from
                // yyyy-MM-dd HH:mm:ss to yyyy-MM-dd HH:mm.
                settleDateTv.setText(DateUtils.convertStringDateFormat(
                        itemListBean.getShipperSettlement().getUpdateTime() == null ? "" :
                                itemListBean.getShipperSettlement().getUpdateTime(),
                        "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
            }
        });

    }

    @Override
    public void initData() {

    }

    /**
     * 提示dialog
     */
    private void initDialog() {
        // Creates the shared confirm dialog once and sets its title only at creation. Later calls
        // reuse it until onDestroyView clears the field.
        if (commonDialog == null) {
            commonDialog = new CommonDialog(mActivity);
            commonDialog.setTitle("温馨提示");
        }
    }

    /**
     * 提示dialog
     */
    private void initTipsDialog() {
        // Same lazy pattern as initDialog, but for the dialog that shows the explanation text.
        if (tipsDialog == null) {
            tipsDialog = new TipsDialog(mActivity);
            tipsDialog.setTitle("温馨提示");
        }
    }


    /**
     * 显示富文本提示消息的dialog
     */
    private void showTipsDialog(String message) {
        // The message may contain <br/> tags, as in onViewClicked, so the dialog is expected to
        // render markup rather than plain text.
        if (tipsDialog == null)
            initTipsDialog();
        tipsDialog.setMessageTv(message);
        tipsDialog.showDialog();
    }


    /**
     * All confirmations share one CommonDialog. The message and the listener are replaced on every
     * call, so the confirm button runs whichever action was shown last.
     */
    @Override
    public void showDialog(String msg, CommonDialog.OnConfirmListener onConfirmListener) {
        if (commonDialog == null)
            initDialog();

        commonDialog.setMessageTv(msg);
        commonDialog.setOnConfirmListener(onConfirmListener);
        commonDialog.showDialog();
    }

    @Override
    public BaseActivity getMyContext() {
        // Hands the host activity to the presenter through the contract, so the presenter needs no
        // Android context of its own.
        return mActivity;
    }

    @Override
    public void setPresenter(BillsBalanceDetailContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both dialogs were built with the activity, so they are dropped here and rebuilt by the
        // lazy initializers if the view is created again.
        commonDialog = null;
        tipsDialog = null;
        // Unbinding after super.onDestroyView releases the bound views. Touching them afterwards,
        // for example from a late data callback, would fail.
        unbinder.unbind();
    }


    /**
     * Tapping any of these three title labels explains, in the tips dialog, how the amount next to
     * it is made up.
     */
    @OnClick({R.id.fragment_bills_balance_detail_realPayNoTaxTitleTv, R.id.fragment_bills_balance_detail_realPayAndTaxTitleTv,
            R.id.fragment_bills_balance_detail_shouldPayTitleTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fragment_bills_balance_detail_realPayNoTaxTitleTv:
                // The <br/> splits the explanation into two lines inside the rich-text tips
                // dialog.
                showTipsDialog("结算金额= 实付运费+预付+结算油气+保险<br/>" +
                        "实付运费 = 应付-预付-亏损-结算油气-罚款+奖励");
                break;
            case R.id.fragment_bills_balance_detail_realPayAndTaxTitleTv:
                showTipsDialog("结算金额(含税)= 结算金额（不含税）+结算税额");
                break;
            case R.id.fragment_bills_balance_detail_shouldPayTitleTv:
                showTipsDialog("应付金额=少吨*运输单价");
                break;
        }
    }
}

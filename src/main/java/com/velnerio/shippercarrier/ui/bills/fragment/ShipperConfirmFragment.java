/*
 * Shows a carrier booking for the shipper to confirm, lets the shipper pick how the prepayment is
 * made, and submits the confirmation. After initUI runs, two grouped preload listeners fill the
 * form: the "item" booking supplies bill, vehicle, driver and default prepaid amounts, and the
 * "detail" goods record supplies goods and price labels. Both objects are kept in fields that the
 * confirm handler needs before it does anything. The prepay mode picked in a bottom popup ("1" or
 * "2") switches which input block is visible, which fields updateTransFee totals, and which checks
 * and request the confirm button uses. Amounts are typed in yuan with two decimals and multiplied
 * by 100 before AppModel.shipperConfirmation is called, and the activity finishes on success.
 */
package com.velnerio.shippercarrier.ui.bills.fragment;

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
import butterknife.Unbinder;

import com.billy.android.preloader.interfaces.GroupedDataListener;
import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.adapter.BaseRecycleViewAdapter;
import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.fragment.BaseFragment;
import com.velnerio.shippercarrier.entity.AppointListEntity;
import com.velnerio.shippercarrier.entity.GoodsDetailEntity;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.bills.contract.ShipperConfirmContract;
import com.velnerio.shippercarrier.ui.bills.presenter.ShipperConfrimPresenter;
import com.velnerio.shippercarrier.ui.view.CommonChoosePopwindow;
import com.velnerio.shippercarrier.utils.ArithmeticUtil;
import com.velnerio.shippercarrier.utils.ClickUtils;
import com.velnerio.shippercarrier.utils.DateUtils;
import com.velnerio.shippercarrier.utils.EditTextJudgeNumberWatcher;
import com.velnerio.shippercarrier.utils.NumberUtils;
import com.velnerio.shippercarrier.utils.ToastUtils;

import java.util.Arrays;

/**
 * 承运单--货主确认
 */


public class ShipperConfirmFragment extends BaseFragment implements ShipperConfirmContract.ViewPart, RadioGroup.OnCheckedChangeListener, EditTextJudgeNumberWatcher.OnTextChangedListener {

    @BindView(R.id.fragment_shipper_confirm_appointBillSnTv)
    TextView appointBillSnTv;
    @BindView(R.id.fragment_shipper_confirm_appointBillDateTv)
    TextView appointBillDateTv;
    @BindView(R.id.fragment_shipper_confirm_vehicleNumTv)
    TextView vehicleNumTv;
    @BindView(R.id.fragment_shipper_confirm_driverNameTv)
    TextView driverNameTv;
    @BindView(R.id.fragment_shipper_confirm_driverMobileTv)
    TextView driverMobileTv;
    @BindView(R.id.fragment_shipper_confirm_vehicleLoadTv)
    TextView vehicleLoadTv;
    @BindView(R.id.fragment_shipper_confirm_goodsSnTv)
    TextView goodsSnTv;
    @BindView(R.id.fragment_shipper_confirm_goodsNameTv)
    TextView goodsNameTv;
    @BindView(R.id.fragment_shipper_confirm_goodsTypeTv)
    TextView goodsTypeTv;
    @BindView(R.id.fragment_shipper_confirm_transPriceTv)
    TextView transPriceTv;
    @BindView(R.id.fragment_shipper_confirm_prepayTypeTv)
    TextView prepayTypeTv;
    /**
     * The oil and gas buttons sit in prepayOilOrGasRg, so only one is checked; that choice decides
     * the title of prepayOilOrGasEt and whether its value is sent as oil or as gas.
     */
    @BindView(R.id.fragment_shipper_confirm_prepayOilRb)
    RadioButton prepayOilRb;
    @BindView(R.id.fragment_shipper_confirm_prepayGasRb)
    RadioButton prepayGasRb;
    /**
     * Shown only in prepay mode "2" and hidden in mode "1"; the popup click handler toggles it
     * against prepayOfflineLl.
     */
    @BindView(R.id.fragment_shipper_confirm_prepayTyyLl)
    LinearLayout prepayTyyLl;
    @BindView(R.id.fragment_shipper_confirm_prepayOilOrGasCardIdEt)
    EditText prepayOilOrGasCardIdEt;
    @BindView(R.id.fragment_shipper_confirm_prepayOilOrGasCardAmountEt)
    EditText prepayOilOrGasCardAmountEt;
    @BindView(R.id.fragment_shipper_confirm_prepayOilOrGasTitleTv)
    TextView prepayOilOrGasTitleTv;
    @BindView(R.id.fragment_shipper_confirm_prepayOilOrGasEt)
    EditText prepayOilOrGasEt;
    @BindView(R.id.fragment_shipper_confirm_prepayCashEt)
    EditText prepayCashEt;
    @BindView(R.id.fragment_shipper_confirm_prepayETCEt)
    EditText prepayETCEt;
    @BindView(R.id.fragment_shipper_confirm_prepayExtraEt)
    EditText prepayExtraEt;
    @BindView(R.id.fragment_shipper_confirm_prepayAllTv)
    TextView prepayAllTv;
    @BindView(R.id.fragment_shipper_confirm_confirmBtn)
    Button confirmBtn;
    @BindView(R.id.fragment_shipper_confirm_showInsuranceRb)
    RadioButton showInsuranceRb;
    @BindView(R.id.fragment_shipper_confirm_hideInsuranceRb)
    RadioButton hideInsuranceRb;
    @BindView(R.id.fragment_shipper_confirm_insuranceAmountRl)
    RelativeLayout insuranceAmountRl;
    @BindView(R.id.fragment_shipper_confirm_showInsuranceRg)
    RadioGroup showInsuranceRg;
    @BindView(R.id.fragment_shipper_confirm_insuranceAmountEt)
    EditText insuranceAmountEt;
    /**
     * Visible only in prepay mode "1", the mode that is selected at start.
     */
    @BindView(R.id.fragment_shipper_confirm_prepayOfflineLl)
    LinearLayout prepayOfflineLl;
    @BindView(R.id.fragment_shipper_confirm_prepayOilOrGasRg)
    RadioGroup prepayOilOrGasRg;
    @BindView(R.id.fragment_shipper_confirm_prepayAllRl)
    RelativeLayout prepayAllRl;


    /**
     * Set in onCreateView and released in onDestroyView, so the bound views are valid only between
     * those two calls.
     */
    Unbinder unbinder;
    /**
     * Created in onViewCreated if nothing was set through setPresenter first.
     */
    private ShipperConfirmContract.Presenter presenter;
    /**
     * The booking from the "item" preload group; it stays null until that data arrives, and both
     * confirm and onCheckedChanged check for that.
     */
    private AppointListEntity.ItemListBean params;
    /**
     * Built lazily on the first tap of the prepay type label and reused after that.
     */
    private CommonChoosePopwindow<String> popwindow;
    /**
     * Current prepay mode, "1" or "2"; it starts at "1" to match the "线下预付" label that initUI
     * sets.
     */
    private String prepayType = "1";
    /**
     * Recomputed from the radio buttons on every confirm tap ("2" when gas is checked, otherwise
     * "1") and sent with the request.
     */
    private String oilGasType = "1";
    /**
     * The goods record from the "detail" preload group; the mode "1" cap reads its transit price.
     */
    private GoodsDetailEntity goodsParams;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding happens here so the @BindView fields can be used from onViewCreated onward;
        // unbinding waits until onDestroyView.
        View view = inflater.inflate(R.layout.fragment_shipper_confirm, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps a presenter already set through setPresenter, and builds one only when none
        // exists.
        if (presenter == null) {
            presenter = new ShipperConfrimPresenter(this);

        }
        // Runs each time the view is created, including when the fragment's view is rebuilt.
        presenter.subscribe();
    }

    @Override
    public void initData() {

    }

    /**
     * Fills the popup with the two mode codes "1" and "2", and each row shows its label. Tapping a
     * row stores the code in prepayType, updates the label, swaps the visible input block and
     * resets a set of amount fields.
     */
    private void initPrepayTypePopwindow() {

        popwindow = new CommonChoosePopwindow<>(mActivity);
        BaseRecycleViewAdapter<String> adapter = new BaseRecycleViewAdapter<String>(mActivity, Arrays.asList("1", "2"), R.layout.item_popwindow_common) {
            @Override
            public void bindView(MyViewHolder holder, int position) {
                final String itemData = getItemData(position);
                // Code "1" shows "线下预付", and any other code shows "途悠悠".
                holder.setText(R.id.item_popwindow_common_title, TextUtils.equals(itemData, "1") ? "线下预付" : "途悠悠");
                holder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popwindow.dismiss();
                        prepayType = itemData;
                        prepayTypeTv.setText(TextUtils.equals(itemData, "1") ? "线下预付" : "途悠悠");
                        // Exactly one of the two blocks is visible at a time, because the list
                        // holds only "1" and "2".
                        prepayOfflineLl.setVisibility(TextUtils.equals(itemData, "1") ? View.VISIBLE : View.GONE);
                        prepayTyyLl.setVisibility(TextUtils.equals(itemData, "2") ? View.VISIBLE : View.GONE);
                        // Choosing "1" writes "0.00" into the oil/gas, cash and ETC fields.
                        // Choosing "2" clears the card id and writes "0.00" into the card amount.
                        // Each setText goes through the number watchers and refreshes the total.
                        if (TextUtils.equals(itemData, "1")) {
                            prepayOilOrGasEt.setText("0.00");
                            prepayCashEt.setText("0.00");
                            prepayETCEt.setText("0.00");
                        } else {

                            prepayOilOrGasCardIdEt.setText("");
                            prepayOilOrGasCardAmountEt.setText("0.00");
                        }


                    }
                });
            }
        };
        popwindow.setMenuAdapter(adapter);
    }

    /**
     * The popup is built only once; later taps just show it again.
     */
    private void showPrepayTypePopwindow() {
        if (popwindow == null) {
            initPrepayTypePopwindow();
        }
        popwindow.showBottom();
    }

    @Override
    public BaseActivity getMyContext() {
        return mActivity;
    }

    @Override
    public void setPresenter(ShipperConfirmContract.Presenter presenter) {
        this.presenter = presenter;
    }


    /**
     * Wires every listener and registers the preload callbacks. All views must already be bound,
     * which is why this cannot run before onCreateView.
     */
    @Override
    public void initUI() {
        showInsuranceRg.setOnCheckedChangeListener(this);
        prepayOilOrGasRg.setOnCheckedChangeListener(this);
        // Every editable amount shares this fragment as its OnTextChangedListener, so an edit in
        // any of them ends in updateTransFee.
        insuranceAmountEt.addTextChangedListener(new EditTextJudgeNumberWatcher(insuranceAmountEt, 10, 2, this));
        prepayOilOrGasEt.addTextChangedListener(new EditTextJudgeNumberWatcher(prepayOilOrGasEt, 10, 2, this));
        prepayCashEt.addTextChangedListener(new EditTextJudgeNumberWatcher(prepayCashEt, 10, 2, this));
        prepayETCEt.addTextChangedListener(new EditTextJudgeNumberWatcher(prepayETCEt, 10, 2, this));
        prepayExtraEt.addTextChangedListener(new EditTextJudgeNumberWatcher(prepayExtraEt, 10, 2, this));
        prepayOilOrGasCardAmountEt.addTextChangedListener(new EditTextJudgeNumberWatcher(prepayOilOrGasCardAmountEt, 10, 2, this));


        // The total starts at a red "0" followed by 元 until the first amount change recalculates
        // it.
        prepayAllTv.setText(Html.fromHtml("<font color=\"#ff363c\">" + 0 + "</font>" + "元"));
        prepayTypeTv.setText("线下预付");
        prepayTypeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPrepayTypePopwindow();

            }
        });
        // Registers two listeners matched by group key, "item" for the booking and "detail" for
        // the goods record. Each stores its object in a field, so the confirm button works only
        // after both have arrived, in either order.
        mActivity.setPreLoaderGroupListener(new GroupedDataListener<AppointListEntity.ItemListBean>() {
            @Override
            public void onDataArrived(AppointListEntity.ItemListBean data) {
                // params has to be set before the radio buttons are checked below, because
                // setChecked can trigger onCheckedChanged, which reads params to fill the oil/gas
                // amount.
                params = data;
                appointBillSnTv.setText(params.getBookingSn());
                appointBillDateTv.setText((DateUtils.convertStringDateFormat(params.getBookingTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm")));

                vehicleNumTv.setText(data.getBookingDetail().getCarNo());
                driverNameTv.setText(data.getBookingDetail().getDriverName());
                driverMobileTv.setText(data.getBookingDetail().getDirverMobile());
                vehicleLoadTv.setText(NumberUtils.getStringNumber(data.getBookingDetail().getReservationLoad(), 3).concat("吨"));

                // Oil is selected only when the booking carries a non-zero oil prepay; in every
                // other case gas is selected, including when both are zero.
                if (params.getBookingDetail().getPrepayOil() != 0d) {
                    prepayOilRb.setChecked(true);
                } else if (params.getBookingDetail().getPrepayGas() != 0d) {
                    prepayGasRb.setChecked(true);
                } else {
                    prepayGasRb.setChecked(true);
                }
                // With prepay rule "1", each default is the booking's rate applied to the freight
                // base, divided by 100 and shown with two decimals. The base is the carload price
                // when it is non-zero, otherwise transit price times reserved load. For example,
                // carload 0, transit 20000 and load "10" give a base of 200000, then 2000, and a
                // cash rate of 0.3 gives "600.00".
                if (TextUtils.equals(params.getBookingDetail().getPrepayRule(), "1")) {
                    prepayOilOrGasEt.setText(NumberUtils.getStringNumber(ArithmeticUtil.mul2(prepayOilRb.isChecked() ? params.getBookingDetail().getPrepayOil() : params.getBookingDetail().getPrepayGas(), (params.getBookingDetail().getCarloadPrice() == 0d ? params.getBookingDetail().getTransitPrice() * NumberUtils.parseDoubleNumber(params.getBookingDetail().getReservationLoad()) : params.getBookingDetail().getCarloadPrice()) / 100d, 2), 2));
                    prepayCashEt.setText(NumberUtils.getStringNumber(ArithmeticUtil.mul2(params.getBookingDetail().getPrepayCash(), (params.getBookingDetail().getCarloadPrice() == 0d ? params.getBookingDetail().getTransitPrice() * NumberUtils.parseDoubleNumber(params.getBookingDetail().getReservationLoad()) : params.getBookingDetail().getCarloadPrice()) / 100d, 2), 2));
                    prepayETCEt.setText(NumberUtils.getStringNumber(ArithmeticUtil.mul2(params.getBookingDetail().getPrepayEtc(), (params.getBookingDetail().getCarloadPrice() == 0d ? params.getBookingDetail().getTransitPrice() * NumberUtils.parseDoubleNumber(params.getBookingDetail().getReservationLoad()) : params.getBookingDetail().getCarloadPrice()) / 100d, 2), 2));
                } else {
                    // With any other rule, the booking amounts are shown as they are, divided by
                    // 100. For example, a stored cash prepay of 12345 is shown as "123.45".
                    prepayOilOrGasEt.setText(NumberUtils.getStringNumber((prepayOilRb.isChecked() ? params.getBookingDetail().getPrepayOil() : params.getBookingDetail().getPrepayGas()) / 100d, 2));
                    prepayCashEt.setText(NumberUtils.getStringNumber(params.getBookingDetail().getPrepayCash() / 100d, 2));
                    prepayETCEt.setText(NumberUtils.getStringNumber(params.getBookingDetail().getPrepayEtc() / 100d, 2));

                }
            }

            // Must match the key used when this booking is put into the preload group, or this
            // listener never receives it.
            @Override
            public String keyInGroup() {
                return "item";
            }
        }, new GroupedDataListener<GoodsDetailEntity>() {
            @Override
            public void onDataArrived(GoodsDetailEntity data) {
                // Stored for the confirm handler, which returns early while this is still null.
                goodsParams = data;
                goodsSnTv.setText(data.getGoodsSn());
                goodsNameTv.setText(data.getGoodsName());
                goodsTypeTv.setText(data.getGoodsCategoty());
                // A carload price of 0 means the goods are priced per ton, so transit price / 100
                // is shown as 元/吨. Otherwise carload price / 100 is shown as 元/车. For example,
                // 35000 becomes "350.00元/车".
                transPriceTv.setText(data.getCarloadPrice() == 0d ? NumberUtils.getStringNumber(data.getTransitPrice() * 1d / 100d, 2).concat("元/吨") : NumberUtils.getStringNumber(data.getCarloadPrice() * 1d / 100d, 2).concat("元/车"));
            }

            // Pairs this listener with the goods record in the same preload group.
            @Override
            public String keyInGroup() {
                return "detail";
            }
        });

        // ClickUtils.singleClick wraps the handler, so the confirm request goes through that
        // helper instead of a plain click listener.
        ClickUtils.singleClick(confirmBtn, new ClickUtils.OnSingleClickListener() {
            @Override
            public void click(View view) {
                // Confirming does nothing until both the booking and the goods record are loaded,
                // because every check below reads them.
                if (params == null || goodsParams == null) {
                    return;

                }

                String insuranceAmount = insuranceAmountEt.getText().toString();
                String prepayOilOrGas = prepayOilOrGasEt.getText().toString().trim();
                String prepayCash = prepayCashEt.getText().toString().trim();
                String prepayETC = prepayETCEt.getText().toString().trim();
                String prepayOil = "0";
                String prepayGas = "0";
                String prepayCardId = prepayOilOrGasCardIdEt.getText().toString().trim();
                String prepayCardAmount = prepayOilOrGasCardAmountEt.getText().toString().trim();
                String prepayExtra = prepayExtraEt.getText().toString().trim();

                // An empty insurance field counts as zero, so insurance is optional in both modes.
                if (TextUtils.isEmpty(insuranceAmount)) {
                    insuranceAmount = "0";
                }
                // A negative insurance amount stops the submit with a toast; zero is allowed.
                if (NumberUtils.parseDoubleNumber(insuranceAmount) < 0d) {
                    ToastUtils.showShort(mActivity, "请输入有效的保险金额");
                    return;
                }
                // Only the checked kind takes the typed amount; the other stays "0". Mode "2"
                // relies on this when it adds oil and gas together.
                if (prepayGasRb.isChecked()) {
                    oilGasType = "2";
                    prepayGas = prepayOilOrGas;
                } else {
                    oilGasType = "1";
                    prepayOil = prepayOilOrGas;

                }
                // Mode "1" sends only card data, insurance and extra fee. Oil, gas, cash and ETC
                // go to the server as "0", whatever the hidden fields hold.
                if (TextUtils.equals(prepayType, "1")) {
                    if (TextUtils.isEmpty(prepayCardAmount)) {
                        ToastUtils.showShort(mActivity, "请输入油气卡金额");
                        return;
                    }
                    if (NumberUtils.parseDoubleNumber(prepayCardAmount) < 0d) {
                        ToastUtils.showShort(mActivity, "请输入有效的油气卡金额");
                        return;
                    }

                    if (NumberUtils.parseDoubleNumber(prepayExtra) < 0d) {
                        ToastUtils.showShort(mActivity, "请输入有效的额外费用金额");
                        return;
                    }

                    // Rewrites the extra fee as a double string before it is scaled to cents.
                    prepayExtra = String.valueOf(NumberUtils.parseDoubleNumber(prepayExtra));
                    // The card amount may not exceed the goods transit price / 100 times the
                    // reserved load. For example, transit 20000 and load "10" allow at most 2000,
                    // so a card amount of 2000.01 is rejected. Unlike mode "2", this check does
                    // not subtract insurance.
                    if (goodsParams.getTransitPrice() / 100d * NumberUtils.parseDoubleNumber(params.getBookingDetail().getReservationLoad()) < NumberUtils.parseDoubleNumber(prepayCardAmount)) {
                        ToastUtils.showShort(mActivity, "预付合计不能大于车载重量*运输单价");
                        return;
                    }

                    // Amounts are turned into cents with strMul2(value, "100", 0), so "123.45" is
                    // sent as "12345". The "1"/"2" argument says whether the insurance radio is
                    // on.
                    AppModel.getInstance().shipperConfirmation(params.getId(), showInsuranceRb.isChecked() ? "1" : "2", "0", "0", "0", "0", ArithmeticUtil.strMul2(insuranceAmount, "100", 0), prepayType, oilGasType, prepayCardId, ArithmeticUtil.strMul2(prepayCardAmount, "100", 0), ArithmeticUtil.strMul2(prepayExtra, "100", 0), new BaseApi.CallBack<Object>(mActivity) {
                        @Override
                        public void onPreStep() {
                            mActivity.showStatusDialog("确认中...");
                        }

                        // Success shows the server message and closes the activity, so the user
                        // cannot confirm twice from this screen.
                        @Override
                        public void onNextStep(Object o, String msg) {
                            ToastUtils.showShort(mActivity, msg);
                            mActivity.finish();
                        }

                        // Both the error step and the complete step close the progress dialog
                        // opened in onPreStep.
                        @Override
                        public void onErrorStep(Throwable e) {
                            mActivity.dismissDialog();
                        }

                        @Override
                        public void onCompleteStep() {
                            mActivity.dismissDialog();
                        }
                    });
                } else {
                    // Mode "2" requires oil/gas, cash and ETC to be filled in and non-negative.
                    // The extra fee only has to be non-negative, and empty input is allowed there.
                    if (TextUtils.isEmpty(prepayOilOrGas)) {
                        ToastUtils.showShort(mActivity, prepayGasRb.isChecked() ? "请输入预付气费" : "请输入预付油费");
                        return;
                    }
                    if (NumberUtils.parseDoubleNumber(prepayOilOrGas) < 0d) {
                        ToastUtils.showShort(mActivity, prepayGasRb.isChecked() ? "请输入有效的预付气费" : "请输入有效的预付油费");
                        return;
                    }
                    if (TextUtils.isEmpty(prepayCash)) {
                        ToastUtils.showShort(mActivity, "请输入现金金额");
                        return;
                    }
                    if (NumberUtils.parseDoubleNumber(prepayCash) < 0d) {
                        ToastUtils.showShort(mActivity, "请输入有效的现金金额");
                        return;
                    }
                    if (TextUtils.isEmpty(prepayETC)) {
                        ToastUtils.showShort(mActivity, "请输入ETC金额");
                        return;
                    }
                    if (NumberUtils.parseDoubleNumber(prepayETC) < 0d) {
                        ToastUtils.showShort(mActivity, "请输入有效的ETC金额");
                        return;
                    }
                    if (NumberUtils.parseDoubleNumber(prepayExtra) < 0d) {
                        ToastUtils.showShort(mActivity, "请输入有效的额外费用金额");
                        return;
                    }

                    // Same normalisation as in mode "1", so the extra fee is sent in the same
                    // format.
                    prepayExtra = String.valueOf(NumberUtils.parseDoubleNumber(prepayExtra));

                    // The mode "2" cap uses the booking's whole-vehicle price when it is non-zero,
                    // otherwise load times transit price (prices in cents, hence /100), then
                    // subtracts the insurance amount.
                    // Only one of prepayOil and prepayGas is non-zero here, because the radio
                    // branch above left the other at "0".
                    if (NumberUtils.parseDoubleNumber(prepayOil) + NumberUtils.parseDoubleNumber(prepayGas) + NumberUtils.parseDoubleNumber(prepayCash) + NumberUtils.parseDoubleNumber(prepayETC) > (params.getBookingDetail().getCarloadPrice() == 0D ? ArithmeticUtil.mul2(NumberUtils.parseDoubleNumber(params.getBookingDetail().getReservationLoad()), params.getBookingDetail().getTransitPrice(), 2) : params.getBookingDetail().getCarloadPrice()) / 100d - NumberUtils.parseDoubleNumber(insuranceAmount)) {
                        ToastUtils.showLong(mActivity, "预付合计不能大于车载重量*运输单价");
                        return;
                    }
                    // Oil or gas is sent in cents according to the checked radio, and the other is
                    // sent as "0". Card id and card amount are sent as empty strings in this mode.
                    AppModel.getInstance().shipperConfirmation(params.getId(), showInsuranceRb.isChecked() ? "1" : "2", prepayOilRb.isChecked() ? ArithmeticUtil.strMul2(prepayOil, "100", 0) : "0", prepayGasRb.isChecked() ? ArithmeticUtil.strMul2(prepayGas, "100", 0) : "0", ArithmeticUtil.strMul2(prepayCash, "100", 0), ArithmeticUtil.strMul2(prepayETC, "100", 0), ArithmeticUtil.strMul2(insuranceAmount, "100", 0), prepayType, oilGasType, "", "", ArithmeticUtil.strMul2(prepayExtra, "100", 0), new BaseApi.CallBack<Object>(mActivity) {
                        @Override
                        public void onPreStep() {
                            mActivity.showStatusDialog("确认中...");
                        }

                        @Override
                        public void onNextStep(Object o, String msg) {
                            ToastUtils.showShort(mActivity, msg);
                            mActivity.finish();
                        }

                        @Override
                        public void onErrorStep(Throwable e) {
                            mActivity.dismissDialog();
                        }

                        @Override
                        public void onCompleteStep() {
                            mActivity.dismissDialog();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; the bound view fields must not be used after this.
        unbinder.unbind();
    }

    /**
     * Handles both radio groups. Only the oil and gas ids have cases, so changes in the insurance
     * group are ignored here. Checking oil or gas switches the title and recomputes the default
     * amount with the same rule logic as the "item" listener.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.fragment_shipper_confirm_prepayOilRb:
                prepayOilOrGasTitleTv.setText("预付油费");
                // params is only set when the "item" preload data arrives, so a check change
                // before then only updates the title.
                if (params == null) {
                    break;
                }
                // Rule "1" scales the rate by the freight base (carload price, or transit price
                // times load) divided by 100. Other rules show the stored amount divided by 100.
                if (TextUtils.equals(params.getBookingDetail().getPrepayRule(), "1")) {
                    prepayOilOrGasEt.setText(NumberUtils.getStringNumber(ArithmeticUtil.mul2(params.getBookingDetail().getPrepayOil(), (params.getBookingDetail().getCarloadPrice() == 0d ? params.getBookingDetail().getTransitPrice() * NumberUtils.parseDoubleNumber(params.getBookingDetail().getReservationLoad()) : params.getBookingDetail().getCarloadPrice()) / 100d, 2), 2));
                } else {
                    prepayOilOrGasEt.setText(NumberUtils.getStringNumber(params.getBookingDetail().getPrepayOil() / 100d, 2));
                }

                break;
            case R.id.fragment_shipper_confirm_prepayGasRb:
                prepayOilOrGasTitleTv.setText("预付气费");
                if (params == null) {
                    break;
                }
                if (TextUtils.equals(params.getBookingDetail().getPrepayRule(), "1")) {
                    prepayOilOrGasEt.setText(NumberUtils.getStringNumber(ArithmeticUtil.mul2(params.getBookingDetail().getPrepayGas(), (params.getBookingDetail().getCarloadPrice() == 0d ? params.getBookingDetail().getTransitPrice() * NumberUtils.parseDoubleNumber(params.getBookingDetail().getReservationLoad()) : params.getBookingDetail().getCarloadPrice()) / 100d, 2), 2));
                } else {
                    prepayOilOrGasEt.setText(NumberUtils.getStringNumber(params.getBookingDetail().getPrepayGas() / 100d, 2));
                }
                break;
        }
    }

    /**
     * Called by each EditTextJudgeNumberWatcher after an amount edit. It skips the total while the
     * text ends with ".", so input such as "12." in progress does not trigger a recalculation.
     */
    @Override
    public void onTextChanged(Editable s) {
        String s2 = s.toString().trim();
        if (TextUtils.isEmpty(s2)) {
            s2 = "0";
        }
        if (s2.endsWith(".")) {
            return;
        }

        updateTransFee();
    }

    /**
     * Rebuilds the red total in prepayAllTv from the fields of the current mode. The extra fee is
     * never part of the total.
     */
    private void updateTransFee() {

        // In mode "1" the total is just the card amount. For example, "1500" is shown as 1500.00元.
        if (TextUtils.equals(prepayType, "1")) {
            String prepayOilGasCardAmount = prepayOilOrGasCardAmountEt.getText().toString().trim();
            prepayAllTv.setText(Html.fromHtml("<font color=\"#ff363c\">" + NumberUtils.getStringNumber(NumberUtils.parseDoubleNumber(prepayOilGasCardAmount), 2) + "</font>" + "元"));

        } else {
            String prepayOilOrGas = prepayOilOrGasEt.getText().toString().trim();
            String prepayCash = prepayCashEt.getText().toString().trim();
            String prepayETC = prepayETCEt.getText().toString().trim();
            // In the other mode the total is oil/gas + cash + ETC. For example, 600, 300 and 50
            // are shown as 950.00元.
            prepayAllTv.setText(Html.fromHtml("<font color=\"#ff363c\">" + NumberUtils.getStringNumber(NumberUtils.parseDoubleNumber(prepayOilOrGas) + NumberUtils.parseDoubleNumber(prepayCash) + NumberUtils.parseDoubleNumber(prepayETC), 2) + "</font>" + "元"));

        }


    }

    /**
     * A TextWatcher that keeps one EditText to at most two decimals, turns a lone "." into "0.",
     * and refreshes the total after each edit.
     */
    class MyTextWatcher implements TextWatcher {
        private static final int DECIMAL_DIGITS = 2;//小数点后的位数
        private EditText mEt;

        public MyTextWatcher(EditText et) {
            super();
            mEt = et;
        }


        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            if (s.toString().contains(".")) {
                // Cuts anything past two digits after the point. For example, "12.345" has 3
                // decimals (6 - 1 - 2), so it becomes "12.34" and the cursor moves to the end.
                if (s.length() - 1 - s.toString().indexOf(".") > DECIMAL_DIGITS) {
                    s = s.toString().subSequence(0,
                            s.toString().indexOf(".") + DECIMAL_DIGITS + 1);
                    mEt.setText(s);
                    mEt.setSelection(s.length());
                }
            }
            // A field holding only "." becomes "0." with the cursor after the point.
            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                mEt.setText(s);
                mEt.setSelection(2);
            }

            // A leading zero that is not followed by "." makes the text collapse to "0". For
            // example, "05" becomes "0", while "0.5" is kept.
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

            // Empty text counts as "0", and text ending with "." is left until more digits follow.
            // This keeps Double.parseDouble from seeing "12.".
            String s2 = s.toString().trim();
            if (TextUtils.isEmpty(s2)) {
                s2 = "0";
            }
            if (s2.endsWith(".")) {
                return;
            }

            // Values above 1e7 only show a warning toast; the text is kept and the total is still
            // recalculated.
            if (Double.parseDouble(s2) > 1e7) {
                ToastUtils.showShort(mActivity, "数量不能大于1000万");
            }

            updateTransFee();

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }
    }

}

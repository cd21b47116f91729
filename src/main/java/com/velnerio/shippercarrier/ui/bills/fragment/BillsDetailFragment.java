/*
 * Fills a waybill detail screen from a BillsDetailEntity that the host activity's preloader hands
 * to the listener registered in initData, after initData reads the waybill id, platform id and
 * loading number from the activity intent. Each time data arrives, the listener fills the views
 * and builds the DrivingLineParams and OtherDetailEntity objects that later screens receive. The
 * waybill status then decides which time and tonnage rows are shown and where the confirm button
 * leads. Click handlers open the contract PDF, navigation, pound photos, the dialer, extra
 * details, or the settlement detail, whose loader blocks until its network callback completes.
 * ButterKnife binds the views in onCreateView and unbinds them in onDestroyView.
 */
package com.velnerio.shippercarrier.ui.bills.fragment;

import android.app.ActivityOptions;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.maps.model.LatLng;
import com.billy.android.preloader.interfaces.DataListener;
import com.billy.android.preloader.interfaces.DataLoader;
import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.fragment.BaseFragment;
import com.velnerio.shippercarrier.common.Constant;
import com.velnerio.shippercarrier.entity.BillsDetailEntity;
import com.velnerio.shippercarrier.entity.DrivingLineParams;
import com.velnerio.shippercarrier.entity.OtherDetailEntity;
import com.velnerio.shippercarrier.entity.SettleBillsDetailEntity;
import com.velnerio.shippercarrier.map.NavUtils;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.bills.activity.BillsLoadGoodsActivity;
import com.velnerio.shippercarrier.ui.bills.activity.BillsUnloadGoodsActivity;
import com.velnerio.shippercarrier.ui.bills.activity.PDFActivity;
import com.velnerio.shippercarrier.ui.bills.activity.ReviewTrackActivity;
import com.velnerio.shippercarrier.ui.bills.contract.BillsDetailContract;
import com.velnerio.shippercarrier.ui.bills.presenter.BillsDetailPresenter;
import com.velnerio.shippercarrier.ui.common.ImageScaleActivity;
import com.velnerio.shippercarrier.ui.goods.activity.OtherDetailActivity;
import com.velnerio.shippercarrier.ui.me.activity.BillsBalanceDetailActivity;
import com.velnerio.shippercarrier.utils.ClickUtils;
import com.velnerio.shippercarrier.utils.DateUtils;
import com.velnerio.shippercarrier.utils.NumberUtils;
import com.velnerio.shippercarrier.utils.SP;
import com.velnerio.shippercarrier.utils.ToolUtils;

/**
 * 运单详情 UI处理类
 */

public class BillsDetailFragment extends BaseFragment implements BillsDetailContract.ViewPart {

    /**
     * Every view field below is injected by ButterKnife.bind in onCreateView from the ids in
     * fragment_bills_detail and released by unbind in onDestroyView, so these fields are only
     * usable between those two calls.
     */
    @BindView(R.id.fragment_bills_detail_billsNoTv)
    TextView billsNoTv;
    @BindView(R.id.fragment_bills_detail_startTv)
    TextView startTv;
    @BindView(R.id.fragment_bills_detail_startBelongTv)
    TextView startBelongTv;
    @BindView(R.id.fragment_bills_detail_endTv)
    TextView endTv;
    @BindView(R.id.fragment_bills_detail_endBelongTv)
    TextView endBelongTv;
    @BindView(R.id.fragment_bills_detail_goodsNameTv)
    TextView goodsNameTv;
    @BindView(R.id.fragment_bills_detail_goodsTransPriceTv)
    TextView goodsTransPriceTv;
    @BindView(R.id.fragment_bills_detail_grabDepositTv)
    TextView grabDepositTv;
    /**
     * Shown with its four per-kind amounts only when the prepaid type is "2". Otherwise it is
     * hidden and the offline panel is shown instead, so after data arrives exactly one of the two
     * panels is visible.
     */
    @BindView(R.id.fragment_bills_detail_prepayLl)
    LinearLayout prepayLl;
    @BindView(R.id.fragment_bills_detail_prepayTitleTv)
    TextView prepayTitleTv;
    @BindView(R.id.fragment_bills_detail_prepayCashTv)
    TextView prepayCashTv;
    @BindView(R.id.fragment_bills_detail_prepayOilTv)
    TextView prepayOilTv;
    @BindView(R.id.fragment_bills_detail_prepayGasTv)
    TextView prepayGasTv;
    @BindView(R.id.fragment_bills_detail_prepayETCTv)
    TextView prepayETCTv;
    @BindView(R.id.fragment_bills_detail_prepayOfflineLl)
    LinearLayout prepayOfflineLl;
    @BindView(R.id.fragment_bills_detail_prepayOfflineCardIdTv)
    TextView prepayOfflineCardIdTv;
    @BindView(R.id.fragment_bills_detail_prepayOfflineAmountTv)
    TextView prepayOfflineAmountTv;
    @BindView(R.id.fragment_bills_detail_driverCarNoTv)
    TextView driverCarNoTv;
    @BindView(R.id.fragment_bills_detail_driverNameTv)
    TextView driverNameTv;
    @BindView(R.id.fragment_bills_detail_driverPhoneTv)
    TextView driverPhoneTv;
    @BindView(R.id.fragment_bills_detail_beginNameTv)
    TextView beginNameTv;
    @BindView(R.id.fragment_bills_detail_beginAddrTv)
    TextView beginAddrTv;
    @BindView(R.id.fragment_bills_detail_beginPhoneTv)
    TextView beginPhoneTv;
    @BindView(R.id.fragment_bills_detail_endNameTv)
    TextView endNameTv;
    @BindView(R.id.fragment_bills_detail_endAddrTv)
    TextView endAddrTv;
    @BindView(R.id.fragment_bills_detail_endPhoneTv)
    TextView endPhoneTv;
    @BindView(R.id.fragment_bills_detail_otherDetailTv)
    TextView otherDetailTv;
    @BindView(R.id.fragment_bills_detail_goNavigateTv)
    TextView goNavigateTv;
    @BindView(R.id.fragment_bills_detail_checkSettleBillsTv)
    TextView checkSettleBillsTv;
    @BindView(R.id.fragment_bills_detail_checkLoadPoundPtTv)
    TextView checkLoadPoundPtTv;
    /**
     * The load and unload time rows and the two tonnage rows are toggled by the status switch in
     * initData. Status 0 shows none of them, 1 shows the load rows, and 2 and 3 show all four.
     */
    @BindView(R.id.fragment_bills_detail_loadTimeLl)
    LinearLayout loadTimeLl;
    @BindView(R.id.fragment_bills_detail_loadTimeTv)
    TextView loadTimeTv;
    @BindView(R.id.fragment_bills_detail_checkUnloadPoundPtTv)
    TextView checkUnloadPoundPtTv;
    @BindView(R.id.fragment_bills_detail_unloadTimeLl)
    LinearLayout unloadTimeLl;
    @BindView(R.id.fragment_bills_detail_unloadTimeTv)
    TextView unloadTimeTv;
    /**
     * Its text and target are set per status by setConfirmBtn. It is hidden when the status is
     * empty, and for an unknown status it keeps whatever the layout gives it.
     */
    @BindView(R.id.fragment_bills_detail_confirmBtn)
    Button fragmentBillsDetailConfirmBtn;
    @BindView(R.id.fragment_bills_detail_billsContractTv)
    TextView billsContractTv;
    @BindView(R.id.fragment_bills_detail_goodsSumUnitLl)
    LinearLayout goodsSumUnitLl;
    @BindView(R.id.fragment_bills_detail_goodsRestUnitLl)
    LinearLayout goodsRestUnitLl;
    @BindView(R.id.fragment_bills_detail_goodsSumUnitTv)
    TextView goodsSumUnitTv;
    @BindView(R.id.fragment_bills_detail_goodsRestUnitTv)
    TextView goodsRestUnitTv;
    /**
     * Assigned either through setPresenter or, if still null, in onViewCreated.
     */
    private BillsDetailContract.Presenter presenter;
    Unbinder unbinder;
    /**
     * Both ids are read from the host activity intent in initData and forwarded unchanged by the
     * confirm button to the screen it opens.
     */
    private String waybillId;
    private String platformId;
    /**
     * Route data built from each arrival of detail data and sent as the "params" extra by the
     * confirm button; it stays null until the first arrival.
     */
    private DrivingLineParams params;
    /**
     * Full phone numbers kept for dialing; the driver number on screen is masked by
     * hideMobilePhone.
     */
    private String driverPhone;
    private String endPhone;
    private String beginPhone;
    /**
     * Extra waybill facts handed to OtherDetailActivity. It is null until data arrives, which is
     * why the other-detail click returns early before then.
     */
    private OtherDetailEntity otherDetailEntity;
    /**
     * Taken from the intent extra, defaulting to 0 when absent. It is not the loaded tonnage shown
     * on screen, which comes from the detail data.
     */
    private double loadingNumber;
    private String billStatus;
    /**
     * Load pound photo path from the latest detail, forwarded as the "loadImg" extra by the
     * confirm button.
     */
    private String loadImg;
    private boolean isCarUnit;
    /**
     * Written by the settlement request callbacks and returned by the loader once onCompleteStep
     * has signalled completion.
     */
    private SettleBillsDetailEntity preData;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bills_detail, container, false);
        // The Unbinder is kept so that onDestroyView can release these bindings.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A presenter already supplied through setPresenter is kept; one is built only when none
        // exists, and subscribe then starts it.
        if (presenter == null)
            presenter = new BillsDetailPresenter(this);
        presenter.subscribe();
    }

    @Override
    public void initUI() {

    }

    @Override
    public void initData() {
        // The three extras come from the host activity's intent, not from fragment arguments;
        // loadingNumber falls back to 0 when the extra is missing.
        waybillId = mActivity.getIntent().getStringExtra("waybillId");
        platformId = mActivity.getIntent().getStringExtra("platformId");
        loadingNumber=mActivity.getIntent().getDoubleExtra("loadingNumber",0);
        // All view filling happens inside onDataArrived, so none of the code below runs until the
        // preloaded BillsDetailEntity reaches this listener.
        mActivity.setPreLoaderListener(new DataListener<BillsDetailEntity>() {
            @Override
            public void onDataArrived(final BillsDetailEntity data) {
                // The same DrivingLineParams object is reused across arrivals and its fields are
                // overwritten, so later screens get the latest values. Its platform id comes from
                // SP storage, not from the platformId intent extra.
                if (params == null)
                    params = new DrivingLineParams();
                params.setDriverName(data.getDriverName());
                params.setMobile(data.getDirverMobile());
                params.setVehicleId(data.getVehicleNum());
                params.setPlatformId(SP.getPlatformId(mActivity));
                params.setWaybillId(waybillId);
                params.setSendRegion(data.getSendRegion());
                params.setReciveRegion(data.getReciveRegion());
                // Vehicle length and load are formatted with 0 decimal places. The prepay amounts
                // and the loss range are stored as strings by appending an empty string to the
                // numbers.
                if (otherDetailEntity == null)
                    otherDetailEntity = new OtherDetailEntity();
                otherDetailEntity.setVehicleLength(NumberUtils.getStringNumber(data.getVehLength(), 0));
                otherDetailEntity.setVehicleLoad(NumberUtils.getStringNumber(data.getVehLoad(), 0));
                otherDetailEntity.setVehicleType(data.getVehType());
                otherDetailEntity.setGoodsPrice(data.getGoodsPrice());
                otherDetailEntity.setPrepayRule(data.getPrepayRule());
                otherDetailEntity.setPrepayAmountCash(data.getPrepayCash() + "");
                otherDetailEntity.setPrepayAmountEtc(data.getPrepayEtc() + "");
                otherDetailEntity.setPrepayAmountGas(data.getPrepayGas() + "");
                otherDetailEntity.setPrepayAmountOil(data.getPrepayOil() + "");
                otherDetailEntity.setReceiptAmount(data.getReceiptAmount());
                otherDetailEntity.setRecipientsId(data.getGoodsRecipientsId());
                otherDetailEntity.setGoodsFeeBeans(data.getWaybillFeeList());
                otherDetailEntity.setLossRangeType(data.getLossRangeType());
                otherDetailEntity.setLossRange(data.getLossRange() + "");
                loadImg = data.getLoadPoundPhoto();
                billsNoTv.setText(data.getWaybillSn());
                // The contract entry is visible only when a PDF path exists, and only then is its
                // click listener attached; the URL is that path appended to Constant.BASE_PDF.
                billsContractTv.setVisibility(TextUtils.isEmpty(data.getShipperContractPdf()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(data.getShipperContractPdf()))
                    ClickUtils.singleClick(billsContractTv, new ClickUtils.OnSingleClickListener() {
                        @Override
                        public void click(View view) {
                            Intent intent = new Intent(mActivity, PDFActivity.class);
                            intent.putExtra("title", "运输合同");
                            intent.putExtra("url", Constant.BASE_PDF + data.getShipperContractPdf());
                            mActivity.jumpToActivity(intent);
                        }
                    });
                startTv.setText(data.getSendCity() + "-" + data.getSendRegion());
                endTv.setText(data.getReciveCity() + "-" + data.getReciveRegion());
                startBelongTv.setText(data.getSendShortname());
                endBelongTv.setText(data.getReciveShortname());
                goodsNameTv.setText(data.getGoodsName());
                // A non-zero carload price takes precedence and is shown per car; otherwise the
                // transit price is shown per ton. Prices are in hundredths, so a transit price of
                // 5000 with a carload price of 0 becomes 50 per ton, formatted to 2 places.
                goodsTransPriceTv.setText(data.getCarloadPrice() == 0 ? NumberUtils.getStringNumber(data.getTransitPrice() / 100.0, 2) + "元/吨" : NumberUtils.getStringNumber(data.getCarloadPrice() / 100.0, 2) + "元/车");
                grabDepositTv.setText(NumberUtils.getStringNumber(data.getShipperScrambleFreezeAmount() / 100.0, 2).concat("元"));
                // Prepaid type "2" shows the fixed-amount panel. Any other value, including null,
                // shows the offline card number and amount.
                if (TextUtils.equals("2", data.getPrepaidType())) {
                    prepayLl.setVisibility(View.VISIBLE);
                    prepayOfflineLl.setVisibility(View.GONE);
                    // Appends the marker to the title's current text instead of replacing it.
                    prepayTitleTv.append("(定额)");
                    // Each amount is read back from the string just stored in otherDetailEntity,
                    // parsed to a double and divided by 100, so a stored cash value of 25000 is
                    // shown as 250 with 2 decimals.
                    prepayCashTv.setText(NumberUtils.getStringNumber(NumberUtils.parseDoubleNumber(otherDetailEntity.getPrepayAmountCash()) / 100.0, 2).concat("元"));
                    prepayOilTv.setText(NumberUtils.getStringNumber(NumberUtils.parseDoubleNumber(otherDetailEntity.getPrepayAmountOil()) / 100.0, 2).concat("元"));
                    prepayGasTv.setText(NumberUtils.getStringNumber(NumberUtils.parseDoubleNumber(otherDetailEntity.getPrepayAmountGas()) / 100.0, 2).concat("元"));
                    prepayETCTv.setText(NumberUtils.getStringNumber(NumberUtils.parseDoubleNumber(otherDetailEntity.getPrepayAmountEtc()) / 100.0, 2).concat("元"));
                } else {
                    prepayLl.setVisibility(View.GONE);
                    prepayOfflineLl.setVisibility(View.VISIBLE);
                    prepayOfflineCardIdTv.setText(data.getOfflinePrepaidCard());
                    prepayOfflineAmountTv.setText(NumberUtils.getStringNumber(data.getOfflinePrepaidAmount() / 100.0, 2).concat("元"));
                }
                driverCarNoTv.setText(data.getVehicleNum());
                driverNameTv.setText(data.getDriverName());
                driverPhone = data.getDirverMobile();
                // Shown masked, while driverPhone keeps the full number for the dialer.
                driverPhoneTv.setText(ToolUtils.hideMobilePhone(data.getDirverMobile()));
                beginNameTv.setText(data.getSendContacts());
                beginAddrTv.setText(data.getSendProvince() + data.getSendCity() + data.getSendRegion() + data.getSendAddress());
                beginPhone = data.getSendMobile();
                endNameTv.setText(data.getReciveContacts());
                endAddrTv.setText(data.getReciveProvince() + data.getReciveCity() + data.getReciveRegion() + data.getReciveAddress());
                endPhone = data.getReciveMobile();
                final String reciveLonLat = data.getReciveLonLat();
                final String sendLonLat = data.getSendLonLat();
                // Navigation is wired only when both coordinate strings are non-empty. Each string
                // is split on a comma with longitude first, so "116.4,39.9" becomes a LatLng with
                // latitude 39.9 and longitude 116.4. The strings must contain a comma, because
                // index 1 is read.
                if (!TextUtils.isEmpty(sendLonLat) && !TextUtils.isEmpty(reciveLonLat)) {
                    String[] start_latlng = sendLonLat.split(",");
                    String[] end_latlng = reciveLonLat.split(",");
                    final LatLng start = new LatLng(NumberUtils.parseDoubleNumber(start_latlng[1]), NumberUtils.parseDoubleNumber(start_latlng[0]));
                    final LatLng end = new LatLng(NumberUtils.parseDoubleNumber(end_latlng[1]), NumberUtils.parseDoubleNumber(end_latlng[0]));
                    ClickUtils.singleClick(goNavigateTv, new ClickUtils.OnSingleClickListener() {
                        @Override
                        public void click(View view) {
                            NavUtils.startNav(mActivity, start, end);
                        }
                    });
                }
                // Each status case sets row visibility, fills the times and tonnage that status
                // has, and points the confirm button at the next step.
                billStatus = data.getWaybillStatus();
                isCarUnit = data.getCarloadPrice() != 0;
                if (!TextUtils.isEmpty(billStatus)) {
                    //运单状态;0未签到1已装货2已完成3已结算
                    switch (billStatus) {
                        // Not yet checked in, so there are no times or tonnage to show, and the
                        // button leads to BillsLoadGoodsActivity.
                        case "0":
                            loadTimeLl.setVisibility(View.GONE);
                            unloadTimeLl.setVisibility(View.GONE);
                            goodsSumUnitLl.setVisibility(View.GONE);
                            goodsRestUnitLl.setVisibility(View.GONE);
                            setConfirmBtn("确认装货", BillsLoadGoodsActivity.class);
                            break;
                        // Loaded: shows the load time and the loaded tonnage to 3 decimals, and
                        // the button leads to BillsUnloadGoodsActivity.
                        case "1":
                            loadTimeLl.setVisibility(View.VISIBLE);
                            unloadTimeLl.setVisibility(View.GONE);
                            goodsSumUnitLl.setVisibility(View.VISIBLE);
                            goodsRestUnitLl.setVisibility(View.GONE);
                            goodsSumUnitTv.setText(NumberUtils.getStringNumber(data.getLoadingNumber(), 3) + "吨");
                            // Reformats the load time by dropping the seconds, converting from the
                            // pattern yyyy-MM-dd HH:mm:ss to yyyy-MM-dd HH:mm.
                            loadTimeTv.setText(DateUtils.convertStringDateFormat(data.getLoadTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
                            setConfirmBtn("确认卸货", BillsUnloadGoodsActivity.class);
                            break;
                        // Completed and settled show the same rows and the same track replay
                        // button; only settled adds the settlement link.
                        case "2":
                            loadTimeLl.setVisibility(View.VISIBLE);
                            unloadTimeLl.setVisibility(View.VISIBLE);
                            goodsSumUnitLl.setVisibility(View.VISIBLE);
                            goodsRestUnitLl.setVisibility(View.VISIBLE);
                            goodsSumUnitTv.setText(NumberUtils.getStringNumber(data.getLoadingNumber(), 3) + "吨");
                            goodsRestUnitTv.setText(NumberUtils.getStringNumber(data.getReciveNumber(), 3) + "吨");
                            loadTimeTv.setText(DateUtils.convertStringDateFormat(data.getLoadTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
                            unloadTimeTv.setText(DateUtils.convertStringDateFormat(data.getUnloadTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
                            setConfirmBtn("轨迹回放", ReviewTrackActivity.class);
                            break;
                        case "3":
                            loadTimeLl.setVisibility(View.VISIBLE);
                            unloadTimeLl.setVisibility(View.VISIBLE);
                            goodsSumUnitLl.setVisibility(View.VISIBLE);
                            goodsRestUnitLl.setVisibility(View.VISIBLE);
                            goodsSumUnitTv.setText(NumberUtils.getStringNumber(data.getLoadingNumber(), 3) + "吨");
                            goodsRestUnitTv.setText(NumberUtils.getStringNumber(data.getReciveNumber(), 3) + "吨");
                            loadTimeTv.setText(DateUtils.convertStringDateFormat(data.getLoadTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
                            unloadTimeTv.setText(DateUtils.convertStringDateFormat(data.getUnloadTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
                            setConfirmBtn("轨迹回放", ReviewTrackActivity.class);
                            checkSettleBillsTv.setVisibility(View.VISIBLE);
                            // The activity is started together with a DataLoader that fetches the
                            // settlement detail for the new screen.
                            checkSettleBillsTv.setOnClickListener(new View.OnClickListener() {//查看结算单
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mActivity, BillsBalanceDetailActivity.class);
                                    mActivity.jumpToActivity(intent, new DataLoader<Object>() {//加载数据
                                        @Override
                                        public Object loadData() {
                                            // The loader blocks the thread that calls loadData
                                            // until the request completes, using that Thread
                                            // object as the monitor it shares with onCompleteStep.
                                            final Thread thread = Thread.currentThread();
                                            // A one-element array gives the anonymous callback a
                                            // flag it can change, because captured locals must be
                                            // effectively final.
                                            final boolean[] completed = {false};
                                            // The settlement number comes from the outer waybill
                                            // detail captured by this listener.
                                            AppModel.getInstance().getSettleBillsDetail(data.getSettlementSn(), new BaseApi.CallBack<SettleBillsDetailEntity>(mActivity) {
                                                @Override
                                                public void onPreStep() {
                                                    // Clears the result of any earlier load, so the
                                                    // loader returns null unless onNextStep delivers new
                                                    // data.
                                                    preData = null;
                                                }

                                                @Override
                                                public void onErrorStep(Throwable e) {

                                                }

                                                @Override
                                                public void onNextStep(SettleBillsDetailEntity data, String msg) {
                                                    // This data parameter is the settlement entity and
                                                    // shadows the outer waybill detail inside this
                                                    // method.
                                                    preData = data;
                                                }

                                                @Override
                                                public void onCompleteStep() {
                                                    // The flag is set and the notify is sent while
                                                    // holding the same monitor the waiting loop uses, so
                                                    // the signal cannot slip in between the loop's check
                                                    // and its wait.
                                                    synchronized (thread) {
                                                        completed[0] = true;
                                                        if (thread.isAlive())
                                                            thread.notify();
                                                    }
                                                }
                                            });
                                            // Waiting and checking happen under the same monitor
                                            // used by onCompleteStep. When the request has completed,
                                            // it did so before this point, and waiting would block
                                            // with no notify left to come.
                                            synchronized (thread) {
                                                try {
                                                    while (!completed[0])//数据已先返回时不再等待
                                                        thread.wait();
                                                } catch (InterruptedException e) {
                                                    // An interrupt ends the wait early, and the method
                                                    // then returns whatever preData holds at that
                                                    // moment, possibly null.
                                                    e.printStackTrace();
                                                }
                                            }
                                            return preData;
                                        }
                                    });
                                }
                            });
                            break;
                        // An unknown status hides all four rows and leaves the confirm button as
                        // it was.
                        default:
                            loadTimeLl.setVisibility(View.GONE);
                            unloadTimeLl.setVisibility(View.GONE);
                            goodsSumUnitLl.setVisibility(View.GONE);
                            goodsRestUnitLl.setVisibility(View.GONE);
                            break;
                    }
                    // The pound photo viewers are wired for every non-empty status, including 0.
                    // They open ImageScaleActivity with the photo path appended to
                    // Constant.BASE_IMG.
                    ClickUtils.singleClick(checkLoadPoundPtTv, new ClickUtils.OnSingleClickListener() {//查看装磅单照片
                        @Override
                        public void click(View view) {
                            Intent intent = new Intent(mActivity, ImageScaleActivity.class);
                            intent.putExtra("imageUrl", Constant.BASE_IMG + data.getLoadPoundPhoto());
                            // makeSceneTransitionAnimation needs API 21. It pairs the tapped view
                            // with the transition name "image", and older versions start the
                            // activity without the animation.
                            if (android.os.Build.VERSION.SDK_INT >= 21) {
                                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(mActivity, Pair.create(checkLoadPoundPtTv, "image"));
                                startActivity(intent, options.toBundle());
                            } else {
                                startActivity(intent);
                            }
                        }
                    });
                    // Works like the load photo viewer above, but uses the unload pound photo.
                    ClickUtils.singleClick(checkUnloadPoundPtTv, new ClickUtils.OnSingleClickListener() {//查看卸磅单照片
                        @Override
                        public void click(View view) {
                            Intent intent = new Intent(mActivity, ImageScaleActivity.class);
                            intent.putExtra("imageUrl", Constant.BASE_IMG + data.getUnloadPoundPhoto());
                            if (android.os.Build.VERSION.SDK_INT >= 21) {
                                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(mActivity, Pair.create(checkUnloadPoundPtTv, "image"));
                                startActivity(intent, options.toBundle());
                            } else {
                                startActivity(intent);
                            }
                        }
                    });
                } else//没有运单状态则隐藏确定装货按钮
                    fragmentBillsDetailConfirmBtn.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public BaseActivity getMyContext() {
        return mActivity;
    }

    @Override
    public void setPresenter(BillsDetailContract.Presenter presenter) {
        // Lets a presenter register itself, so that onViewCreated keeps it instead of building a
        // new one.
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView; the view fields must not be used after this
        // call.
        unbinder.unbind();
    }

    @OnClick({R.id.fragment_bills_detail_beginPhoneTv, R.id.fragment_bills_detail_driverPhoneTv, R.id.fragment_bills_detail_endPhoneTv, R.id.fragment_bills_detail_otherDetailTv})
    public void onViewClicked(View view) {
        // Phone taps dial the stored full numbers. The other-detail tap needs the entity that is
        // built when data arrives.
        switch (view.getId()) {
            case R.id.fragment_bills_detail_beginPhoneTv:
                dial(beginPhone);
                break;
            case R.id.fragment_bills_detail_driverPhoneTv:
                dial(driverPhone);
                break;
            case R.id.fragment_bills_detail_endPhoneTv:
                dial(endPhone);
                break;
            case R.id.fragment_bills_detail_otherDetailTv:
                if (otherDetailEntity == null)
                    return;
                Intent intent = new Intent(mActivity, OtherDetailActivity.class);
                // The whole entity travels as one extra, so OtherDetailEntity must be Serializable
                // or Parcelable for putExtra to accept it.
                intent.putExtra("otherDetailEntity", otherDetailEntity);
                mActivity.jumpToActivity(intent);
                break;
        }
    }

    /**
     * The confirm button opens the waybill's next step (load, unload, or the track replay) with
     * the extras collected above.
     */
    private void setConfirmBtn(String text, final Class<?> cls) {
        fragmentBillsDetailConfirmBtn.setText(text);
        // Replaces any previous listener on the button. The fields are read when the button is
        // clicked, so each click sends the values current at that moment.
        fragmentBillsDetailConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, cls);
                intent.putExtra("waybillId", waybillId);
                intent.putExtra("platformId", platformId);
                intent.putExtra("loadingNumber", loadingNumber);
                intent.putExtra("loadImg", loadImg);
                intent.putExtra("params", params);
                mActivity.jumpToActivity(intent);
            }
        });
    }

    private void dial(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in and leaves placing the call
        // to the user, so no call permission is needed.
        Intent intent1 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        mActivity.startActivity(intent1);
    }
}

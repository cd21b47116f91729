/*
 * Shows the details of one booking bill and lets the user call its contacts, start navigation, or
 * open a further-detail screen. onViewCreated creates the presenter unless one was injected
 * through setPresenter, then calls its subscribe. initUI picks the bill-type icon from the
 * launching intent. initData registers a listener on the host activity's preloader, and
 * onDataArrived fills every view from the AppointDetailEntity. onDataArrived also stores
 * otherDetailEntity, bookingDetailId and the two contact mobiles, which onViewClicked reads later,
 * so those clicks only have real values once data has arrived. Money values arrive in hundredths
 * and are divided by 100 before display.
 */
package com.velnerio.shippercarrier.ui.bills.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.velnerio.shippercarrier.entity.AppointDetailEntity;
import com.velnerio.shippercarrier.entity.BookingFeeEntity;
import com.velnerio.shippercarrier.entity.OtherDetailEntity;
import com.velnerio.shippercarrier.map.NavUtils;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.bills.contract.BillsAppointDetailContract;
import com.velnerio.shippercarrier.ui.bills.presenter.BillsAppointDetailPresenter;
import com.velnerio.shippercarrier.ui.goods.activity.OtherDetailActivity;
import com.velnerio.shippercarrier.utils.ClickUtils;
import com.velnerio.shippercarrier.utils.NumberUtils;
import com.velnerio.shippercarrier.utils.ToolUtils;

/**
 * Acts as the view side of BillsAppointDetailContract: the presenter reaches the host activity
 * through getMyContext, and the fragment renders whatever the preloader delivers.
 */
public class BillsAppointDetailFragment extends BaseFragment implements BillsAppointDetailContract.ViewPart {


    @BindView(R.id.fragment_bills_appoint_detail_appointNumTv)
    TextView appointNumTv;
    @BindView(R.id.fragment_bills_appoint_detail_billTypeIv)
    ImageView fragmentBillsAppointmentBillTypeIv;
    @BindView(R.id.fragment_bills_appoint_detail_startTv)
    TextView startTv;
    @BindView(R.id.fragment_bills_appoint_detail_startBelongTv)
    TextView startBelongTv;
    @BindView(R.id.fragment_bills_appoint_detail_endTv)
    TextView endTv;
    @BindView(R.id.fragment_bills_appoint_detail_endBelongTv)
    TextView endBelongTv;
    @BindView(R.id.fragment_bills_appoint_detail_goodsNameTv)
    TextView goodsNameTv;
    @BindView(R.id.fragment_bills_appoint_detail_goodsTypeTv)
    TextView goodsTypeTv;
    @BindView(R.id.fragment_bills_detail_goodsTransPriceTv)
    TextView transPriceTv;
    @BindView(R.id.fragment_bills_appoint_detail_grabDepositTv)
    TextView grabDepositTv;
    @BindView(R.id.fragment_bills_appoint_detail_prepayTitleTv)
    TextView prepayTitleTv;
    @BindView(R.id.fragment_bills_appoint_detail_prepayLl)
    LinearLayout prepayLl;
    @BindView(R.id.fragment_bills_appoint_detail_prepayCashTv)
    TextView prepayCashTv;
    @BindView(R.id.fragment_bills_appoint_detail_prepayOilTv)
    TextView prepayOilTv;
    @BindView(R.id.fragment_bills_appoint_detail_prepayGasTv)
    TextView prepayGasTv;
    @BindView(R.id.fragment_bills_appoint_detail_prepayETCTv)
    TextView prepayETCTv;
    @BindView(R.id.fragment_bills_appoint_detail_prepayOfflineLl)
    LinearLayout prepayOfflineLl;
    @BindView(R.id.fragment_bills_appoint_detail_prepayOfflineCardIdTv)
    TextView prepayOfflineCardIdTv;
    @BindView(R.id.fragment_bills_appoint_detail_prepayOfflineAmountTv)
    TextView prepayOfflineAmountTv;
    @BindView(R.id.fragment_bills_appoint_detail_driverNameTv)
    TextView driverNameTv;
    @BindView(R.id.fragment_bills_appoint_detail_driverPhoneTv)
    TextView driverPhoneTv;
    @BindView(R.id.fragment_bills_appoint_detail_driverCarNoTv)
    TextView driverCarNoTv;
    @BindView(R.id.fragment_bills_appoint_detail_goNavigateTv)
    TextView goNavigateTv;
    @BindView(R.id.fragment_bills_appoint_detail_beginNameTv)
    TextView beginNameTv;
    @BindView(R.id.fragment_bills_appoint_detail_beginPhoneTv)
    TextView beginPhoneTv;
    @BindView(R.id.fragment_bills_appoint_detail_beginAddrTv)
    TextView beginAddrTv;
    @BindView(R.id.fragment_bills_appoint_detail_endNameTv)
    TextView endNameTv;
    @BindView(R.id.fragment_bills_appoint_detail_endPhoneTv)
    TextView endPhoneTv;
    @BindView(R.id.fragment_bills_appoint_detail_endAddrTv)
    TextView endAddrTv;
    @BindView(R.id.fragment_bills_appoint_detail_otherDetailTv)
    TextView otherDetailTv;

    /**
     * Set in onCreateView and released in onDestroyView, so the bound views are usable only
     * between those two calls.
     */
    Unbinder unbinder;
    private BillsAppointDetailContract.Presenter presenter;
    /**
     * Created on the first data arrival and reused after that. A field that a later arrival does
     * not set, such as the prepay amounts outside status "21", keeps its earlier value. It is
     * passed whole to OtherDetailActivity.
     */
    private OtherDetailEntity otherDetailEntity;
    /**
     * Id of the booking detail row, taken from the bean. It is the key for the booking-fee request
     * and stays null until data arrives.
     */
    private String bookingDetailId;
    private String benginMobile;
    private String endMobile;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bills_appoint_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A presenter injected through setPresenter before the view exists is kept, and because
        // the field outlives the view, a recreated view reuses the same presenter instead of
        // building a second one.
        if (presenter == null) presenter = new BillsAppointDetailPresenter(this);
        presenter.subscribe();
    }

    @Override
    public void initUI() {
        // The "billType" extra comes from the intent that started the host activity: "1" shows the
        // rob icon, "2" the contract icon, and any other value or a missing extra hides the image.
        String billType = mActivity.getIntent().getStringExtra("billType");
        if (!TextUtils.isEmpty(billType)) {
            switch (billType) {
                case "1":
                    fragmentBillsAppointmentBillTypeIv.setImageResource(R.mipmap.item_bills_appoint_rob);
                    break;
                case "2":
                    fragmentBillsAppointmentBillTypeIv.setImageResource(R.mipmap.item_bills_appoint_contract);
                    break;
                default:
                    fragmentBillsAppointmentBillTypeIv.setVisibility(View.GONE);
                    break;
            }
        } else {
            fragmentBillsAppointmentBillTypeIv.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        // The listener is handed to the host activity's preloader, so the view is filled only when
        // the preloaded AppointDetailEntity is delivered, not when this method runs.
        mActivity.setPreLoaderListener(new DataListener<AppointDetailEntity>() {
            @Override
            public void onDataArrived(AppointDetailEntity data) {
                AppointDetailEntity.BookingDetailBean bean = data.getBookingDetail();
                if (otherDetailEntity == null) {
                    otherDetailEntity = new OtherDetailEntity();
                }
                // Each vehicle field falls back to the reservation value when the actual vehicle
                // value is empty. The load fallback is concatenated with "" to turn it into a
                // String.
                otherDetailEntity.setVehicleLength(TextUtils.isEmpty(bean.getVehLength()) ? bean.getReservationLength() : bean.getVehLength());
                otherDetailEntity.setVehicleLoad(TextUtils.isEmpty(bean.getVehLoad()) ? bean.getReservationLoad() + "" : bean.getVehLoad());
                otherDetailEntity.setVehicleType(TextUtils.isEmpty(bean.getVehType()) ? bean.getReservationType() : bean.getVehType());
                otherDetailEntity.setGoodsPrice(bean.getGoodsPrice());
                otherDetailEntity.setPrepayRule(bean.getPrepayRule());
                // The prepay sections appear only for booking status "21". Prepaid type "2" shows
                // the itemised block and "1" shows the offline card block. Any other type, or any
                // other status, leaves both hidden.
                prepayLl.setVisibility(TextUtils.equals(data.getBookingStatus(), "21") && TextUtils.equals("2", bean.getPrepaidType()) ? View.VISIBLE : View.GONE);
                prepayOfflineLl.setVisibility(TextUtils.equals(data.getBookingStatus(), "21") && TextUtils.equals("1", bean.getPrepaidType()) ? View.VISIBLE : View.GONE);
                if (TextUtils.equals(data.getBookingStatus(), "21")) {
                    // Amounts are stored as strings and parsed back with
                    // NumberUtils.parseDoubleNumber further down when the itemised block is
                    // filled.
                    otherDetailEntity.setPrepayAmountCash(bean.getPrepayAmountCash() + "");
                    otherDetailEntity.setPrepayAmountEtc(bean.getPrepayAmountEtc() + "");
                    otherDetailEntity.setPrepayAmountGas(bean.getPrepayAmountGas() + "");
                    otherDetailEntity.setPrepayAmountOil(bean.getPrepayAmountOil() + "");
                }
                otherDetailEntity.setRecipientsId(bean.getRecipientsId());
                otherDetailEntity.setReceiptAmount(bean.getReceiptAmount());
                bookingDetailId = bean.getId();
                otherDetailEntity.setLossRangeType(bean.getLossRangeType());
                otherDetailEntity.setLossRange(bean.getLossRange() + "");
                appointNumTv.setText(data.getBookingSn());
                startTv.setText(bean.getSendCity() + "-" + bean.getSendRegion());
                startBelongTv.setText(bean.getSendShortname());
                endTv.setText(bean.getReciveCity() + "-" + bean.getReciveRegion());
                endBelongTv.setText(bean.getReciveShortname());
                goodsNameTv.setText(bean.getGoodsName());
                goodsTypeTv.setText(bean.getGoodsCategoty());
                // A carload price of 0 means the booking is priced per ton, so the transit price
                // is shown with 元/吨. Otherwise the carload price is shown per vehicle. For
                // example, a transitPrice of 12345 with a carload price of 0 is divided to 123.45
                // and then formatted with 2 decimal places.
                transPriceTv.setText(bean.getCarloadPrice() == 0 ? NumberUtils.getStringNumber(bean.getTransitPrice() / 100.0d, 2)
                        + "元/吨" : NumberUtils.getStringNumber(bean.getCarloadPrice() / 100.0d, 2) + "元/车");
                // The deposit shown is twice the frozen booking amount, converted from hundredths:
                // a freeze amount of 5000 gives 5000 × 2 / 100 = 100 before formatting.
                grabDepositTv.setText(NumberUtils.getStringNumber(bean.getBookingFreezeAmount() * 2.0d / 100.0d, 2).concat("元"));
                if (TextUtils.equals(data.getBookingStatus(), "21")) {
                    if (TextUtils.equals("2", bean.getPrepaidType())) {
                        // The fixed-amount suffix is appended to the existing title text rather
                        // than replacing it. The four itemised amounts are read back from
                        // otherDetailEntity, where they were stored as strings just above.
                        prepayTitleTv.append("(定额)");
                        prepayCashTv.setText(NumberUtils.getStringNumber(NumberUtils.parseDoubleNumber(otherDetailEntity.getPrepayAmountCash()) / 100.0d, 2).concat("元"));
                        prepayOilTv.setText(NumberUtils.getStringNumber(NumberUtils.parseDoubleNumber(otherDetailEntity.getPrepayAmountOil()) / 100.0d, 2).concat("元"));
                        prepayGasTv.setText(NumberUtils.getStringNumber(NumberUtils.parseDoubleNumber(otherDetailEntity.getPrepayAmountGas()) / 100.0d, 2).concat("元"));
                        prepayETCTv.setText(NumberUtils.getStringNumber(NumberUtils.parseDoubleNumber(otherDetailEntity.getPrepayAmountEtc()) / 100.0d, 2).concat("元"));
                    } else {
                        // This branch runs for any prepaid type other than "2", although the
                        // offline block is only made visible when the type is "1".
                        prepayOfflineCardIdTv.setText(bean.getOfflinePrepaidCard());
                        prepayOfflineAmountTv.setText(NumberUtils.getStringNumber(bean.getOfflinePrepaidAmount() / 100.0d, 2).concat("元"));
                    }
                }
                driverNameTv.setText(bean.getDriverName());
                // The label shows the number masked by ToolUtils.hideMobilePhone, while the click
                // dials the full number taken from the bean.
                driverPhoneTv.setText(ToolUtils.hideMobilePhone(bean.getDirverMobile()));
                driverCarNoTv.setText(bean.getCarNo());
                ClickUtils.singleClick(driverPhoneTv, new ClickUtils.OnSingleClickListener() {
                    @Override
                    public void click(View v) {
                        dial(bean.getDirverMobile());
                    }
                });
                String reciveLonLat = bean.getReciveLonLat();
                String sendLonLat = bean.getSendLonLat();
                // Navigation is wired only when both coordinate strings are present; otherwise
                // this code attaches no listener to goNavigateTv.
                if (!TextUtils.isEmpty(sendLonLat) && !TextUtils.isEmpty(reciveLonLat)) {
                    // Coordinates arrive as "lon,lat"
                    String[] start = sendLonLat.split(",");
                    String[] end = reciveLonLat.split(",");
                    // Because the order is lon,lat, index 1 is the latitude. For example,
                    // "120.1,30.2" becomes LatLng(30.2, 120.1).
                    LatLng startLatLng = new LatLng(NumberUtils.parseDoubleNumber(start[1]), NumberUtils.parseDoubleNumber(start[0]));
                    LatLng endLatLng = new LatLng(NumberUtils.parseDoubleNumber(end[1]), NumberUtils.parseDoubleNumber(end[0]));
                    ClickUtils.singleClick(goNavigateTv, new ClickUtils.OnSingleClickListener() {
                        @Override
                        public void click(View v) {
                            NavUtils.startNav(mActivity, startLatLng, endLatLng);
                        }
                    });
                }
                beginNameTv.setText(bean.getSendContacts());
                // The full address is the province, city, region and street joined with no
                // separator.
                beginAddrTv.setText(bean.getSendProvince() + bean.getSendCity() + bean.getSendRegion() + bean.getSendAddress());
                benginMobile = bean.getSendMobile();
                endNameTv.setText(bean.getReciveContacts());
                endAddrTv.setText(bean.getReciveProvince() + bean.getReciveCity() + bean.getReciveRegion() + bean.getReciveAddress());
                endMobile = bean.getReciveMobile();
            }
        });
    }

    @Override
    public BaseActivity getMyContext() {
        return mActivity;
    }

    @Override
    public void setPresenter(BillsAppointDetailContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings. The preloader listener can still run after this
        // point, and it writes to these views.
        unbinder.unbind();
    }

    /**
     * Written by the booking-fee callbacks and read by loadData once the wait ends, so its value
     * is shared across threads.
     */
    private BookingFeeEntity preData;

    @OnClick({R.id.fragment_bills_appoint_detail_beginPhoneTv,
            R.id.fragment_bills_appoint_detail_endPhoneTv, R.id.fragment_bills_appoint_detail_otherDetailTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fragment_bills_appoint_detail_beginPhoneTv:
                dial(benginMobile);
                break;
            case R.id.fragment_bills_appoint_detail_endPhoneTv:
                dial(endMobile);
                break;
            case R.id.fragment_bills_appoint_detail_otherDetailTv:
                Intent intent = new Intent(mActivity, OtherDetailActivity.class);
                intent.putExtra("otherDetailEntity", otherDetailEntity);
                // jumpToActivity receives a DataLoader. Its loadData must return the finished
                // BookingFeeEntity, which is why it waits for the asynchronous request below
                // instead of returning at once.
                mActivity.jumpToActivity(intent, new DataLoader<BookingFeeEntity>() {
                    @Override
                    public BookingFeeEntity loadData() {
                        // Blocks the loader thread until the fee request completes
                        final Thread thread = Thread.currentThread();
                        // A one-element array lets the anonymous callback set the flag, since a
                        // local it captures must be effectively final.
                        final boolean[] completed = {false};
                        // The request is keyed by bookingDetailId, which is null if the user opens
                        // the detail screen before any data has arrived.
                        AppModel.getInstance().getBookingFee(bookingDetailId, new BaseApi.CallBack<BookingFeeEntity>(mActivity) {
                            @Override
                            public void onPreStep() {
                                // Clearing preData at the start stops a fee left over from an
                                // earlier opening from being returned for this request.
                                preData = null;
                            }

                            @Override
                            public void onNextStep(BookingFeeEntity data, String message) {
                                preData = data;
                            }

                            @Override
                            public void onCompleteStep() {
                                // This block locks the same Thread object as the waiting block
                                // below, so setting the flag and notifying cannot fall between the
                                // waiter's check and its wait.
                                synchronized (thread) {
                                    completed[0] = true;
                                    if (thread.isAlive()) thread.notify();
                                }
                            }

                            // Errors do nothing here, so preData keeps the null set in onPreStep
                            // and loadData returns null if completion follows.
                            @Override
                            public void onErrorStep(Throwable e) {
                            }
                        });
                        synchronized (thread) {
                            try {
                                // The wait happens only while the request has not completed, so a
                                // response that lands before this block returns at once and is not
                                // waited for. The wait is released only by the notify in onCompleteStep.
                                while (!completed[0]) thread.wait();
                            } catch (InterruptedException e) {
                                // An interrupt ends the wait early, and the method then returns
                                // whatever preData holds, which may be null.
                                e.printStackTrace();
                            }
                        }
                        // Holds the fee from onNextStep, or null when none arrived.
                        return preData;
                    }
                });
                break;
        }
    }

    private void dial(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call. A
        // null phone becomes the text "tel:null".
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + phone));
        mActivity.startActivity(intent);
    }
}

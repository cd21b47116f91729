/*
 * Shows the details of one goods listing and lets the user act on it. The listener registered in
 * initUIAndData receives a GoodsDetailEntity from the host activity's preloader and fills the
 * bound TextViews. It also copies fields into an OtherDetailEntity and keeps the sender and
 * receiver phones, the goods id and the route coordinates in fields. The click handlers read that
 * stored state. The phone buttons open the dialer, the other-detail button opens
 * OtherDetailActivity, and the grab-order button fetches the user's trucks. It then either opens
 * TrackListActivity with the list already loaded or shows a dialog asking the user to add a
 * vehicle. ButterKnife binds the views in onCreateView and releases them in onDestroyView.
 */
package com.velnerio.shippercarrier.ui.goods.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.velnerio.shippercarrier.entity.GoodsDetailEntity;
import com.velnerio.shippercarrier.entity.OtherDetailEntity;
import com.velnerio.shippercarrier.entity.TruckListEntity;
import com.velnerio.shippercarrier.map.NavUtils;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.goods.activity.OtherDetailActivity;
import com.velnerio.shippercarrier.ui.goods.activity.TrackListActivity;
import com.velnerio.shippercarrier.ui.goods.contract.GoodsDetailContract;
import com.velnerio.shippercarrier.ui.goods.presenter.GoodsDetailPresenter;
import com.velnerio.shippercarrier.ui.me.activity.AddVehicleActivity;
import com.velnerio.shippercarrier.utils.ArithmeticUtil;
import com.velnerio.shippercarrier.utils.ClickUtils;
import com.velnerio.shippercarrier.utils.NumberUtils;
import com.velnerio.shippercarrier.utils.SP;
import com.velnerio.shippercarrier.widget.CommonDialog;

/**
 * View side of GoodsDetailContract; the fields below the bound views are written by the data
 * listener and read later by the click handlers and dialog code.
 */
public class GoodsDetailFragment extends BaseFragment implements GoodsDetailContract.ViewPart{

    @BindView(R.id.fragment_goods_detail_goodsSnTv)
    TextView goodsSnTv;
    @BindView(R.id.fragment_goods_detail_startTv)
    TextView fragmentGoodsDetailStartTv;
    @BindView(R.id.fragment_goods_detail_endTv)
    TextView fragmentGoodsDetailEndTv;
    @BindView(R.id.fragment_goods_detail_goodsNameTv)
    TextView fragmentGoodsDetailGoodsNameTv;
    @BindView(R.id.fragment_goods_detail_goodsSumUnitTv)
    TextView fragmentGoodsDetailGoodsSumUnitTv;
    @BindView(R.id.fragment_goods_detail_goodsRestUnitTv)
    TextView fragmentGoodsDetailGoodsRestUnitTv;
    @BindView(R.id.fragment_goods_detail_goodsTransPriceTv)
    TextView fragmentGoodsDetailGoodsTransPriceTv;
    @BindView(R.id.fragment_goods_detail_goodsAppointmentTimeTv)
    TextView fragmentGoodsDetailGoodsAppointmentTimeTv;
    @BindView(R.id.fragment_goods_detail_prepayTitleTv)
    TextView prepayTitleTv;
    @BindView(R.id.fragment_goods_detail_prepayCashTv)
    TextView prepayCashTv;
    @BindView(R.id.fragment_goods_detail_prepayOilTv)
    TextView prepayOilTv;
    @BindView(R.id.fragment_goods_detail_prepayGasTv)
    TextView prepayGasTv;
    @BindView(R.id.fragment_goods_detail_prepayETCTv)
    TextView prepayETCTv;
    @BindView(R.id.fragment_goods_detail_remarkTv)
    TextView fragmentGoodsDetailRemarkTv;
    @BindView(R.id.fragment_goods_detail_goNavigateTv)
    TextView goNavigateTv;
    @BindView(R.id.fragment_goods_detail_bookingFreezeAmountTv)
    TextView bookingFreezeAmountTv;

    /**
     * Holds the ButterKnife binding made in onCreateView so onDestroyView can release the view
     * references.
     */
    Unbinder unbinder;
    @BindView(R.id.fragment_goods_detail_endAddrTv)
    TextView fragmentGoodsDetailEndAddrTv;
    @BindView(R.id.fragment_goods_detail_beginNameTv)
    TextView fragmentGoodsDetailBeginNameTv;
    @BindView(R.id.fragment_goods_detail_beginAddrTv)
    TextView fragmentGoodsDetailBeginAddrTv;
    @BindView(R.id.fragment_goods_detail_endNameTv)
    TextView fragmentGoodsDetailEndNameTv;
    @BindView(R.id.fragment_goods_detail_startShortNameTv)
    TextView startShortNameTv;
    @BindView(R.id.fragment_goods_detail_endShortNameTv)
    TextView endShortNameTv;




    private GoodsDetailContract.Presenter presenter;
    /**
     * Stays null until the first data delivery creates it; it is the object handed to
     * OtherDetailActivity.
     */
    private OtherDetailEntity otherDetailEntity;
    /**
     * Remaining quantity as passed in the activity intent, not taken from the loaded entity.
     */
    private String surplusQuantity;
    /**
     * Both phone fields stay null until data arrives and are then used by dial().
     */
    private String beginPhone;
    private String endPhone;
    private String goodsId;
    /**
     * Keeps the fetched truck list in a field so the DataLoader passed to jumpToActivity can
     * return it later.
     */
    private TruckListEntity preData;
    /**
     * Created by initDialog; showDialog rebuilds it if it is still null.
     */
    private CommonDialog commonDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_goods_detail,container,false);
        unbinder =  ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A presenter supplied earlier through setPresenter is kept; one is built here only when
        // none exists.
        if(presenter == null){
            presenter = new GoodsDetailPresenter(this);
        }
        presenter.subscribe();
    }

    /**
     * Builds the add-vehicle dialog, reads the intent extra and registers the preloader listener;
     * every text written to the views happens inside onDataArrived.
     */
    @Override
    public void initUIAndData() {
        initDialog();
        surplusQuantity = mActivity.getIntent().getStringExtra("surplusQuantity");

        mActivity.setPreLoaderListener(new DataListener<GoodsDetailEntity>() {
            @Override
            public void onDataArrived(GoodsDetailEntity data) {
                // The entity is created once and reused, so a later delivery overwrites its fields
                // instead of replacing the object.
                if(otherDetailEntity == null){
                    otherDetailEntity = new OtherDetailEntity();
                }
                otherDetailEntity.setIssueRange(data.getIssueRange());//货源发布范围
                otherDetailEntity.setGoodsInfoId(data.getId());
                otherDetailEntity.setVehicleLength(data.getVehLength());//派车车长
                otherDetailEntity.setVehicleLoad(data.getVehLoad());//派车吨位
                otherDetailEntity.setVehicleType(data.getVehType());//派车车型
                otherDetailEntity.setGoodsPrice(data.getGoodsPrice());//报价
                otherDetailEntity.setPrepayRule(data.getPrepayRule());//预付规则（1：按比例，其他：按金额）
                // The same four source values go into the ratio setters when the rule is "1" and
                // into the amount setters otherwise, so only one group of fields is filled.
                if(TextUtils.equals(data.getPrepayRule(),"1")){
                    otherDetailEntity.setPrepayCash(data.getPrepayCash());
                    otherDetailEntity.setPrepayEtc(data.getPrepayEtc());
                    otherDetailEntity.setPrepayGas(data.getPrepayGas());
                    otherDetailEntity.setPrepayOil(data.getPrepayOil());
                }else {
                    otherDetailEntity.setPrepayAmountCash(data.getPrepayCash());
                    otherDetailEntity.setPrepayAmountEtc(data.getPrepayEtc());
                    otherDetailEntity.setPrepayAmountGas(data.getPrepayGas());
                    otherDetailEntity.setPrepayAmountOil(data.getPrepayOil());
                }
                otherDetailEntity.setReceiptAmount(data.getReceiptAmount());
                otherDetailEntity.setRecipientsId(data.getRecipientsId());
                otherDetailEntity.setGoodsFeeBeans(data.getGoodsFee());
                otherDetailEntity.setLossRange(data.getLossRange());//损耗率
                otherDetailEntity.setLossRangeType(data.getLossRangeType());//扣损方式

                // The goods line must be non-null, since its getters are called below without a
                // check.
                GoodsDetailEntity.GoodsLineBean line = data.getGoodsLine();
                beginPhone = line.getSendMobile();
                endPhone = line.getReciveMobile();
                goodsId = data.getId();

                goodsSnTv.setText("货源编号:" + data.getGoodsSn());
                fragmentGoodsDetailStartTv.setText(line.getSendCity() + "-" + line.getSendRegion());
                fragmentGoodsDetailEndTv.setText(line.getReciveCity() + "-" + line.getReciveRegion());
                startShortNameTv.setText(line.getSendShortname());
                endShortNameTv.setText(line.getReciveShortname());
                fragmentGoodsDetailGoodsNameTv.setText(data.getGoodsName());
                fragmentGoodsDetailGoodsSumUnitTv.setText(NumberUtils.getStringNumber(data.getGoodsNumber(),3) + data.getNumberUnits());

                fragmentGoodsDetailGoodsRestUnitTv.setText(NumberUtils.getStringNumber(surplusQuantity,3) + data.getNumberUnits());
                // A carload price of 0 selects the per-unit transit price; both are in cents, e.g.
                // transitPrice 12550 gives 12550 / 100.0 = 125.5 per unit, while carloadPrice
                // 300000 gives 3000.0 per truck, each formatted to two decimals.
                fragmentGoodsDetailGoodsTransPriceTv.setText(data.getCarloadPrice() == 0 ? NumberUtils.getStringNumber(data.getTransitPrice() / 100.0, 2) + "元/" + data.getNumberUnits() : NumberUtils.getStringNumber(data.getCarloadPrice() / 100.0,2) +  "元/车" );
                // Turns a value such as "24H" into "24小时"; the valid time must be non-null.
                fragmentGoodsDetailGoodsAppointmentTimeTv.setText(data.getVerifyValidTime().replace("H","小时"));
                // The frozen booking amount is in cents, divided by 100 with scale 2, e.g. 5000
                // becomes 50 and is shown with two decimals plus the currency suffix.
                bookingFreezeAmountTv.setText(NumberUtils.getStringNumber(ArithmeticUtil.div(data.getBookingFreezeAmount(),100.0,2),2).concat("元"));

                if(TextUtils.equals(otherDetailEntity.getPrepayRule(),"1")){
                    // The rule label is appended to the title text from the layout rather than
                    // replacing it.
                    prepayTitleTv.append("(比例)");
                    // In ratio mode each stored value is formatted as a percentage with two
                    // decimals.
                    prepayCashTv.setText(NumberUtils.getStringPercent(otherDetailEntity.getPrepayCash(), 2));
                    prepayOilTv.setText(NumberUtils.getStringPercent(otherDetailEntity.getPrepayOil(), 2));
                    prepayGasTv.setText(NumberUtils.getStringPercent(otherDetailEntity.getPrepayGas(), 2));
                    prepayETCTv.setText(NumberUtils.getStringPercent(otherDetailEntity.getPrepayEtc(), 2));



                }else {
                    prepayTitleTv.append("(定额)");
                    // In fixed-amount mode the values are cent strings parsed to double and
                    // divided by 100, e.g. "20000" gives 200.0, shown with two decimals and "元".
                    prepayCashTv.setText(NumberUtils.getStringNumber(NumberUtils.parseDoubleNumber(otherDetailEntity.getPrepayAmountCash()) / 100.0,2).concat("元"));
                    prepayOilTv.setText(NumberUtils.getStringNumber(NumberUtils.parseDoubleNumber(otherDetailEntity.getPrepayAmountOil()) / 100.0,2).concat("元"));
                    prepayGasTv.setText(NumberUtils.getStringNumber(NumberUtils.parseDoubleNumber(otherDetailEntity.getPrepayAmountGas()) / 100.0,2).concat("元"));
                    prepayETCTv.setText(NumberUtils.getStringNumber(NumberUtils.parseDoubleNumber(otherDetailEntity.getPrepayAmountEtc()) / 100.0,2).concat("元"));



                }
                fragmentGoodsDetailRemarkTv.setText(TextUtils.isEmpty(data.getRemakrs()) ? "" : data.getRemakrs());
                final String endLatitudeLongitude = line.getReciveLonLat();
                String beginLatitudeLongitude = line.getSendLonLat();
                // The navigation click is registered only when both coordinate strings are
                // non-empty; otherwise nothing here attaches a handler to goNavigateTv.
                if (!TextUtils.isEmpty(beginLatitudeLongitude) && !TextUtils.isEmpty(endLatitudeLongitude)) {
                    // values are "lon,lat"
                    String[] begin = beginLatitudeLongitude.split(",");
                    String[] end = endLatitudeLongitude.split(",");
                    // LatLng takes latitude first, so index 1 comes before index 0, e.g.
                    // "116.40,39.90" becomes LatLng(39.90, 116.40).
                    final LatLng start = new LatLng(NumberUtils.parseDoubleNumber(begin[1]), NumberUtils.parseDoubleNumber(begin[0]));
                    final LatLng stop = new LatLng(NumberUtils.parseDoubleNumber(end[1]), NumberUtils.parseDoubleNumber(end[0]));

                    // start and stop are final so the listener can capture the parsed points for
                    // the later navigation call.
                    ClickUtils.singleClick(goNavigateTv, new ClickUtils.OnSingleClickListener() {
                        @Override
                        public void click(View view) {
                            NavUtils.startNav(mActivity, start, stop);
                        }
                    });
                }
                fragmentGoodsDetailBeginNameTv.setText(line.getSendContacts());
                // The address parts are joined with no separator, in the order province, city,
                // region, street address.
                fragmentGoodsDetailBeginAddrTv.setText(line.getSendProvince() + line.getSendCity() + line.getSendRegion() + line.getSendAddress());
                fragmentGoodsDetailEndNameTv.setText(line.getReciveContacts());
                fragmentGoodsDetailEndAddrTv.setText(line.getReciveProvince() + line.getReciveCity() + line.getReciveRegion() + line.getReciveAddress());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * A single ButterKnife handler serves four buttons and branches on the view id.
     */
    @OnClick({R.id.fragment_goods_detail_beginPhoneTv, R.id.fragment_goods_detail_endPhoneTv, R.id.fragment_goods_detail_otherDetailTv, R.id.fragment_goods_detail_grabOrderTv})
    public void onclick(View v)
    {
        Intent intent;
        switch (v.getId()) {
            // The phone fields are still null before the data listener has run.
            case R.id.fragment_goods_detail_endPhoneTv:
                dial(endPhone);
                break;
            case R.id.fragment_goods_detail_beginPhoneTv:
                dial(beginPhone);
                break;
            case R.id.fragment_goods_detail_otherDetailTv:
                // otherDetailEntity is created only when data arrives. Tapping this before then
                // does nothing.
                if (otherDetailEntity == null) {
                    break;
                }
                intent = new Intent(mActivity,OtherDetailActivity.class);
                intent.putExtra("otherDetailEntity",otherDetailEntity);
                intent.putExtra("id",otherDetailEntity.getGoodsInfoId());
                mActivity.jumpToActivity(intent);
                break;
            case R.id.fragment_goods_detail_grabOrderTv:
                // Grabbing needs an approved vehicle: with none the add-vehicle dialog is shown,
                // otherwise the truck list opens with the trucks already loaded.
                AppModel.getInstance().getTruckList(SP.getId(mActivity), new BaseApi.CallBackForList<TruckListEntity>(mActivity) {
                    @Override
                    public void onPreStep() {
                    }

                    @Override
                    public void onNextStep(TruckListEntity data, String msg) {
                        // goodsId tells TrackListActivity which listing is being grabbed, and the
                        // loader hands over the list just fetched so it is not requested again.
                        preData = data;
                        Intent grabIntent = new Intent(mActivity, TrackListActivity.class);
                        grabIntent.putExtra("goodsId", goodsId);
                        mActivity.jumpToActivity(grabIntent, new DataLoader<TruckListEntity>() {
                            @Override
                            public TruckListEntity loadData() {
                                return preData;
                            }
                        });
                    }

                    @Override
                    public void onNoData() {
                        // An empty truck list is the case that prompts the user to add a vehicle.
                        showDialog();
                    }

                    @Override
                    public void onErrorStep(Throwable e) {
                    }

                    @Override
                    public void onCompleteStep() {
                    }
                });
                break;

        }
    }

    /**
     * 打电话
     * @param phone
     */
    private void dial(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call;
        // a null phone is concatenated as text.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));

        // NEW_TASK lets the dialer start as its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(intent);
    }

    /**
     * Confirming the dialog opens AddVehicleActivity through the base fragment's class-based
     * startActivity.
     */
    private void initDialog() {
        commonDialog = new CommonDialog(mActivity);
        commonDialog.setTitle("温馨提示");
        commonDialog.setMessageTv("你还未添加车辆，添加后审核通过才能抢单哦！");
        commonDialog.setOnConfirmListener(new CommonDialog.OnConfirmListener() {
            @Override
            public void onClick(View view) {
                startActivity(AddVehicleActivity.class);
            }
        });


    }

    /**
     * Guards against the dialog not yet being built, so it is always created before being shown.
     */
    private void showDialog() {
        if (commonDialog == null)
            initDialog();
        commonDialog.showDialog();
    }


    /**
     * Gives the presenter the host activity as its context.
     */
    @Override
    public BaseActivity getMyContext() {
        return mActivity;
    }

    /**
     * Replaces any presenter, including one built in onViewCreated; onViewCreated keeps whichever
     * is already set.
     */
    @Override
    public void setPresenter(GoodsDetailContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife view references once the view hierarchy is gone.
        unbinder.unbind();
    }



}

/*
 * Read-only view of one vehicle. onCreate asks AppModel for the vehicle named by the "vehicleId"
 * extra. The reply fills the text fields and, through show, loads each photo and stores its server
 * path in a field. onViewClicked later reads those fields to open the tapped photo full screen.
 * Every step runs only when data is present: a missing item, driver or path leaves the matching
 * views and fields untouched.
 */
package com.velnerio.shippercarrier.ui.me.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.base.activity.NoMvpBaseActivity;
import com.velnerio.shippercarrier.base.presenter.NoMvpBasePresenter;
import com.velnerio.shippercarrier.common.Constant;
import com.velnerio.shippercarrier.entity.VehicleInfoListEntity;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.utils.ViewUtils;

/**
 * Shows one vehicle's certification data (the "vehicleId" extra): settlement type, plate, type,
 * length, load, remarks, its three photos and its driver with licence and qualification photos.
 * Tapping a photo shows it full screen.
 */
public class VehicleCertificationActivity extends NoMvpBaseActivity {

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhoneNum)
    TextView tvPhoneNum;
    @BindView(R.id.ivJiaShiZheng)
    ImageView ivJiaShiZheng;
    @BindView(R.id.ivCongYeZGZ)
    ImageView ivCongYeZGZ;
    @BindView(R.id.tvXiaoFeiZhangHuJieSuan)
    TextView tvXiaoFeiZhangHuJieSuan;
    @BindView(R.id.tvCarNum)
    TextView tvCarNum;
    @BindView(R.id.ivDaoLuYunSHu)
    ImageView ivDaoLuYunSHu;
    @BindView(R.id.ivXingShiZheng)
    ImageView ivXingShiZheng;
    @BindView(R.id.ivCarTopPhoto)
    ImageView ivCarTopPhoto;
    @BindView(R.id.tvCarType)
    TextView tvCarType;
    @BindView(R.id.tvCarLength)
    TextView tvCarLength;
    @BindView(R.id.tvCarweight)
    TextView tvCarweight;
    @BindView(R.id.tvNote)
    TextView tvNote;

    /** Server paths of the five photos, in the order of the ImageViews above; null until loaded. */
    private String jiaShiZheng, congYeZGZ, daoLuYunSHu, xingShiZheng, carTopPhoto;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_vehicle_certification;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle_center("车辆认证");
        // The id comes straight from the intent extra and may be null if the caller omitted it.
        AppModel.getInstance().getVehicleInfo(getIntent().getStringExtra("vehicleId"), false, new BaseApi.CallBack<VehicleInfoListEntity>(this) {
            @Override
            public void onPreStep() {

            }

            @Override
            public void onNextStep(VehicleInfoListEntity entity, String msg) {
                // tvCarNum becomes null once the view bindings are cleared, so a reply arriving
                // after that is dropped. A null entity or a null or empty item list also leaves
                // the screen as laid out.
                if (tvCarNum == null || entity == null || entity.getItemList() == null || entity.getItemList().isEmpty()) {
                    return;
                }
                // Only the first item is shown, even if the reply holds more.
                VehicleInfoListEntity.ItemListBean item = entity.getItemList().get(0);
                // Only the string "1" selects 车主结算. Any other value, including null, shows 司机结算.
                tvXiaoFeiZhangHuJieSuan.setText("1".equals(item.getSettConsumeType()) ? "车主结算" : "司机结算");
                tvCarNum.setText(item.getVehicleNum());
                tvCarType.setText(item.getVehType());
                tvCarLength.setText(item.getVehLength());
                tvCarweight.setText(item.getVehLoad());
                tvNote.setText(item.getVehRemarks());
                // Each call loads the photo and returns its path, so one line both shows the image
                // and records what a tap will open.
                daoLuYunSHu = show(item.getDlysPhoto(), ivDaoLuYunSHu);
                xingShiZheng = show(item.getXszPhoto(), ivXingShiZheng);
                carTopPhoto = show(item.getCtPhoto(), ivCarTopPhoto);
                // Without driver info, the driver's texts, images and path fields keep their
                // initial state.
                if (item.getDriverInfo() != null) {
                    tvName.setText(item.getDriverInfo().getName());
                    tvPhoneNum.setText(item.getDriverInfo().getMobile());
                    jiaShiZheng = show(item.getDriverInfo().getLicense(), ivJiaShiZheng);
                    congYeZGZ = show(item.getDriverInfo().getQualificationCertificate(), ivCongYeZGZ);
                }
            }

            @Override
            public void onCompleteStep() {

            }

            @Override
            public void onErrorStep(Throwable e) {

            }
        });
    }

    /**
     * An empty or null path skips loading, so the ImageView keeps its layout image. The path is
     * returned unchanged either way, so an empty path is stored, and a later tap is ignored.
     */
    private String show(String path, ImageView imageView) {
        if (!TextUtils.isEmpty(path)) {
            Glide.with(this).load(Constant.BASE_IMG + path).into(imageView);
        }
        return path;
    }

    @OnClick({R.id.ivJiaShiZheng, R.id.ivCongYeZGZ, R.id.ivDaoLuYunSHu, R.id.ivXingShiZheng, R.id.ivCarTopPhoto})
    public void onViewClicked(View view) {
        // Stays null for any id not listed, and null or empty paths open nothing. So tapping
        // before the reply arrives is harmless.
        String path = null;
        switch (view.getId()) {
            case R.id.ivJiaShiZheng:
                path = jiaShiZheng;
                break;
            case R.id.ivCongYeZGZ:
                path = congYeZGZ;
                break;
            case R.id.ivDaoLuYunSHu:
                path = daoLuYunSHu;
                break;
            case R.id.ivXingShiZheng:
                path = xingShiZheng;
                break;
            case R.id.ivCarTopPhoto:
                path = carTopPhoto;
                break;
        }
        if (!TextUtils.isEmpty(path)) {
            // The stored path is passed without Constant.BASE_IMG. show adds that prefix only for
            // its own Glide load.
            ViewUtils.fullScreenImage(this, path);
        }
    }

    @Override
    protected NoMvpBasePresenter createPresenter() {
        return null;
    }
}

/*
 * Drives an add-vehicle form: it opens pickers that are handed the TextViews to fill, then
 * validates the collected values and submits them through AppModel. subscribe caches the activity
 * that every other method uses, so it must run before any picker or submit call. The pickers are a
 * plate-number keyboard and three option dialogs (settlement type, vehicle type, vehicle length)
 * built from fixed string lists. addVehicle later reads those TextViews back and maps the
 * settlement and vehicle-type text to codes. Validation stops at the first empty value with a
 * toast, and a successful reply closes the screen.
 */
package com.velnerio.shippercarrier.ui.me.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.lanvetix.keyboard.OnKeyActionListener;
import com.github.lanvetix.keyboard.VehiclePlateKeyboard;
import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.common.SPKey;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.me.contract.AddVehicleContract;
import com.velnerio.shippercarrier.utils.SPUtils;
import com.velnerio.shippercarrier.utils.ToastUtils;
import com.velnerio.shippercarrier.widget.SelectSexDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class AddVehiclePresenter implements AddVehicleContract.Presenter {

    /**
     * Set in subscribe; it is null before that.
     */
    @SuppressLint("StaticFieldLeak")
    private BaseActivity mContext;
    private AddVehicleContract.ViewPart viewPart;

    public AddVehiclePresenter(AddVehicleContract.ViewPart viewPart) {
        this.viewPart = viewPart;
    }

    @Override
    public void subscribe() {
        mContext = viewPart.getMyContext();
        viewPart.loadData();
    }

    @Override
    public void VehiclePlateKeyboard(TextView vehicle_regno_View) {
        // The running text is written to the plate view on every key, so the view always shows the
        // plate typed so far; onFinish adds nothing beyond that.
        new VehiclePlateKeyboard(mContext, new OnKeyActionListener() {
            @Override
            public void onProcess(String text) {
                vehicle_regno_View.setText(text);
            }

            @Override
            public void onFinish(String result) {
            }
        }).show(mContext.getWindow().getDecorView().getRootView());
    }

    @Override
    public void VehicleLength(final TextView length_tv) {
        ArrayList<String> strings = new ArrayList<String>();
        strings.add("5");
        strings.add("10");
        strings.add("15");
        strings.add("20");
        strings.add("25");
        strings.add("30");

        SelectSexDialog mDialog = new SelectSexDialog(mContext, mContext.getWindowManager(), strings, length_tv);
        mDialog.ShowDialog();
        // Clicking the control returned by getQx just closes the dialog.
        mDialog.getQx().setOnClickListener(view -> {
            mDialog.closeDialog();
        });
    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void addVehicle(TextView select_settlement_type, TextView vehicle_regno_View,
                           ImageView vehicle_road_transport_license,
                           ImageView vehicle_riving_license,
                           ImageView vehicle_head_photo,
                           TextView vehicle_type,
                           TextView vehicle_length,
                           EditText vehicle_max_load_capacity_Edit,
                           EditText road_transport_certificate_Edit,
                           String vehicle_road_transport_license_Url,
                           String vehicle_riving_license_Url,
                           String vehicle_head_photo_Url,
                           Button submit) {
        if (TextUtils.isEmpty(select_settlement_type.getText().toString())) {
            ToastUtils.showShort(mContext, "请选择结算类型");
            return;
        }
        // Settlement code: "车主结算" maps to "1", and any other text, such as the second option
        // "司机结算", maps to "2".
        String select_settlement = "车主结算".equals(select_settlement_type.getText().toString()) ? "1" : "2";
        if (TextUtils.isEmpty(vehicle_regno_View.getText().toString())) {
            ToastUtils.showShort(mContext, "请选择车牌号");
            return;
        }
        // The three photo values are URL strings supplied by the caller; the ImageView arguments
        // are never read in this method.
        if (TextUtils.isEmpty(vehicle_road_transport_license_Url)) {
            ToastUtils.showShort(mContext, "道路运输证照片");
            return;
        }
        if (TextUtils.isEmpty(vehicle_riving_license_Url)) {
            ToastUtils.showShort(mContext, "请选择行驶证照片");
            return;
        }
        if (TextUtils.isEmpty(vehicle_head_photo_Url)) {
            ToastUtils.showShort(mContext, "请选择车头照片");
            return;
        }
        if (TextUtils.isEmpty(vehicle_type.getText().toString())) {
            ToastUtils.showShort(mContext, "请选择车辆类型");
            return;
        }
        // The first CarType option maps to "1", any other text to "2".
        String select_vehicle_type = "重卡".equals(vehicle_type.getText().toString()) ? "1" : "2";
        if (TextUtils.isEmpty(vehicle_length.getText().toString())) {
            ToastUtils.showShort(mContext, "请输入车辆长度");
            return;
        }
        if (TextUtils.isEmpty(vehicle_max_load_capacity_Edit.getText().toString())) {
            ToastUtils.showShort(mContext, "请输入车辆载重");
            return;
        }
        // Only these four exact strings count as zero, and the text is compared untrimmed.
        if ("0".equals(vehicle_max_load_capacity_Edit.getText().toString()) || "0.0".equals(vehicle_max_load_capacity_Edit.getText().toString())
                || "0.00".equals(vehicle_max_load_capacity_Edit.getText().toString()) || "0.".equals(vehicle_max_load_capacity_Edit.getText().toString())) {
            ToastUtils.showShort(mContext, "数量不能为0");
            return;
        }

        // The form takes no plate type or road transport number, so those go empty; the platform
        // id and the stored user id fill the last two id arguments.
        AppModel.getInstance().addVehicleInfo(select_settlement,
                vehicle_regno_View.getText().toString(), "", "",
                vehicle_road_transport_license_Url, "",
                vehicle_riving_license_Url, vehicle_head_photo_Url,
                select_vehicle_type, vehicle_type.getText().toString(),
                vehicle_length.getText().toString(), vehicle_max_load_capacity_Edit.getText().toString(),
                road_transport_certificate_Edit.getText().toString().trim(),
                (String) SPUtils.get(mContext, SPKey.platformId, ""),
                (String) SPUtils.get(mContext, SPKey.id, ""), new BaseApi.CallBack<Object>(mContext) {
                    @Override
                    public void onPreStep() {

                    }

                    @Override
                    public void onCompleteStep() {

                    }

                    @Override
                    public void onNextStep(Object result, String msg) {
                        // On success the server message is toasted and the screen closes; the
                        // error callback does nothing, so on failure the form stays as filled.
                        ToastUtils.showShort(mContext, msg);
                        Log.d(EventBus.TAG, "onNextStep: " + result);
                        mContext.finish();
                    }

                    @Override
                    public void onErrorStep(Throwable e) {
                    }
                });


    }

    @Override
    public void XiaoFeiType(final TextView xiaofeiType_tv) {

        ArrayList<String> strings = new ArrayList<String>();
        strings.add("车主结算");
        strings.add("司机结算");
        SelectSexDialog mDialog = new SelectSexDialog(mContext, mContext.getWindowManager(), strings, xiaofeiType_tv);
        mDialog.ShowDialog();
        mDialog.getQx().setOnClickListener(view -> {
            mDialog.closeDialog();
        });

    }

    @Override
    public void CarType(final TextView car_type) {
        ArrayList<String> strings = new ArrayList<String>();
        strings.add("重卡");
        strings.add("半挂");
        SelectSexDialog mDialog = new SelectSexDialog(mContext, mContext.getWindowManager(), strings, car_type);
        mDialog.ShowDialog();
        mDialog.getQx().setOnClickListener(view -> {
            mDialog.closeDialog();
        });
    }
}

/*
 * Submits a shipper line through AppModel.addShipperLine. The caller supplies every address,
 * contact, count, efficiency and price value, and the presenter adds the stored user and platform
 * ids. The activity's "title" extra picks between two branches whose calls take identical
 * arguments. The branches differ only in the success toast text. Both set RESULT_OK and finish, so
 * the activity that started this screen sees a successful result. mContext comes from subscribe
 * and must be set before addLine runs.
 */
package com.velnerio.shippercarrier.ui.me.presenter;

import android.app.Activity;
import android.util.Log;

import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.base.activity.NoMvpBaseActivity;
import com.velnerio.shippercarrier.common.SPKey;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.me.contract.AddLine1Contract;
import com.velnerio.shippercarrier.utils.SPUtils;
import com.velnerio.shippercarrier.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class AddLine1Presenter implements AddLine1Contract.Presenter {
    AddLine1Contract.ViewPart viewPart;
    /**
     * Set in subscribe, and read by addLine for the intent, the preferences and the callbacks.
     */
    NoMvpBaseActivity mContext;

    public AddLine1Presenter(AddLine1Contract.ViewPart viewPart) {
        this.viewPart = viewPart;
    }

    /**
     * No field is validated here; every value is forwarded as received, in the same order, after
     * the four leading arguments added below.
     */
    @Override
    public void addLine(String line_id, String in_titleName, String in_province,  String in_city,  String in_area,  String in_eprovince,  String in_ecity,  String in_earea,  String in_beginComName,  String in_beginPhone,  String in_beginAddresss, String in_endComName,  String in_endPhone,  String in_endAddresss, String in_nums,  String in_efficiency,  String in_price,  String in_api_UserId,  String in_api_orgId,  String in_e_province,  String in_e_city,  String in_e_area) {

        // The literal is on the left, so a missing "title" extra (null) does not throw and goes to
        // the else branch as an add.
        if ("编辑线路".equals(mContext.getIntent().getStringExtra("title"))) {
            // The title itself is passed as the first argument, so the model also receives which
            // mode was chosen. Next come line_id and the stored user and platform ids, which
            // default to "".
            AppModel.getInstance()
                    .addShipperLine(
                            mContext.getIntent().getStringExtra("title"),
                            line_id,
                            (String) SPUtils.get(mContext, SPKey.id, ""),
                            (String) SPUtils.get(mContext, SPKey.platformId, ""),

                            in_titleName,
                            //出发地
                            in_province,
                            in_city,
                            in_area,
                            //目的地
                            in_eprovince,
                            in_ecity,
                            in_earea,

                            in_beginComName,
                            in_beginPhone,
                            in_beginAddresss,

                            in_endComName,
                            in_endPhone,
                            in_endAddresss,

                            in_nums,
                            in_efficiency,
                            in_price,
                            //api_UserID Platform
                            in_api_UserId,
                            in_api_orgId,

                            in_e_province,
                            in_e_city,
                            in_e_area,

                            new BaseApi.CallBack<Object>(mContext) {
                                @Override
                                public void onNextStep(Object data, String message) {
                                    ToastUtils.showShort(mContext, "修改成功");
                                    Log.d(EventBus.TAG, "onNextStep: " + data);
                                    // setResult must come before finish so the result is delivered
                                    // to the calling activity.
                                    mContext.setResult(Activity.RESULT_OK);
                                    mContext.finish();
                                }

                                @Override
                                public void onErrorStep(Throwable e) {
                                    // Errors are only logged, and under an "onNextStep:" label.
                                    // The screen stays open.
                                    Log.d(EventBus.TAG, "onNextStep: " + e);
                                }

                                @Override
                                public void onPreStep() {

                                }

                                @Override
                                public void onCompleteStep() {

                                }

                            });


        } else {
            // The argument list is the same as in the edit branch. Only the success toast differs.
            AppModel.getInstance()
                    .addShipperLine(
                            mContext.getIntent().getStringExtra("title"),
                            line_id,
                            (String) SPUtils.get(mContext, SPKey.id, ""),
                            (String) SPUtils.get(mContext, SPKey.platformId, ""),
                            in_titleName,
                            //出发地
                            in_province,
                            in_city,
                            in_area,
                            //目的地
                            in_eprovince,
                            in_ecity,
                            in_earea,

                            in_beginComName,
                            in_beginPhone,
                            in_beginAddresss,

                            in_endComName,
                            in_endPhone,
                            in_endAddresss,

                            in_nums,
                            in_efficiency,
                            in_price,
                            //api_UserID Platform
                            in_api_UserId,
                            in_api_orgId,

                            in_e_province,
                            in_e_city,
                            in_e_area,

                            new BaseApi.CallBack<Object>(mContext) {
                                @Override
                                public void onNextStep(Object data, String message) {
                                    ToastUtils.showShort(mContext, "添加成功");
                                    Log.d(EventBus.TAG, "onNextStep: " + data);
                                    mContext.setResult(Activity.RESULT_OK);
                                    mContext.finish();
                                }

                                @Override
                                public void onErrorStep(Throwable e) {
                                    Log.d(EventBus.TAG, "onNextStep: " + e);
                                }

                                @Override
                                public void onPreStep() {

                                }

                                @Override
                                public void onCompleteStep() {

                                }

                            });

        }


    }

    @Override
    public void subscribe() {
        // The context must be captured here before addLine runs, since addLine reads the intent
        // and the preferences through it.
        mContext = viewPart.getMyContext();
        viewPart.loadData();
    }

    @Override
    public void unsubscribe() {

    }
}

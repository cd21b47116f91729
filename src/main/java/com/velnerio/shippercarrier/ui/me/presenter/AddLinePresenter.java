/*
 * Handles adding and editing a vehicle line. addLine checks that both a start point and an end
 * point have been picked. It then calls AppModel.addVehicleLine with the stored user and platform
 * ids and the passed values. editVehicleLine does no checks and calls AppModel.editVehicleLine
 * with the line's id first. On success, both open LineListActivity and finish this screen; errors
 * are only logged. mContext is set in subscribe, which must run before either method.
 */
package com.velnerio.shippercarrier.ui.me.presenter;

import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.base.activity.NoMvpBaseActivity;
import com.velnerio.shippercarrier.common.SPKey;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.me.activity.LineListActivity;
import com.velnerio.shippercarrier.ui.me.contract.AddLineContract;
import com.velnerio.shippercarrier.utils.SPUtils;
import com.velnerio.shippercarrier.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class AddLinePresenter implements AddLineContract.Presenter {

    NoMvpBaseActivity mContext;
    AddLineContract.ViewPart viewPart;

    public AddLinePresenter(AddLineContract.ViewPart viewPart) {
        this.viewPart = viewPart;
    }

    @Override
    public void subscribe() {
        mContext = viewPart.getMyContext();
        viewPart.loadData();
    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void addLine(TextView tvBeginAddress,
                        TextView tvEndAddress,
                        Button btnAddNext,
                        String in_beginComName,
                        String in_beginPhone,
                        String in_beginAddresss,
                        String in_endComName,
                        String in_endPhone,
                        String in_endAddresss,
                        String in_id,
                        String in_orgId) {
        // 获取文本框的提示内容，文本为空则说明没有选择
        String beginAddressHint = tvBeginAddress.getHint().toString().trim();
        // A point counts as unpicked only when its hint is still the prompt text and its text is
        // empty. If the hint has been changed, the check passes even when the text is empty.
        String endAddressHint = tvEndAddress.getHint().toString().trim();
        // 判断出发地
        if ("请选择始发地".equals(beginAddressHint) && "".equals(tvBeginAddress.getText().toString().trim())) {
            // The start point is checked before the end point, so when neither is picked only this
            // toast appears.
            ToastUtils.showShort(mContext, "请选择始发地");
            return;
        }
        // 判断到达地
        if ("请选择到达地".equals(endAddressHint) && "".equals(tvEndAddress.getText().toString().trim())) {
            // Reached only when the start point is picked. No request is sent.
            ToastUtils.showShort(mContext, "请选择到达地");
            return;
        }
        // 发送网络请求


        AppModel.getInstance()
                .addVehicleLine(
                        (String) SPUtils.get(mContext, SPKey.id, ""),
                        (String) SPUtils.get(mContext, SPKey.platformId, ""),
                        in_beginComName,
                        in_beginPhone,
                        in_beginAddresss,
                        in_endComName,
                        in_endPhone,
                       in_endAddresss,
                        //用户ID,机构ID
                        in_id,
                        in_orgId,


                        new BaseApi.CallBack<Object>(mContext) {


                            @Override
                            public void onNextStep(Object data, String message) {
                                // Shows a fixed success text and ignores the server message,
                                // unlike editVehicleLine below.
                                ToastUtils.showShort(mContext, "添加成功");
                                Log.d(EventBus.TAG, "onNextStep: " + data);
                                // Finishing right after the jump removes this form, so going back
                                // lands on the list and not on the form.
                                mContext.jumpToActivity(LineListActivity.class);
                                mContext.finish();
                            }

                            @Override
                            public void onErrorStep(Throwable e) {
                                // Failures are only logged, under an "onNextStep:" label, and the
                                // form stays open.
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



    /**
     * There is no validation here, unlike addLine. in_id is the last parameter, but it is sent as
     * the first argument.
     */
    @Override
    public void editVehicleLine(TextView index,
                                TextView tvAddress,
                                Button btnAddSave,

                                String in_beginComName,
                                String in_beginPhone,
                                String in_beginAddresss,
                                String in_endComName,
                                String in_endPhone,
                                String in_endAddresss,
                                //用户ID,机构ID
                                String in_api_UserId,
                                String in_api_orgId,
                                String in_id
    ) {


        // The argument order is: line id, then the stored user and platform ids (defaulting to
        // ""), then the begin and end values and the api user and org ids.
        AppModel.getInstance().editVehicleLine(
                in_id,
                (String) SPUtils.get(mContext, SPKey.id, ""),
                (String) SPUtils.get(mContext, SPKey.platformId, ""),

                in_beginComName,
                in_beginPhone,
                in_beginAddresss,
                in_endComName,
                in_endPhone,
                in_endAddresss,
                //用户ID,机构ID
                in_api_UserId,
                in_api_orgId,


                new BaseApi.CallBack<Object>(mContext) {
                    @Override
                    public void onNextStep(Object data, String message) {
                        // Shows the server's message, where addLine shows a fixed text.
                        ToastUtils.showShort(mContext, message);
                        Log.d(EventBus.TAG, "onNextStep: " + data);
                        mContext.jumpToActivity(LineListActivity.class);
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
                }
        );
    }
}

/*
 * Checks the add-driver form and submits it. The fields are checked in a fixed order: name, phone,
 * licence picture, qualification picture, password presence, then password length. The first
 * failure shows a toast, moves focus and returns. After all checks pass, the presenter hides the
 * keyboard and calls AppModel.addDriverInfo with the stored user and platform ids. On success it
 * shows the server message and finishes the activity. mContext is set in subscribe, which must run
 * before addDriver.
 */
package com.velnerio.shippercarrier.ui.me.presenter;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;

import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.base.activity.NoMvpBaseActivity;
import com.velnerio.shippercarrier.common.SPKey;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.me.contract.AddDriverContract;
import com.velnerio.shippercarrier.utils.SPUtils;
import com.velnerio.shippercarrier.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class AddDriverPresenter implements AddDriverContract.Presenter {

    private NoMvpBaseActivity mContext;
    private AddDriverContract.ViewPart viewPart;

    public AddDriverPresenter(AddDriverContract.ViewPart viewPart) {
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
    public void addDriver(EditText etName, EditText etPhone, EditText etPassword, String driverLicensePic, String qualificationPic, Button button) {
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        // The picture checks move focus to the phone field, because no view for the pictures is
        // passed in.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(mContext, "请填写司机姓名");
            mContext.getFocuable(etName);
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(mContext, "请填写司机手机号");
            mContext.getFocuable(etPhone);
            return;
        }
        if (TextUtils.isEmpty(driverLicensePic)) {
            ToastUtils.showShort(mContext, "请上传驾驶证");
            mContext.getFocuable(etPhone);
            return;
        }
        if (TextUtils.isEmpty(qualificationPic)) {
            ToastUtils.showShort(mContext, "请上传从业资格证");
            mContext.getFocuable(etPhone);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort(mContext, "请填写登录密码");
            mContext.getFocuable(etPassword);
            return;
        }
        // Only lengths 7 to 19 pass. For example, a 6-character password is rejected by <= 6, 7 is
        // accepted, and 20 is rejected by >= 20.
        if (password.length() <= 6 || password.length() >= 20) {
            ToastUtils.showShort(mContext, "密码必须大于6位小于20位");
            mContext.getFocuable(etPassword);
            return;
        }
        // The keyboard is hidden only after every check passes, so on a failure it stays open for
        // the focused field.
        mContext.hideKeyboard();
        // 发送网络请求
        String id = (String) SPUtils.get(mContext, SPKey.id, "");
        // Both the user id and the platform id default to "" if they are not stored. In the call,
        // platformId comes after password, not next to id.
        String platformId = (String) SPUtils.get(mContext, SPKey.platformId, "");
        AppModel.getInstance().addDriverInfo(
                id,
                name,
                phone,
                driverLicensePic,
                qualificationPic,
                password,
                platformId,
                new BaseApi.CallBack<Object>(mContext) {
                    @Override
                    public void onNextStep(Object data, String message) {
                        ToastUtils.showShort(mContext, message);
                        // EventBus.TAG is used only as the log tag; nothing is posted to the bus.
                        Log.d(EventBus.TAG, "onNextStep: " + data);
                        mContext.finish();
                    }

                    @Override
                    public void onPreStep() {

                    }

                    @Override
                    public void onCompleteStep() {

                    }

                    // Failures get no handling here, so the form stays open.
                    @Override
                    public void onErrorStep(Throwable e) {

                    }

                });
    }
}

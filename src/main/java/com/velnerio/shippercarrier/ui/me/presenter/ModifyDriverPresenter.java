/*
 * Validates the edit-driver form and submits it through AppModel.editDriverInfo, then returns to
 * MainActivity on success. The view calls subscribe first, which caches the host activity from the
 * view and triggers loadData. modifyDriver uses that cached activity for every toast, for
 * navigation and for the request callback, so calling it before subscribe would hit a null
 * activity.
 */
package com.velnerio.shippercarrier.ui.me.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;

import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.base.activity.NoMvpBaseActivity;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.main.MainActivity;
import com.velnerio.shippercarrier.ui.me.contract.ModifyDriverContract;
import com.velnerio.shippercarrier.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class ModifyDriverPresenter implements ModifyDriverContract.Presenter {
    private ModifyDriverContract.ViewPart viewPart;
    /**
     * Host activity, null until subscribe runs; all user feedback and navigation in this class
     * goes through it.
     */
    private NoMvpBaseActivity mContext;
    public ModifyDriverPresenter(ModifyDriverContract.ViewPart viewPart) {
        this.viewPart = viewPart;

    }

    @Override
    public void subscribe() {
        mContext=viewPart.getMyContext();
        viewPart.loadData();

    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void modifyDriver(String driverId,EditText name, EditText phoneNumber, EditText inputPassword, EditText confirmPassword, Button sure) {
        String driverName = name.getText().toString().trim();
        String number = phoneNumber.getText().toString().trim();
        String password = inputPassword.getText().toString().trim();
        String confirmPwd = confirmPassword.getText().toString().trim();
        // Checks run in field order and stop at the first failing one, so only one toast shows per
        // tap. Whitespace-only input counts as empty because of the trim above.
        if (TextUtils.isEmpty(driverName)) {
            ToastUtils.showShort(mContext, "姓名不能为空");
            return;
        } else if (TextUtils.isEmpty(number)) {
            ToastUtils.showShort(mContext, "手机号不能为空");
            return;
        } else if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort(mContext, "密码不能为空");
            return;
        } else if (TextUtils.isEmpty(confirmPwd)) {
            ToastUtils.showShort(mContext, "请确认密码");
            return;
        } else if (!password.equals(confirmPwd)) {
            ToastUtils.showShort(mContext, "两次输入的密码不一致");
            return;
        }

        // The confirmation text must match the first password field; only the first password field
        // is sent.
        AppModel.getInstance().editDriverInfo(driverId, driverName, number, password, new BaseApi.CallBack<Object>(mContext) {
            @Override
            public void onPreStep() {

            }

            @Override
            public void onNextStep(Object driverEntity, String msg) {
                // On success the server message is shown, MainActivity is started, and this screen
                // is finished so pressing back does not return to the submitted form.
                ToastUtils.showShort(mContext,msg);
                Intent intent = new Intent(mContext, MainActivity.class);
                mContext.startActivity(intent);
                mContext.finish();
            }

            @Override
            public void onErrorStep(Throwable e) {
                // Failures are only logged under EventBus's tag; no toast is shown, so the user
                // gets no message on error.
                Log.d(EventBus.TAG, "onErrorStep: Throwable");
            }

            @Override
            public void onCompleteStep() {

            }
        });

    }

}

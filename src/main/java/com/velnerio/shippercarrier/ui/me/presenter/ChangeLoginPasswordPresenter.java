/*
 * Checks the three password fields of a change-password screen and, if they pass, sends the change
 * request through the shared AppModel, closing the screen on success. The view is held from
 * construction. The activity used for toasts, the request callback and finishing is taken from the
 * view only in subscribe, so subscribe must run before btnOk.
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
import com.velnerio.shippercarrier.ui.me.contract.ChangeLoginPasswordContract;
import com.velnerio.shippercarrier.utils.SPUtils;
import com.velnerio.shippercarrier.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class ChangeLoginPasswordPresenter implements ChangeLoginPasswordContract.Presenter {

    ChangeLoginPasswordContract.ViewPart viewPart;
    NoMvpBaseActivity mContext;


    public ChangeLoginPasswordPresenter(ChangeLoginPasswordContract.ViewPart viewPart) {
        this.viewPart = viewPart;
    }

    @Override
    public void btnOk(EditText oldPassword, EditText password, EditText surePassword, Button ok) {

        // Inputs are trimmed first, so a field holding only spaces counts as empty and is stopped
        // by the checks below.
        String oldPass = oldPassword.getText().toString().trim();
        String pass = password.getText().toString().trim();
        String sure = surePassword.getText().toString().trim();
        if (TextUtils.isEmpty(oldPass)) {
            ToastUtils.showLong(mContext, "请输入旧密码");
            return;
        }
        if (TextUtils.isEmpty(pass)) {
            ToastUtils.showLong(mContext, "请输入密码");
            return;
        }
        if (TextUtils.isEmpty(sure)) {
            ToastUtils.showLong(mContext, "请再次输入密码");
            return;
        }

        if (!pass.equals(sure)) {
            ToastUtils.showLong(mContext, "两次密码不一致");
            return;
        }


        // The checks run in order and stop at the first failure, so at most one toast shows.
        // Because pass equals sure at this point, sending sure sends the new password. The user id
        // is read from preferences under changePassword_id, with an empty string as the fallback.
        AppModel.getInstance().CarownerInfoPassword((String) SPUtils.get(mContext, SPKey.changePassword_id, ""), oldPass, sure, new BaseApi.CallBack<Object>(mContext) {
            @Override
            public void onPreStep() {

            }

            @Override
            public void onNextStep(Object o, String message) {
                ToastUtils.showShort(mContext,"修改成功");
                mContext.finish();
            }

            @Override
            public void onErrorStep(Throwable e) {
                Log.d(EventBus.TAG, "onErrorStep: " + e);
                // A failure is only logged and shown as a toast with the throwable's text, and the
                // screen stays open so the user can try again.
                ToastUtils.showShort(mContext,"Throwable"+e);
            }

            @Override
            public void onCompleteStep() {

            }
        });
    }

    @Override
    public void subscribe() {
        mContext = viewPart.getMycontext();
        viewPart.loadData();
    }

    @Override
    public void unsubscribe() {

    }
}

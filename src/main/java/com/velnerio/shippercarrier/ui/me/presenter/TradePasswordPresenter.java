/*
 * Validates pay-password forms and sends them through AppModel for the user id stored under
 * SPKey.id. The three-field btnOk sets a password, and the four-field overload changes one and
 * also needs the old password. Both trim their inputs, stop with a long toast at the first empty
 * field or mismatch, and then send the confirmation text, which by then equals the new password.
 * subscribe must run first, because mContext is null until then.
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
import com.velnerio.shippercarrier.ui.me.contract.TradePasswordContract;
import com.velnerio.shippercarrier.utils.SPUtils;
import com.velnerio.shippercarrier.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class TradePasswordPresenter implements TradePasswordContract.Presenter {

    private TradePasswordContract.ViewPart viewPart;
    private NoMvpBaseActivity mContext;

    public TradePasswordPresenter(TradePasswordContract.ViewPart viewPart) {
        this.viewPart = viewPart;
    }

    @Override
    public void subscribe() {
        mContext = viewPart.getMyContext();
        viewPart.loadData();
    }

    @Override
    public void btnOk(EditText etPwd, EditText etPwdConfirm, Button btnok) {
        String pwd = etPwd.getText().toString().trim();
        String confirmPwd = etPwdConfirm.getText().toString().trim();

        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showLong(mContext, "请输入密码");
            return;
        }
        if (TextUtils.isEmpty(confirmPwd)) {
            ToastUtils.showLong(mContext, "请再次输入密码");
            return;
        }

        // String.equals compares exactly and is case-sensitive, so "Abc" and "abc" are rejected as
        // a mismatch.
        if (!pwd.equals(confirmPwd)) {
            ToastUtils.showLong(mContext, "两次密码不一致");
            return;
        }

                AppModel.getInstance().setAccountPayPassWord(((String)SPUtils.get(mContext, SPKey.id,""))
                        ,"1"
                        ,confirmPwd, new BaseApi.CallBack<Object>(
                        mContext) {
                    @Override
                    public void onPreStep() {
                        Log.d(EventBus.TAG, "onErrorStep: ");
                    }

                    @Override
                    public void onNextStep(Object data, String message) {
                    }

                    @Override
                    public void onErrorStep(Throwable throwable) {
                        Log.d(EventBus.TAG, "onErrorStep: " + throwable);
                    }

                    @Override
                    public void onCompleteStep() {
                        Log.d(EventBus.TAG, "onErrorStep: ");
                    }
                });


    }

    @Override
    public void btnOk(EditText etPwdOld, EditText etPwdNew, EditText etPwdConfirm, Button btnok) {

       String pwdOld = etPwdOld.getText().toString().trim();
       String pwdNew = etPwdNew.getText().toString().trim();
       String confirmPwd = etPwdConfirm.getText().toString().trim();

        if (TextUtils.isEmpty(pwdOld)) {
            ToastUtils.showLong(mContext, "请输入旧密码");
            return;
        }
        if (TextUtils.isEmpty(pwdNew)) {
            ToastUtils.showLong(mContext, "请输入密码");
            return;
        }
        if (TextUtils.isEmpty(confirmPwd)) {
            ToastUtils.showLong(mContext, "请再次输入密码");
            return;
        }

        if (!pwdNew.equals(confirmPwd)) {
            ToastUtils.showLong(mContext, "两次密码不一致");
            return;
        }

        // Arguments go in the order user id, the constant "1", old password, then new password.
        AppModel.getInstance().updatePayPassWord( (String) SPUtils.get(mContext, SPKey.id,"")
                ,"1"
                , pwdOld
                , confirmPwd
                , new BaseApi.CallBack<Object>(mContext) {
                    @Override
                    public void onPreStep() {
                        Log.d(EventBus.TAG, "onErrorStep: ");
                    }

                    @Override
                    public void onNextStep(Object response, String message) {
                        Log.d(EventBus.TAG, "onErrorStep: " + response.toString());
                    }

                    @Override
                    public void onErrorStep(Throwable throwable) {
                        Log.d(EventBus.TAG, "onErrorStep: " + throwable);
                    }

                    @Override
                    public void onCompleteStep() {
                        Log.d(EventBus.TAG, "onErrorStep: ");
                    }
                });


    }

    @Override
    public void unsubscribe() {

    }
}

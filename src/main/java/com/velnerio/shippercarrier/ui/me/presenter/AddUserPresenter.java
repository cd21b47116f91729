/*
 * Validates form input on an add-user screen and, when it passes, sends it through AppModel to
 * register either a driver or a shipper user. subscribe must run first: it caches the view's
 * activity, and both submit methods use that activity for toasts, focus, keyboard hiding,
 * stored-preference lookups and finishing the screen. Each submit reads and trims its fields, then
 * stops at the first failing check with a toast and focus on a field. Otherwise it hides the
 * keyboard and calls the model, and a successful reply is toasted and closes the screen.
 */
package com.velnerio.shippercarrier.ui.me.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;

import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.base.activity.NoMvpBaseActivity;
import com.velnerio.shippercarrier.common.SPKey;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.me.contract.AddUserContract;
import com.velnerio.shippercarrier.utils.SPUtils;
import com.velnerio.shippercarrier.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class AddUserPresenter implements AddUserContract.Presenter {

    /**
     * Holds the view's activity from subscribe onward; it stays null until subscribe runs.
     */
    @SuppressLint("StaticFieldLeak")

    private NoMvpBaseActivity mContext;
    private AddUserContract.ViewPart viewPart;
    /**
     * Submission guard used only by addUser: false while a shipper-user request is pending, and
     * set back to true by each of that request's callbacks.
     */
    private boolean flag = true;

    public AddUserPresenter(AddUserContract.ViewPart viewPart) {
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
    public void addDriver(EditText driver_name_Edittext, EditText driver_phone_Edittext, EditText accountEdittext, String license, String qualification, Button add_user_submit) {

        String driver_name = driver_name_Edittext.getText().toString().trim();
        String driver_phone = driver_phone_Edittext.getText().toString().trim();
        String account = accountEdittext.getText().toString().trim();

        if (TextUtils.isEmpty(driver_name)) {
            ToastUtils.showShort(mContext, "请输入司机姓名");
            mContext.getFocuable(driver_name_Edittext);
            return;
        } else if (TextUtils.isEmpty(driver_phone)) {
            ToastUtils.showShort(mContext, "请输入司机手机号");
            mContext.getFocuable(driver_phone_Edittext);
            return;
        } else if (TextUtils.isEmpty(license)) {
            ToastUtils.showShort(mContext, "请上传驾驶证");
            mContext.getFocuable(driver_phone_Edittext);
            return;
        } else if (TextUtils.isEmpty(qualification)) {
            ToastUtils.showShort(mContext, "请上传从业资格证");
            mContext.getFocuable(driver_phone_Edittext);
            return;
        } else if (TextUtils.isEmpty(account)) {
            ToastUtils.showShort(mContext, "请输入登录密码");
            mContext.getFocuable(accountEdittext);
            return;
        } else if (account.length() <= 6 || account.length() >= 20) {
            ToastUtils.showShort(mContext, "密码必须大于6位小于20位");
            mContext.getFocuable(accountEdittext);
            return;
        }
        mContext.hideKeyboard();
        // The stored user id goes first and the stored platform id comes after the password; each
        // defaults to an empty string when nothing is saved.
        AppModel.getInstance().addDriverInfo((String) SPUtils.get(mContext, SPKey.id, ""),
                driver_name, driver_phone, license, qualification,
                account, (String) SPUtils.get(mContext, SPKey.platformId, ""),
                new BaseApi.CallBack<Object>(mContext) {
                    @Override
                    public void onPreStep() {
                    }

                    @Override
                    public void onCompleteStep() {

                    }

                    @Override
                    public void onNextStep(Object result, String msg) {
                        // The server's message is shown as the success toast, then the activity
                        // finishes.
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
    public void addUser(EditText person_nickName_edittext, EditText person_name_edittext,
                        EditText person_phone_Edittext, EditText original_passwordEdittext,
                        EditText new_passwordEdittext, Button submit) {

        String person_nickName = person_nickName_edittext.getText().toString().trim();
        String person_name = person_name_edittext.getText().toString().trim();
        String person_phone = person_phone_Edittext.getText().toString().trim();
        String original_password = original_passwordEdittext.getText().toString().trim();
        String new_password = new_passwordEdittext.getText().toString().trim();
        if (TextUtils.isEmpty(person_nickName)) {
            ToastUtils.showShort(mContext, "请输入用户名");
            mContext.getFocuable(person_nickName_edittext);
            return;
        } else if (TextUtils.isEmpty(person_name)) {
            ToastUtils.showShort(mContext, "请输入姓名");
            mContext.getFocuable(person_name_edittext);
            return;
        } else if (TextUtils.isEmpty(person_phone)) {
            ToastUtils.showShort(mContext, "请输入手机号");
            mContext.getFocuable(person_phone_Edittext);
            return;
        } else if (TextUtils.isEmpty(original_password)) {
            ToastUtils.showShort(mContext, "请输入新密码");
            mContext.getFocuable(original_passwordEdittext);
            return;
        } else if (TextUtils.isEmpty(new_password)) {
            ToastUtils.showShort(mContext, "请确认新密码");
            mContext.getFocuable(new_passwordEdittext);
            return;
        }
        mContext.hideKeyboard();
        // While flag is false, a repeat call still runs validation and hides the keyboard, then
        // returns without sending a request.
        if (flag) {
            flag = false;
            // The argument order differs from addDriver: here the platform id comes before the
            // user id.
            AppModel.getInstance().addShipperUser((String) SPUtils.get(mContext, SPKey.platformId, ""),
                    (String) SPUtils.get(mContext, SPKey.id, ""), person_name,
                    person_nickName, person_phone, new_password,
                    new BaseApi.CallBack<Object>(mContext) {
                        @Override
                        public void onPreStep() {
                            // Every callback resets flag, so any outcome lets the form be
                            // submitted again.
                            flag = true;
                        }

                        @Override
                        public void onCompleteStep() {
                            flag = true;
                        }

                        @Override
                        public void onNextStep(Object result, String msg) {
                            ToastUtils.showShort(mContext, msg);
                            Log.d(EventBus.TAG, "onNextStep: " + result);
                            mContext.finish();
                            flag = true;
                        }

                        @Override
                        public void onErrorStep(Throwable e) {
                            flag = true;
                        }
                    });
        }
    }
}

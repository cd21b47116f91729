/*
 * Logs a user in. It checks that username and password are not empty, calls AppModel.login, and on
 * success saves the session details to shared preferences, then opens MainActivity and finishes
 * the login screen. The activity context is captured in subscribe, so subscribe must run before
 * login: the validation toasts and every preference write use that field. A status dialog is shown
 * before the request and dismissed on error or completion. The stored authorization value is a
 * bearer string built locally from the response's name, session token and role.
 */
package com.velnerio.shippercarrier.ui.login.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.common.SPKey;
import com.velnerio.shippercarrier.entity.LoginEntity;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.login.contract.LoginContract;
import com.velnerio.shippercarrier.ui.main.MainActivity;
import com.velnerio.shippercarrier.utils.Base64Utils;
import com.velnerio.shippercarrier.utils.SPUtils;
import com.velnerio.shippercarrier.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LoginPresenter implements LoginContract.Presenter {
    private LoginContract.ViewPart viewPart;
    /**
     * Null until subscribe assigns it from the view's context.
     */
    private BaseActivity mContext;

    public LoginPresenter(LoginContract.ViewPart viewPart) {
        this.viewPart = viewPart;
    }

    @Override
    public void login(final String username, String password) {
        // An empty or null field ends the call here with a toast, and no request is sent.
        if (TextUtils.isEmpty(username)) {
            ToastUtils.showShort(mContext, "用户名不能为空");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort(mContext, "密码不能为空");
            return;
        }
        AppModel.getInstance().login(username, password, new BaseApi.CallBack<LoginEntity>(mContext) {
            @Override
            public void onPreStep() {
                viewPart.getMyContext().showStatusDialog("正在登录...");
            }

            @Override
            public void onNextStep(LoginEntity loginEntity, String message) {
                // Every role-based value in this method is read from the first role of the first
                // group in the response.
                SPUtils.put(mContext, SPKey.roleType, loginEntity.getGroups().get(0).getRoles().get(0).getName());
                SPUtils.put(mContext, SPKey.userName, username);
                SPUtils.put(mContext, SPKey.token, loginEntity.getSessionToken());
                SPUtils.put(mContext, SPKey.dispName, loginEntity.getName());
                SPUtils.put(mContext, SPKey.platformId, loginEntity.getCurrentGroupId());
                // Shipper users store the role entry's shipperId as the id and keep the role entry
                // id separately under changePassword_id. All other roles store the role entry id
                // as the id.
                if (TextUtils.equals("ShipperUser", loginEntity.getGroups().get(0).getRoles().get(0).getName())) {
                    SPUtils.put(mContext, SPKey.id, loginEntity.getGroups().get(0).getRoles().get(0).getRoleEntry().getShipperId());
                    SPUtils.put(mContext, SPKey.changePassword_id, loginEntity.getGroups().get(0).getRoles().get(0).getRoleEntry().getId());
                } else {
                    SPUtils.put(mContext, SPKey.id, loginEntity.getGroups().get(0).getRoles().get(0).getRoleEntry().getId());
                }
                SPUtils.put(mContext, SPKey.name, loginEntity.getGroups().get(0).getRoles().get(0).getRoleEntry().getName());
                SPUtils.put(mContext, SPKey.mobile, loginEntity.getMobile());
                // Built from the same name, token and role values saved just above.
                SPUtils.put(mContext, SPKey.authorization, getBase64Token(loginEntity.getName(),
                        loginEntity.getSessionToken(), loginEntity.getGroups().get(0).getRoles().get(0).getName()));
                // Finishing after starting MainActivity takes the login screen out of the back
                // stack.
                mContext.startActivity(new Intent(mContext, MainActivity.class));
                mContext.finish();
            }

            @Override
            public void onErrorStep(Throwable e) {
                // Only logs, using EventBus's TAG constant. The server's error message is not
                // shown here.
                Log.d(EventBus.TAG, "onErrorStep: Throwable");
                viewPart.getMyContext().dismissDialog();
            }

            @Override
            public void onCompleteStep() {

                // Dismissed on completion as well as on error, so the dialog closes whichever way
                // the request ends.
                viewPart.getMyContext().dismissDialog();
            }


        });
    }

    @Override
    public void subscribe() {
        mContext = viewPart.getMyContext();
        viewPart.loadData();
    }

    @Override
    public void unsubscribe() {

    }

    /**
     * Returns "Bearer " followed by three dot-separated parts: a fixed first segment, the URL-safe
     * Base64 of the JSON map, and an empty last part after the trailing dot. Region is always
     * "Platform". Because the map is a HashMap, the key order in the JSON is not fixed.
     */
    private String getBase64Token(String name, String sessionToken, String role) {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("identity", name);
        mMap.put("token", sessionToken);
        mMap.put("region", "Platform");
        mMap.put("role", role);
        Gson mGson = new Gson();
        return "Bearer " + "eyJhbGciOiJOb25lIiwidHlwIjoiVG9rZW4ifQ."
                + Base64Utils.encodeUrl(mGson.toJson(mMap))
                + "." ;
    }
}

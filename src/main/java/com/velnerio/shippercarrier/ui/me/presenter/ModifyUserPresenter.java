/*
 * Fills and validates the edit-user form and submits it through AppModel.editShipperUser.
 * subscribe caches the host activity, which both initData and modifyUser read, so it has to be
 * called first. initData copies the username, name and mobile extras from the launching intent
 * into the fields. modifyUser checks name, phone and password match, then sends the record id from
 * the intent extra "id" with the platform id and user id stored through SPUtils.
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
import com.velnerio.shippercarrier.ui.me.contract.ModifyUserContract;
import com.velnerio.shippercarrier.utils.SPUtils;
import com.velnerio.shippercarrier.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class ModifyUserPresenter implements ModifyUserContract.Presenter {

    private ModifyUserContract.ViewPart viewPart;
    private NoMvpBaseActivity mContext;
    /**
     * Submit guard: cleared just before the request is made, and each of the four callbacks sets
     * it back to true.
     */
    private boolean flag = true;
    public ModifyUserPresenter(ModifyUserContract.ViewPart viewPart) {
        this.viewPart = viewPart;
    }

    @Override
    public void subscribe() {
        mContext=viewPart.getMyContext();
        viewPart.loadData();

    }

    @Override
    public void modifyUser(EditText userName, EditText name, EditText phone, EditText password, EditText confirmPwd, Button sure) {
        String yonghuming = userName.getText().toString().trim();
        String xingming = name.getText().toString().trim();
        String phoneNumber = phone.getText().toString().trim();
        String passwordblt = password.getText().toString().trim();
        String confirmPwds = confirmPwd.getText().toString().trim();
        //不允许为空
        if (TextUtils.isEmpty(xingming)) {
            ToastUtils.showShort(mContext, "请输入姓名");
            // Focus moves to the field that failed so the user can correct it directly; the other
            // checks do the same.
            mContext.getFocuable(name);
            return;
        }
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showShort(mContext, "请输入手机号");
            mContext.getFocuable(phone);
            return;
        }
        // Only equality is checked, after trimming, so two empty password fields are equal and
        // pass on to the request.
        if (!passwordblt.equals(confirmPwds)) {
            ToastUtils.showShort(mContext, "密码不一致");
            mContext.getFocuable(password);
            return;
        }

        // The keyboard is hidden only once every check has passed.
        mContext.hideKeyboard();
        if (flag){

            flag=false;
            String id = mContext.getIntent().getStringExtra("id");
            String applyUserId = (String) SPUtils.get(mContext, SPKey.platformId, "");
            String modifyUserId = (String) SPUtils.get(mContext, SPKey.id, "");
            // Arguments go in the order record id, platform id, user id, name, username, phone,
            // password; the password sent is the confirmation text, which equals the first field
            // at this point.
            AppModel.getInstance().editShipperUser(id,applyUserId, modifyUserId, xingming,yonghuming, phoneNumber, confirmPwds, new BaseApi.CallBack<Object>(mContext){
                @Override
                public void onPreStep() {
                            flag=true;
                }

                @Override
                public void onNextStep(Object entity, String msg) {
                    ToastUtils.showShort(mContext, msg);
                    Log.d(EventBus.TAG, "onNextStep: "+entity);
                    // The form closes after the server message is shown.
                    mContext.finish();
                    flag=true;
                }

                @Override
                public void onErrorStep(Throwable e) {
                            flag=true;
                }

                @Override
                public void onCompleteStep() {
                            flag=true;
                }
            });

        }
    }

    @Override
    public void initData(EditText userName, EditText name, EditText phone) {
        userName.setText(mContext.getIntent().getStringExtra("username"));
        name.setText(mContext.getIntent().getStringExtra("name"));
        phone.setText(mContext.getIntent().getStringExtra("mobile"));
    }

    @Override
    public void unsubscribe() {

    }
}

/*
 * Validates the wallet recharge forms and, for top-ups, submits a recharge application. recharge
 * checks the account choice, amount and note and then only toasts the chosen payment type; it
 * sends nothing. topUp checks the amount and posts a request with the platform id, user id and
 * company name read from stored preferences. showMenu opens an account-type picker and
 * fullScreenImage opens an image viewer; all of them use the activity cached by subscribe, so
 * subscribe must run first.
 */
package com.velnerio.shippercarrier.ui.me.presenter;

import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.common.SPKey;
import com.velnerio.shippercarrier.entity.EnterpriseQualificationEntity;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.me.contract.MyWalletRechargeContract;
import com.velnerio.shippercarrier.utils.SP;
import com.velnerio.shippercarrier.utils.SPUtils;
import com.velnerio.shippercarrier.utils.ToastUtils;
import com.velnerio.shippercarrier.utils.ViewUtils;
import com.velnerio.shippercarrier.widget.SelectSexDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述：普通用户申请充值Presenter
 */
public class MyWalletRechargePresenter implements MyWalletRechargeContract.Presenter {
    /**
     * Set in subscribe from the view; null before it.
     */
    private BaseActivity mContext;
    private MyWalletRechargeContract.ViewPart viewPart;

    public MyWalletRechargePresenter(MyWalletRechargeContract.ViewPart viewPart) {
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
    public void recharge(String type, String typeAccount, TextView accountType, EditText accountNumber, EditText description) {
        // The account selection is required only when typeAccount is the consumption-account
        // top-up label.
        if ("消费账户-充值".equals(typeAccount)) {
            //账户
            String accout= accountType.getText().toString().trim();
            // Empty text and the 油费账户 label are both rejected as no choice.
            if (TextUtils.isEmpty(accout) || "油费账户".equals(accout)) {
                ToastUtils.showShort(mContext, "请选择账户");
                return;
            }
        }
        if (TextUtils.isEmpty(accountNumber.getText().toString().trim())) {
            mContext.getFocuable(accountNumber);
            ToastUtils.showShort(mContext, "请填写金额");
            return;
        }
        // Compares the raw, untrimmed text against four exact spellings of zero: "0", "0.0",
        // "0.00" and "0."; any other text, such as "0.5", goes on to the note check.
        if ("0".equals(accountNumber.getText().toString()) || "0.0".equals(accountNumber.getText().toString())
                || "0.00".equals(accountNumber.getText().toString()) || "0.".equals(accountNumber.getText().toString())) {
            ToastUtils.showShort(mContext, "充值金额不能为0");
            return;
        }
        if (TextUtils.isEmpty(description.getText().toString().trim())) {
            mContext.getFocuable(description);
            ToastUtils.showShort(mContext, "请填写备注");
            return;
        }
        // Any type other than 支付宝, including null, takes the 微信 branch.
        if ("支付宝".equals(type)){
            ToastUtils.showShort(mContext,"支付宝");
        } else {
            ToastUtils.showShort(mContext,"微信");
        }

    }

    @Override
    public void showMenu(TextView accountType) {
        //选择账户显示弹窗
        ArrayList<String> list=new ArrayList<>();
        // Labels appear in this order; accountType is handed to the dialog as its target view.
        list.add("油费账户");
        list.add("气费账户");
        list.add("ETC账户");
        SelectSexDialog sexDialog=new SelectSexDialog(mContext,mContext.getWindowManager(),list,accountType);
        sexDialog.ShowDialog();
        // The cancel button only closes the dialog.
        sexDialog.getQx().setOnClickListener(view -> {
            sexDialog.closeDialog();
        });

    }

    @Override
    public void fullScreenImage(String name, String url) {
        // The name argument is not used; only the URL reaches the viewer.
        ViewUtils.fullScreenImage(mContext,url);

    }

    @Override
    public void topUp(EditText money, String content, EditText description) {
        // content is not used; the amount is sent trimmed while the note from description is sent
        // untrimmed.
        if (TextUtils.isEmpty(money.getText().toString().trim())) {
            mContext.getFocuable(money);
            ToastUtils.showShort(mContext, "请填写金额");
            return;
        }
        if ("0".equals(money.getText().toString()) || "0.0".equals(money.getText().toString())
                || "0.00".equals(money.getText().toString()) || "0.".equals(money.getText().toString())) {
            ToastUtils.showShort(mContext, "充值金额不能为0");
            return;
        }
        // onNextStep, onErrorStep and onCompleteStep each dismiss this dialog, so it closes
        // whichever of them ends the request.
        mContext.showProgressDialog("正在充值");
        AppModel.getInstance().rechargeApplication(SP.getPlatformId(mContext), SP.getId(mContext),
                (String) SPUtils.get(mContext, SPKey.companyName,""),
                money.getText().toString().trim(), description.getText().toString(), new BaseApi.CallBack<EnterpriseQualificationEntity>(mContext) {
                    @Override
                    public void onPreStep() {
                        Log.d(EventBus.TAG, "onErrorStep: " );
                    }

                    @Override
                    public void onNextStep(EnterpriseQualificationEntity entity, String msg) {
                        mContext.dismissDialog();
                        // Success shows the server message as a long toast and closes the screen.
                        ToastUtils.showLong(mContext, msg);
                        mContext.finish();
                    }

                    @Override
                    public void onErrorStep(Throwable e) {
                        Log.d(EventBus.TAG, "onErrorStep: " +e);
                        mContext.dismissDialog();
                    }

                    @Override
                    public void onCompleteStep() {
                        Log.d(EventBus.TAG, "onErrorStep: " );
                        mContext.dismissDialog();
                    }
                });
    }
}

/*
 * Runs the registration screen. It asks for a registration verification code for a mobile number,
 * starts a 60-second countdown on the code button once the code is sent, and submits the
 * registration form. On success the username is saved under SPKey.userName, the same key the login
 * flow writes, and the screen closes. The countdown timer is kept in a field so that unsubscribe
 * can cancel it.
 */
package com.velnerio.shippercarrier.ui.login.presenter;

import android.os.CountDownTimer;
import android.widget.EditText;
import android.widget.TextView;

import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.common.Constant;
import com.velnerio.shippercarrier.common.SPKey;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.login.contract.RegisterContract;
import com.velnerio.shippercarrier.utils.SPUtils;
import com.velnerio.shippercarrier.utils.ToastUtils;
import com.velnerio.shippercarrier.utils.ToolUtils;

public class RegisterPresenter implements RegisterContract.Presenter {
    private RegisterContract.ViewPart viewPart;
    /**
     * Set by gettime after a code is sent, and cancelled in unsubscribe; it stays null until the
     * first successful code request.
     */
    private CountDownTimer cdtimer;

    public RegisterPresenter(RegisterContract.ViewPart viewPart) {
        this.viewPart = viewPart;
    }


    @Override
    public void register(String username, String password, String mobile, String companyName, String contacts, String captcha, String platformId) {

        // Always sends Constant.PLATFORMID as the platform id. A status dialog covers the request
        // until it completes or fails.
        AppModel.getInstance().register(username, password, mobile, companyName, contacts, captcha, Constant.PLATFORMID, new BaseApi.CallBack<Object>(viewPart.getMyContext()) {


            @Override
            public void onPreStep() {

                viewPart.getMyContext().showStatusDialog("正在注册");
            }

            @Override
            public void onNextStep(Object data, String message) {
                ToastUtils.showShort(viewPart.getMyContext(), message);
                // Written before finish so the username stays in preferences after this screen
                // closes.
                SPUtils.put(viewPart.getMyContext(), SPKey.userName, username);
                viewPart.getMyContext().finish();

            }

            @Override
            public void onErrorStep(Throwable e) {
                // The dialog is dismissed on error and again on completion, so it closes whichever
                // way the request ends.
                viewPart.getMyContext().dismissDialog();
            }

            @Override
            public void onCompleteStep() {
                viewPart.getMyContext().dismissDialog();
            }


        });

    }

    @Override
    public void getCode(String mobile, TextView codeView) {
        // Both getCode overloads send the same request, with the colon-stripped MAC address. This
        // one only shows the message and starts the countdown.
        AppModel.getInstance().getRegisterVerifyCode(mobile, ToolUtils.getMacAddr().replace(":", ""), new BaseApi.CallBack<Object>(viewPart.getMyContext()) {
            @Override
            public void onPreStep() {

            }

            @Override
            public void onNextStep(Object data, String message) {
                ToastUtils.showShort(viewPart.getMyContext(), message);
                gettime(codeView);
            }

            @Override
            public void onErrorStep(Throwable e) {

            }

            @Override
            public void onCompleteStep() {

            }
        });
    }

    @Override
    public void getCode(String mobile, TextView codeView, EditText usernameEt) {
        // Same request as the two-argument overload. On success it also disables the username
        // field, so the username cannot change once a code has been sent.
        AppModel.getInstance().getRegisterVerifyCode(mobile, ToolUtils.getMacAddr().replace(":", ""), new BaseApi.CallBack<Object>(viewPart.getMyContext()) {
            @Override
            public void onPreStep() {

            }

            @Override
            public void onNextStep(Object data, String message) {
                ToastUtils.showShort(viewPart.getMyContext(), message);
                usernameEt.setEnabled(false);
                gettime(codeView);
            }

            @Override
            public void onErrorStep(Throwable e) {

            }

            @Override
            public void onCompleteStep() {

            }
        });
    }


    private void gettime(TextView codetime) {
        // Counts down 60000 ms in 1000 ms ticks, showing whole seconds, so 30500 remaining shows
        // "30秒". The view stays unclickable until onFinish restores the retry label and
        // clickability.
        cdtimer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

                codetime.setText(millisUntilFinished / 1000 + "秒");
                codetime.setClickable(false);
            }

            @Override
            public void onFinish() {
                codetime.setText("重获验证码");
                codetime.setClickable(true);
            }
        }.start();
    }

    @Override
    public void subscribe() {

        viewPart.loadData();
    }

    @Override
    public void unsubscribe() {

        if (cdtimer != null) {
            // Cancelling keeps ticks from updating the code view after the view unsubscribes.
            cdtimer.cancel();
        }
    }
}

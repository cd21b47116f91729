/*
 * Runs the forgot-password screen. It asks the server to send a verification code to a mobile
 * number, and once the server accepts, it starts a 60-second countdown on the given code TextView.
 * It then submits the new password together with that code. Both requests go through AppModel with
 * a BaseApi.CallBack tied to the view's context, and only the success callbacks act. The countdown
 * timer is kept in a field so that unsubscribe can cancel it.
 */
package com.velnerio.shippercarrier.ui.login.presenter;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.login.contract.ForgotPasswordContract;
import com.velnerio.shippercarrier.utils.ToastUtils;
import com.velnerio.shippercarrier.utils.ToolUtils;

public class ForgotPasswordPresenter implements ForgotPasswordContract.Presenter {
    private ForgotPasswordContract.ViewPart viewPart;
    /**
     * Set by gettime after a code is sent, and read only by unsubscribe; it stays null until the
     * first successful code request.
     */
    private CountDownTimer cdtimer;

    public ForgotPasswordPresenter(ForgotPasswordContract.ViewPart viewPart) {
        this.viewPart = viewPart;
    }

    @Override
    public void subscribe() {
        viewPart.loadData();
    }

    @Override
    public void unsubscribe() {
        if (cdtimer != null) {
            // Stops further ticks so the timer stops writing to the code view once the view is
            // unsubscribed.
            cdtimer.cancel();
        }
    }

    @Override
    public void forgotPsd(String mobile, String smsCode, String password, String passwordConfirm) {
        // The arguments go in a different order from this method's parameters: password comes
        // before smsCode. On success the server message is shown and the screen closes.
        AppModel.getInstance().forgetPassword(mobile, password, smsCode, new BaseApi.CallBack<Object>(viewPart.getMyContext()) {

            @Override
            public void onPreStep() {

            }

            @Override
            public void onNextStep(Object data, String message) {
                ToastUtils.showShort(viewPart.getMyContext(), message);
                viewPart.getMyContext().finish();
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
    public void getCode(String mobile, TextView codeView) {
        // The device MAC address is sent with its colons removed, so "02:00:00:00:00:00" becomes
        // "020000000000". The countdown starts only when the request succeeds.
        AppModel.getInstance().verificationCode(mobile, ToolUtils.getMacAddr().replace(":", ""), new BaseApi.CallBack<Object>(viewPart.getMyContext()) {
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

    private void gettime(TextView codetime) {
        // Counts down 60000 ms in 1000 ms ticks. onTick receives the remaining milliseconds, and
        // integer division gives whole seconds, so 59400 shows "59秒". Each tick keeps the view
        // unclickable, and onFinish makes it clickable again so the user can ask for a new code.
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
}

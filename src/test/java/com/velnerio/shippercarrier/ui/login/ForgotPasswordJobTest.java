/*
 * Covers password reset reached from the login screen: openReset opens the reset screen and asks
 * for a code, fill types the code and the new password twice, and the tests check that a correct
 * code replaces the password while a wrong or expired one is refused and leaves the stored
 * password as it was. The code is read from the backend for the mobile stored with the signed-up
 * account.
 */
package com.velnerio.shippercarrier.ui.login;

import static com.velnerio.shippercarrier.ui.login.RegisterJobTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.TestUtil;
import com.velnerio.shippercarrier.ui.login.activity.ForgotPasswordActivity;
import com.velnerio.shippercarrier.ui.login.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordJobTest {
    @Test
    public void resetPasswordReplacesTheOldOne() {
        String name = TestUtil.signUp(true);
        String mobile = mobileOf(name);
        Activity reset = openReset(mobile);
        // The backend's current code for this mobile is the one the reset screen must accept.
        fill(reset, TestUtil.backend().smsCode(mobile), "newpass8");
        reset.findViewById(R.id.fragment_forgot_password_confirmBtn).performClick();
        // The screen finishing marks a successful reset; the old password must then fail and the
        // new one log in.
        TestUtil.idleUntil(reset::isFinishing, 10000);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.fragment_login_usernameEt, name);
        type(login, R.id.fragment_login_passwordEt, "secret1");
        login.findViewById(R.id.fragment_login_loginBtn).performClick();
        TestUtil.idleUntil(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertNotNull(TestUtil.logIn(name, "newpass8"));
    }

    @Test
    public void wrongOrExpiredCodeIsRefused() throws InterruptedException {
        String name = TestUtil.signUp(true);
        String mobile = mobileOf(name);
        Activity reset = openReset(mobile);
        String code = TestUtil.backend().smsCode(mobile);
        // Whichever of two fixed codes differs from the real one is sent, so the code is always
        // wrong: a real 000000 gets 111111, anything else gets 000000.
        fill(reset, code.equals("000000") ? "111111" : "000000", "newpass8");
        reset.findViewById(R.id.fragment_forgot_password_confirmBtn).performClick();
        TestUtil.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 10000);

        // Expiring the code makes the real code stale, so the next tap must be refused as expired
        // rather than as wrong.
        TestUtil.backend().expireCode(mobile);
        Thread.sleep(1600); // the button takes one tap in 1.5 s
        fill(reset, code, "newpass8");
        reset.findViewById(R.id.fragment_forgot_password_confirmBtn).performClick();
        TestUtil.idleUntil(() -> "验证码已过期".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // A refused reset keeps the screen open and the stored password at its signup value.
        assertFalse(reset.isFinishing());
        assertEquals("secret1", TestUtil.backend().store.find("account", "loginName", name).get("password"));
    }

    private static String mobileOf(String name) {
        return (String) TestUtil.backend().store.find("account", "loginName", name).get("mobile");
    }

    /** From the login screen to the reset screen, where the user asks for a code sent to the mobile. */
    private static Activity openReset(String mobile) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.fragment_login_forgotPasswordTv).performClick();
        Activity reset = TestUtil.startNext();
        assertTrue(reset instanceof ForgotPasswordActivity);
        type(reset, R.id.fragment_forgot_password_mobileEt, mobile);
        TextView getCode = reset.findViewById(R.id.fragment_forgot_password_getCodeTv);
        getCode.performClick();
        // A label ending in the seconds character means the countdown has begun, the sign that the
        // code request went through; idleUntil allows up to 10000 for it.
        TestUtil.idleUntil(() -> getCode.getText().toString().endsWith("秒"), 10000);
        return reset;
    }

    private static void fill(Activity reset, String code, String password) {
        type(reset, R.id.fragment_forgot_password_verifyCodeEt, code);
        type(reset, R.id.fragment_forgot_password_passwordEt, password);
        type(reset, R.id.fragment_forgot_password_reviewPasswordEt, password);
    }
}

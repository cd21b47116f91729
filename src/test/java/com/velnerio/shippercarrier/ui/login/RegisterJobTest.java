/*
 * Registers a shipper through the screens, from the login screen's register link to a finished
 * register screen, then checks the stored account and company and logs in with the new password.
 * type is package-level so ForgotPasswordJobTest can share it.
 */
package com.velnerio.shippercarrier.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.TestUtil;
import com.velnerio.shippercarrier.ui.login.activity.LoginActivity;
import com.velnerio.shippercarrier.ui.login.activity.RegisterActivity;
import com.velnerio.shippercarrier.utils.SP;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RegisterJobTest {
    @Test
    public void registeredShipperCanLogIn() {
        TestUtil.backend();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.fragment_login_registerTv).performClick();
        Activity register = TestUtil.startNext();
        assertTrue(register instanceof RegisterActivity);

        // Name and mobile come from nanoTime so repeated runs don't collide: the name takes the
        // last six digits, and the mobile is 137 plus eight zero-padded digits of microseconds, so
        // a value of 42 gives 137 then 00000042.
        String name = "reg" + System.nanoTime() % 1000000;
        String mobile = String.format("137%08d", System.nanoTime() / 1000 % 100000000L);
        type(register, R.id.fragment_register_usernameEt, name);
        type(register, R.id.fragment_register_passwordEt, "secret9");
        type(register, R.id.fragment_register_reviewPasswordEt, "secret9");
        type(register, R.id.fragment_register_companyNameEt, "安达物流");
        type(register, R.id.fragment_register_contactEt, "李四");
        type(register, R.id.fragment_register_contactPhoneEt, mobile);
        TextView getCode = register.findViewById(R.id.tvGetCode);
        getCode.performClick();
        // the code is sent and the button counts down
        TestUtil.idleUntil(() -> getCode.getText().toString().endsWith("秒"), 10000);
        // The code typed is the one the backend issued for this mobile.
        type(register, R.id.fragment_register_verifyCodeEt, TestUtil.backend().smsCode(mobile));
        register.findViewById(R.id.btnRegister).performClick();
        // The register screen finishing is the sign that registration succeeded.
        TestUtil.idleUntil(register::isFinishing, 10000);

        Map<String, Object> account = TestUtil.backend().store.find("account", "loginName", name);
        assertNotNull(account);
        assertEquals(mobile, account.get("mobile"));
        // The company name lives on the shipper record, reached through the account's shipperId.
        assertEquals("安达物流", TestUtil.backend().store.byId("shipper", account.get("shipperId")).get("companyName"));
        // back at login the name is filled in, and the new account logs in
        assertEquals(name, SP.getUserName(register));
        assertNotNull(TestUtil.logIn(name, "secret9"));
    }

    /**
     * Sets an EditText's text directly, with no key events; the cast fails if the id names another
     * kind of view.
     */
    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }
}

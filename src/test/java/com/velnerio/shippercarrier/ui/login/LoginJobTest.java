/*
 * Checks login from the screen side: a good login opens home, stores the name, shipper id, token
 * and a Bearer authorization, and then starts no further screen, while an empty name or a wrong
 * password is refused with a toast and leaves the login screen open with nothing started.
 */
package com.velnerio.shippercarrier.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.TestUtil;
import com.velnerio.shippercarrier.common.SPKey;
import com.velnerio.shippercarrier.ui.login.activity.LoginActivity;
import com.velnerio.shippercarrier.ui.main.MainActivity;
import com.velnerio.shippercarrier.utils.SP;
import com.velnerio.shippercarrier.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {
    @Test
    public void logInOpensHomeAndSavesSession() {
        String name = TestUtil.signUp(true);
        MainActivity home = TestUtil.logIn(name, "secret1");
        assertNotNull(home);
        assertEquals(name, SP.getUserName(home));
        Map<String, Object> account = TestUtil.backend().store.find("account", "loginName", name);
        // The saved id is the string form of the stored shipperId, so it is compared through
        // String.valueOf.
        assertEquals(String.valueOf(account.get("shipperId")), SPUtils.get(home, SPKey.id, ""));
        assertFalse(SP.getToken(home).isEmpty());
        assertTrue(SP.getAuthorization(home).startsWith("Bearer "));
        // a whole, checked company profile leaves the user at home
        settle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void emptyNameAndWrongPasswordAreRefused() {
        String name = TestUtil.signUp(true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.fragment_login_usernameEt)).setText("");
        login.findViewById(R.id.fragment_login_loginBtn).performClick();
        // The empty-name toast is asserted right after the click with no idling, so it is raised
        // on the click itself, before any request.
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());

        // A fresh login screen is built so the second case does not carry over the first one's
        // state.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.fragment_login_usernameEt)).setText(name);
        ((EditText) login.findViewById(R.id.fragment_login_passwordEt)).setText("wrong12");
        login.findViewById(R.id.fragment_login_loginBtn).performClick();
        // The wrong-password reply comes later, so the toast is polled for.
        TestUtil.idleUntil(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertFalse(login.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Lets the replies to what the screens asked for arrive (one second). */
    private static void settle() {
        // The deadline is one second of wall-clock time from now; idleUntil keeps running the
        // looper until it passes, capped at 5000.
        long end = System.currentTimeMillis() + 1000;
        TestUtil.idleUntil(() -> System.currentTimeMillis() > end, 5000);
    }
}

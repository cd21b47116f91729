/*
 * Tests the settings screen reached from the me tab. It covers changing the login password with
 * its device-side and server-side refusals, setting and then changing the pay password, and
 * logging out. Each test signs up a new shipper and logs in through TestUtil, so the password
 * starts as secret1 and no pay password exists. Results are checked in the backend store: the
 * account row for the login password and the walletAccount row for the pay password. Both are
 * polled because saving is asynchronous.
 */
package com.velnerio.shippercarrier.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.TestUtil;
import com.velnerio.shippercarrier.ui.login.activity.LoginActivity;
import com.velnerio.shippercarrier.ui.main.MainActivity;
import com.velnerio.shippercarrier.ui.me.activity.ChangeLoginPasswordActivity;
import com.velnerio.shippercarrier.ui.me.activity.SettingActivity;
import com.velnerio.shippercarrier.ui.me.activity.TradePasswordActivity;
import com.velnerio.shippercarrier.utils.SP;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MeSettingsTest {
    @Test
    public void changeLoginPassword() {
        String name = TestUtil.signUp(true);
        Activity change = MeUi.open(settings(TestUtil.logIn(name, "secret1")).findViewById(R.id.alChangePassword));
        assertTrue(change instanceof ChangeLoginPasswordActivity);
        type(change, "secret1", "secret2", "secret2");
        change.findViewById(R.id.btnOk).performClick();
        TestUtil.idleUntil(change::isFinishing, 5000);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Logging in with the new password shows the server changed it, not just that the form
        // showed its toast.
        assertNotNull(TestUtil.logIn(name, "secret2"));
    }

    /** The form refuses a confirmation that differs; the server refuses a wrong old password. */
    @Test
    public void changeLoginPasswordRefusals() {
        String name = TestUtil.signUp(true);
        Activity change = MeUi.open(settings(TestUtil.logIn(name, "secret1")).findViewById(R.id.alChangePassword));
        type(change, "secret1", "secret2", "secret3");
        change.findViewById(R.id.btnOk).performClick();
        // The mismatch is caught on the device, so its toast is there at once without waiting.
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        // With matching new passwords but a wrong old one, the form sends the request and the
        // server refuses it.
        type(change, "wrong", "secret2", "secret2");
        change.findViewById(R.id.btnOk).performClick();
        TestUtil.idleUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertTrue(!change.isFinishing());
        // The stored password is still the one from sign-up.
        assertEquals("secret1", TestUtil.backend().store.find("account", "loginName", name).get("password"));
    }

    /** With none set, the pay password is set; then the old one is asked for, and a wrong one is refused. */
    @Test
    public void setThenChangeTradePassword() {
        String name = TestUtil.signUp(true);
        Activity settings = settings(TestUtil.logIn(name, "secret1"));
        Activity trade = MeUi.open(settings.findViewById(R.id.alTradePassword));
        assertTrue(trade instanceof TradePasswordActivity);
        // The form checks whether a pay password exists; the toast and the hidden old-password row
        // show it has none.
        TestUtil.idleUntil(() -> "未设置支付密码".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals(View.GONE, trade.findViewById(R.id.llOldPassword).getVisibility());
        // null skips the old password field, which is hidden here.
        type(trade, null, "123456", "123456");
        trade.findViewById(R.id.btnOk).performClick();
        // The wallet row is found by the current user's id as targetId; its map is polled because
        // the save lands after the tap.
        Map<String, Object> cash = TestUtil.backend().store.find("walletAccount", "targetId", SP.getId(trade));
        TestUtil.idleUntil(() -> "123456".equals(cash.get("payPassword")), 5000);

        // Opened again, the form now finds a pay password and shows the old-password row, which
        // the wait below watches for.
        Activity again = MeUi.open(settings.findViewById(R.id.alTradePassword));
        TestUtil.idleUntil(() -> again.findViewById(R.id.llOldPassword).getVisibility() == View.VISIBLE, 5000);
        // A wrong old pay password is refused by the server; the right one is then accepted on the
        // same form.
        type(again, "111111", "654321", "654321");
        again.findViewById(R.id.btnOk).performClick();
        TestUtil.idleUntil(() -> "原支付密码错误".equals(ShadowToast.getTextOfLatestToast()), 5000);
        type(again, "123456", "654321", "654321");
        again.findViewById(R.id.btnOk).performClick();
        TestUtil.idleUntil(() -> "654321".equals(cash.get("payPassword")), 5000);
    }

    @Test
    public void logOut() {
        String name = TestUtil.signUp(true);
        Activity settings = settings(TestUtil.logIn(name, "secret1"));
        // Logging out clears the stored user id and starts the login screen.
        settings.findViewById(R.id.btnLogOut).performClick();
        assertEquals("", SP.getId(settings));
        Activity login = TestUtil.startNext();
        assertTrue(login instanceof LoginActivity);
    }

    /**
     * Switches to the me tab, where oivSetting lives, and takes the settings activity it starts.
     */
    private static Activity settings(MainActivity home) {
        home.findViewById(R.id.home_mine_rb).performClick();
        home.findViewById(R.id.oivSetting).performClick();
        Activity settings = TestUtil.startNext();
        assertTrue(settings instanceof SettingActivity);
        return settings;
    }

    /**
     * old may be null for forms that hide etOldPassword.
     */
    private static void type(Activity form, String old, String password, String again) {
        if (old != null) ((EditText) form.findViewById(R.id.etOldPassword)).setText(old);
        ((EditText) form.findViewById(R.id.etPassword)).setText(password);
        ((EditText) form.findViewById(R.id.etSurePassword)).setText(again);
    }
}

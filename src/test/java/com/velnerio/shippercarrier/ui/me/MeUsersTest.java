/*
 * Robolectric tests of the shipper's sub-user management: adding a sub-user, listing and editing
 * it, the refusals from the form and the server, and what a sub-user account may open from the me
 * tab. Each test signs up a fresh shipper through TestUtil and drives the screens by taps and
 * typed text. It then checks toasts, started activities, or the records in
 * TestUtil.backend().store. users expects a logged-in home screen. type fills the form fields that
 * the add and edit screens share.
 */
package com.velnerio.shippercarrier.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.TestUtil;
import com.velnerio.shippercarrier.ui.goods.activity.LineManageActivity;
import com.velnerio.shippercarrier.ui.main.MainActivity;
import com.velnerio.shippercarrier.ui.me.activity.AddUserActivity;
import com.velnerio.shippercarrier.ui.me.activity.ModifyUserActivity;
import com.velnerio.shippercarrier.ui.me.activity.UserListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MeUsersTest {
    /** The shipper adds a sub-user, sees it listed, edits its name and phone; the sub-user then logs in. */
    @Test
    public void addListAndEditUser() {
        String name = TestUtil.signUp(true);
        Activity users = users(TestUtil.logIn(name, "secret1"));
        // The sub-user's login is the shipper's name plus a suffix, so it differs from the
        // shipper's own login; for example, "abc" gives "abcu".
        String login = name + "u";
        Activity add = MeUi.open(users.findViewById(R.id.rlAdd));
        assertTrue(add instanceof AddUserActivity);
        type(add, login, "王五", "13800000001", "secret9");
        add.findViewById(R.id.btnAdd).performClick();
        // The form finishing is the only sign that the server accepted the add; the wait gives up
        // after 5000.
        TestUtil.idleUntil(add::isFinishing, 5000);

        ((SmartRefreshLayout) users.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        RecyclerView list = users.findViewById(R.id.fragment_subsidiary_manager_recyclerView);
        Activity edit = MeUi.open(TestUtil.row(list, "王五").findViewById(R.id.tvBianJi));
        assertTrue(edit instanceof ModifyUserActivity);
        assertEquals(login, ((TextView) edit.findViewById(R.id.etUserName)).getText().toString());
        // Passing null leaves the user name field as the edit screen filled it, which was just
        // checked against the login; the empty password goes into both password fields.
        type(edit, null, "王六", "13800000002", "");
        edit.findViewById(R.id.btnAdd).performClick();
        TestUtil.idleUntil(edit::isFinishing, 5000);

        // The stored account is looked up by login name, because the name and mobile are the
        // fields that changed.
        Map<String, Object> account = TestUtil.backend().store.find("account", "loginName", login);
        assertEquals("王六", account.get("name"));
        assertEquals("13800000002", account.get("mobile"));
        ((SmartRefreshLayout) users.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        // Called only for its check that a row with the edited name appears after the refresh.
        TestUtil.row(list, "王六");
        // The sub-user logs in with the password it was created with, which shows the account
        // works; its me tab then shows the edited mobile as the account.
        MainActivity subHome = TestUtil.logIn(login, "secret9");
        subHome.findViewById(R.id.home_mine_rb).performClick();
        assertEquals("13800000002", ((TextView) subHome.findViewById(R.id.tvAccount)).getText().toString());
    }

    /** The add form refuses a missing phone; the server refuses a user name that is taken. */
    @Test
    public void addUserRefusals() {
        String name = TestUtil.signUp(true);
        Activity users = users(TestUtil.logIn(name, "secret1"));
        Activity add = MeUi.open(users.findViewById(R.id.rlAdd));
        // The shipper's own name is used as the login and the phone is left empty; the phone check
        // fires before anything is sent, so the toast is asserted at once with no wait.
        type(add, name, "王五", "", "secret9");
        add.findViewById(R.id.btnAdd).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // With the phone filled, the form reaches the server, which refuses the login because the
        // shipper already holds it; that answer is polled for, not asserted at once.
        type(add, name, "王五", "13800000001", "secret9");
        add.findViewById(R.id.btnAdd).performClick();
        TestUtil.idleUntil(() -> "用户名已存在".equals(ShadowToast.getTextOfLatestToast()), 5000);
        // The refusal leaves the form open for correction.
        assertTrue(!add.isFinishing());
    }

    /** A sub-user has no verification label or user management, is refused menus its role lacks and allowed those it has. */
    @Test
    public void subUserPermissions() {
        String name = TestUtil.signUp(true);
        String login = name + "s";
        // The sub-user is written straight into the store. It copies the platform, shipper and
        // password fields from the shipper, so it shares the shipper's password "secret1".
        Map<String, Object> shipper = TestUtil.backend().store.find("account", "loginName", name);
        Map<String, Object> sub = new LinkedHashMap<>();
        for (String key : new String[]{"platformId", "shipperId", "password"}) sub.put(key, shipper.get(key));
        sub.put("loginName", login);
        sub.put("name", "赵六");
        sub.put("mobile", "13800000003");
        // The "ShipperUser" role is what the permission checks below act on.
        sub.put("role", "ShipperUser");
        TestUtil.backend().store.insert("account", sub);

        MainActivity home = TestUtil.logIn(login, "secret1");
        TestUtil.tap(home.findViewById(R.id.home_mine_rb));
        assertEquals(View.GONE, home.findViewById(R.id.tvRenZheng).getVisibility());
        TestUtil.tap(home.findViewById(R.id.oivUser));
        // The refusal for user management arrives at once. The toasts are reset afterwards, so
        // that the next wait cannot match this old message.
        assertEquals("无权限", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        TestUtil.tap(home.findViewById(R.id.oivSettlement));
        // The settlement refusal is polled for, so it may arrive only after a round trip.
        TestUtil.idleUntil(() -> "无权限".equals(ShadowToast.getTextOfLatestToast()), 5000);
        TestUtil.tap(home.findViewById(R.id.oivRoute));
        // The route entry is allowed, so an activity start is recorded, and it must be the line
        // management screen.
        TestUtil.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000);
        assertTrue(TestUtil.startNext() instanceof LineManageActivity);
    }

    /**
     * Uses performClick with no wait before startNext, so it depends on the user list start being
     * recorded as the click runs.
     */
    private static Activity users(MainActivity home) {
        home.findViewById(R.id.home_mine_rb).performClick();
        home.findViewById(R.id.oivUser).performClick();
        Activity users = TestUtil.startNext();
        assertTrue(users instanceof UserListActivity);
        return users;
    }

    /**
     * A null login skips the user name field; the password goes into both password fields, so they
     * always match.
     */
    private static void type(Activity form, String login, String name, String phone, String password) {
        if (login != null) ((EditText) form.findViewById(R.id.etUserName)).setText(login);
        ((EditText) form.findViewById(R.id.etName)).setText(name);
        ((EditText) form.findViewById(R.id.etPhone)).setText(phone);
        ((EditText) form.findViewById(R.id.etPwd1)).setText(password);
        ((EditText) form.findViewById(R.id.etPwd2)).setText(password);
    }
}

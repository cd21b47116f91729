/*
 * Covers driver management, reached from the vehicle list. A driver is added with licence and
 * qualification pictures, then found in the refreshed list and edited. The add form's refusals are
 * checked in the order the form applies them, followed by a gallery pick with no file path and the
 * edit form's password confirmation. Driver records live in the TestUtil backend store, and the
 * tests read and poll those maps directly. Mobile numbers are made from the clock, so a record
 * left by one run does not collide with the next.
 */
package com.velnerio.shippercarrier.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.TestUtil;
import com.velnerio.shippercarrier.ui.me.activity.AddDriverActivity;
import com.velnerio.shippercarrier.ui.me.activity.DriverManagementActivity;
import com.velnerio.shippercarrier.ui.me.activity.ModifyDriverActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MeDriversTest {
    /** From the vehicle list's 司机管理 the owner adds a driver with both pictures, sees it listed and edits it. */
    @Test
    public void addListAndEditDriver() {
        Activity drivers = drivers();
        Activity add = MeUi.open(drivers.findViewById(R.id.rlAdd));
        assertTrue(add instanceof AddDriverActivity);
        // %08d pads the clock's last eight digits: a nanoTime ending in 12345 gives 13600012345,
        // eleven digits with a 136 prefix.
        String mobile = String.format("136%08d", System.nanoTime() % 100000000L);
        type(add, "周九", mobile, "secret77");
        for (int picture : new int[]{R.id.ivJiaShiZheng, R.id.ivCongYeZGZ}) {
            ImageView view = add.findViewById(picture);
            // Each picture tap opens a chooser, which pickPicture answers; the view's tag turns
            // non-null once the form has taken the picture, which is what the wait watches.
            TestUtil.tap(view);
            TestUtil.pickPicture(add);
            TestUtil.idleUntil(() -> view.getTag() != null, 5000);
        }
        TestUtil.tap(add.findViewById(R.id.btnAdd));
        TestUtil.idleUntil(add::isFinishing, 5000);
        // The driver is stored under the typed mobile; each picture's stored name must point to an
        // uploaded file.
        Map<String, Object> driver = TestUtil.backend().store.find("driver", "mobile", mobile);
        assertTrue(TestUtil.backend().file("upload/" + driver.get("license")) != null);
        assertTrue(TestUtil.backend().file("upload/" + driver.get("qualificationCertificate")) != null);

        ((SmartRefreshLayout) drivers.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        RecyclerView list = drivers.findViewById(R.id.fragment_subsidiary_manager_recyclerView);
        // The edit form opens with the driver's mobile already filled, as the next assertion
        // checks.
        Activity edit = MeUi.open(TestUtil.row(list, "周九").findViewById(R.id.tvBianJi));
        assertTrue(edit instanceof ModifyDriverActivity);
        assertEquals(mobile, ((TextView) edit.findViewById(R.id.etPhone)).getText().toString());
        ((EditText) edit.findViewById(R.id.etName)).setText("周十");
        ((EditText) edit.findViewById(R.id.etPwd)).setText("secret88");
        ((EditText) edit.findViewById(R.id.etPwd2)).setText("secret88");
        TestUtil.tap(edit.findViewById(R.id.btnModifyDriver));
        TestUtil.idleUntil(edit::isFinishing, 5000);
        // driver is the same store map read before the edit, so the new name and password show in
        // it directly.
        assertEquals("周十", driver.get("name"));
        assertEquals("secret88", driver.get("password"));
    }

    /** The add form asks for the pictures, then a password of 7 to 19 characters; the server refuses a mobile already added. */
    @Test
    public void addDriverRefusals() {
        Activity drivers = drivers();
        Activity add = MeUi.open(drivers.findViewById(R.id.rlAdd));
        String mobile = String.format("135%08d", System.nanoTime() % 100000000L);
        // A driver with the same mobile is seeded so that the last submission reaches the server's
        // duplicate check.
        TestUtil.backend().store.insert("driver", TestUtil.record("name", "吴一", "mobile", mobile));
        // The password has six characters, one short of the allowed range, yet the first tap
        // complains about the licence, so pictures are checked first.
        type(add, "周九", mobile, "secret");
        TestUtil.tap(add.findViewById(R.id.btnAdd));
        assertEquals("请上传驾驶证", ShadowToast.getTextOfLatestToast());
        for (int picture : new int[]{R.id.ivJiaShiZheng, R.id.ivCongYeZGZ}) {
            ImageView view = add.findViewById(picture);
            TestUtil.tap(view);
            TestUtil.pickPicture(add);
            TestUtil.idleUntil(() -> view.getTag() != null, 5000);
        }
        TestUtil.tap(add.findViewById(R.id.btnAdd));
        // With the pictures in, the short password is the next refusal; only after it passes is
        // the request sent.
        assertEquals("密码必须大于6位小于20位", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.etPwd)).setText("secret77");
        TestUtil.tap(add.findViewById(R.id.btnAdd));
        // The duplicate is refused by the server, so its toast arrives asynchronously and the form
        // stays open.
        TestUtil.idleUntil(() -> "该手机号已添加".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertTrue(!add.isFinishing());
    }

    /** A gallery picture that has no file behind it is passed over: no crop starts and the form stays. */
    @Test
    public void pickWithoutFileIsPassedOver() {
        // The form is built on its own, without log-in, since no request is sent.
        AddDriverActivity add = Robolectric.buildActivity(AddDriverActivity.class).setup().get();
        TestUtil.tap(add.findViewById(R.id.ivJiaShiZheng));
        // popwindow_choose_two in the picture popup starts the gallery pick; that intent is read
        // back here so the result below can answer it.
        TestUtil.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popwindow_choose_two));
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Uri picked = Uri.parse("content://gallery/images/cloud");
        // the provider's row has no file path column, as for a picture kept online
        shadowOf(add.getContentResolver()).setCursor(picked, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public int getColumnIndex(String column) {
                return -1;
            }

            @Override
            public String getString(int column) {
                throw new IllegalStateException("Couldn't read row 0, col " + column);
            }

            @Override
            public void close() {
            }
        });
        // Delivers the gallery answer as if the user had picked this picture.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        // No activity started means no crop was launched for the picture.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(!add.isFinishing());
    }

    /** The edit form refuses a confirmation that differs from the new password and keeps the old one. */
    @Test
    public void editRefusesMismatchedPasswords() {
        TestUtil.logIn(TestUtil.signUp(true), "secret1");
        Map<String, Object> driver = TestUtil.backend().store.insert("driver", TestUtil.record("name", "周九", "mobile", "13600000009", "password", "secret77"));
        // The edit form reads the driver's id, name and mobile from these extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyDriverActivity.class).putExtra("id", (String) driver.get("id")).putExtra("name", "周九").putExtra("mobile", "13600000009");
        Activity edit = Robolectric.buildActivity(ModifyDriverActivity.class, intent).setup().get();
        ((EditText) edit.findViewById(R.id.etPwd)).setText("secret88");
        ((EditText) edit.findViewById(R.id.etPwd2)).setText("secret89");
        TestUtil.tap(edit.findViewById(R.id.btnModifyDriver));
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // The seeded password is unchanged, so the mismatch stopped the request.
        assertEquals("secret77", driver.get("password"));
    }

    /**
     * Reaches driver management through MeVehiclesTest's vehicle list and its base_right_tv.
     */
    private static Activity drivers() {
        Activity vehicles = MeVehiclesTest.vehicles();
        Activity drivers = MeUi.open(vehicles.findViewById(R.id.base_right_tv));
        assertTrue(drivers instanceof DriverManagementActivity);
        return drivers;
    }

    /**
     * Fills name, mobile and password; the add and edit forms share these ids.
     */
    private static void type(Activity form, String name, String mobile, String password) {
        ((EditText) form.findViewById(R.id.etName)).setText(name);
        ((EditText) form.findViewById(R.id.etPhone)).setText(mobile);
        ((EditText) form.findViewById(R.id.etPwd)).setText(password);
    }
}

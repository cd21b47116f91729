/*
 * Exercises the company side of the me tab against the TestUtil backend. It checks the header
 * figures computed from a shipper's waybills and driving lines, the company profile form a shipper
 * without company data is sent to after log-in, and that form's refusal of a blank field. It also
 * covers the six-document verification an unverified shipper is sent to. Records are seeded
 * straight into backend().store and read back through shipperOf. Screens the app starts are taken
 * with TestUtil.startNext, and asynchronous loads are awaited with idleUntil and a 5000 limit.
 */
package com.velnerio.shippercarrier.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.TestUtil;
import com.velnerio.shippercarrier.ui.main.MainActivity;
import com.velnerio.shippercarrier.ui.me.activity.RealNameAuthenticationActivity;
import com.velnerio.shippercarrier.ui.me.activity.SetMyInfoActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MeCompanyTest {
    /**
     * The profile form saves on any String posted on the default EventBus; a form of an earlier
     * test, finished but never destroyed here (the system would), must not hear this test's save.
     */
    @Before
    public void freshEventBus() throws ReflectiveOperationException {
        // Clearing the static field makes the next EventBus.getDefault() build a new bus, so
        // subscribers registered by earlier tests stay on the old one.
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** The header shows the company and its figures: waybills, kilometres along their tracks, tons loaded. */
    @Test
    public void headerShowsCompanyAndFigures() {
        String name = TestUtil.signUp(true);
        // The waybill is tied to the shipper's id; its loadingNumber is a string, and the header
        // is expected to show it as 30.5 tons.
        Map<String, Object> bill = TestUtil.backend().store.insert("waybill", TestUtil.record("shipperId", shipperOf(name).get("id"), "loadingNumber", "30.5"));
        // from Tian'anmen to Beijing West station, some 6.7 km
        TestUtil.backend().store.insert("drivingLine", TestUtil.record("waybillId", bill.get("id"), "curCoordinate", "116.397470,39.908823"));
        // Two points on one waybill's track; the header is expected to show 7, so the 6.7 km
        // between them comes out rounded to a whole kilometre.
        TestUtil.backend().store.insert("drivingLine", TestUtil.record("waybillId", bill.get("id"), "curCoordinate", "116.321530,39.894890"));
        MainActivity home = TestUtil.logIn(name, "secret1");
        ((RadioButton) home.findViewById(R.id.home_mine_rb)).performClick();
        TextView account = home.findViewById(R.id.tvAccount);
        // The header fills in after a load from the backend, so the test waits for the account
        // name instead of reading it at once.
        TestUtil.idleUntil(() -> account.getText().length() > 0, 5000);
        assertEquals(name + "物流", account.getText().toString());
        assertEquals("张三", ((TextView) home.findViewById(R.id.tvName)).getText().toString());
        assertEquals("已认证", ((TextView) home.findViewById(R.id.tvRenZheng)).getText().toString());
        // The figures may land after the name, so the waybill count is awaited before the distance
        // and tonnage are read.
        TestUtil.idleUntil(() -> ((TextView) home.findViewById(R.id.tvCJL)).getText().toString().equals("1单"), 5000);
        assertEquals("7公里", ((TextView) home.findViewById(R.id.tvLJYC)).getText().toString());
        assertEquals("30.5吨", ((TextView) home.findViewById(R.id.tvLJZL)).getText().toString());
    }

    /** A new shipper is sent to the profile; it picks a region and a picture, fills the form and saves. */
    @Test
    public void newShipperCompletesCompanyInfo() {
        // After signUp(false), log-in opens the profile form with a toast asking for the company
        // data, which openProfile waits for.
        String name = TestUtil.signUp(false);
        TestUtil.logIn(name, "secret1");
        Activity info = openProfile();
        assertEquals("请先完善企业资料", ShadowToast.getTextOfLatestToast());
        assertEquals(name, ((TextView) info.findViewById(R.id.tvUserName)).getText().toString());

        info.findViewById(R.id.tvAddress).performClick();
        Activity picker = TestUtil.startNext();
        TestUtil.pickRegion(picker, "北京市", "北京", "东城区");
        picker.findViewById(R.id.btn_right).performClick();
        // The picker's result is handed back to the form by hand, because Robolectric does not
        // route one activity's result to another on its own.
        TestUtil.returnResult(info, picker);
        assertEquals("北京市东城区", ((TextView) info.findViewById(R.id.tvAddress)).getText().toString());

        ImageView avatar = info.findViewById(R.id.ivHeader);
        // The old drawable is kept so that the wait below can tell, by identity, when the picked
        // picture has replaced it.
        Drawable before = avatar.getDrawable();
        avatar.performClick();
        TestUtil.pickPicture(info);
        TestUtil.idleUntil(() -> avatar.getDrawable() != before, 5000);
        fill(info);
        // The shipper map is read before saving and checked after, so the assertions rely on the
        // store updating this same map.
        Map<String, Object> shipper = shipperOf(name);
        info.findViewById(R.id.base_right_tv).performClick();
        TestUtil.idleUntil(info::isFinishing, 5000);
        assertEquals("西安路1号", shipper.get("companyAddress"));
        assertEquals("李四", shipper.get("legalPerson"));
        // The region code and name come from the picker step above; the address and legal person
        // come from fill.
        assertEquals("110101", shipper.get("regionCode"));
        assertEquals("东城区", shipper.get("regionName"));
        assertTrue(String.valueOf(shipper.get("image")).endsWith(".jpg"));
        // The picture is uploaded under the name stored in image, so the backend must hold a file
        // at upload/ plus that name.
        assertTrue(TestUtil.backend().file("upload/" + shipper.get("image")) != null);
    }

    /** A refused field stops the save with its message and sends nothing. */
    @Test
    public void companyInfoRefusesMissingLegalPerson() {
        String name = TestUtil.signUp(false);
        TestUtil.logIn(name, "secret1");
        Activity info = openProfile();
        fill(info);
        ((EditText) info.findViewById(R.id.etFaRenName)).setText(" ");
        ((TextView) info.findViewById(R.id.tvAddress)).setText("北京市东城区");
        // The legal person is a single space, and the address is set straight on its label, so the
        // blank name is the one field left for the form to refuse.
        info.findViewById(R.id.base_right_tv).performClick();
        assertEquals("请输入法人姓名", ShadowToast.getTextOfLatestToast());
        // With nothing to await, at least 300 ms are let pass on the idled looper, so a request,
        // had one been sent, could reach the store before companyAddress is checked.
        long tapped = System.currentTimeMillis();
        TestUtil.idleUntil(() -> System.currentTimeMillis() - tapped > 300, 1000);
        assertEquals(null, shipperOf(name).get("companyAddress"));
        assertTrue(!info.isFinishing());
    }

    /** An unverified shipper is sent to verification; a missing document is refused, then the six are uploaded and submitted. */
    @Test
    public void unverifiedShipperSubmitsRealNameAuthentication() {
        String name = TestUtil.signUp(true);
        // authStatus -1 set before log-in is what sends this shipper to verification instead of
        // leaving it on the home screen.
        shipperOf(name).put("authStatus", "-1");
        TestUtil.logIn(name, "secret1");
        TestUtil.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000);
        Activity auth = TestUtil.startNext();
        assertTrue(auth instanceof RealNameAuthenticationActivity);
        // With only the first document set, the form names the second, ivKHXKZ, as missing, so the
        // documents are checked in this order.
        int[] documents = {R.id.ivYYZZ, R.id.ivKHXKZ, R.id.ivDLYS, R.id.ivNSR, R.id.ivFRSFZZM, R.id.ivFRSFZFM};
        for (int i = 0; i < documents.length; i++) {
            ImageView document = auth.findViewById(documents[i]);
            document.performClick();
            TestUtil.pickPicture(auth);
            // FIT_XY is the scale type the form gives a document once its picture is in place;
            // here it is the sign that the pick was handled.
            TestUtil.idleUntil(() -> document.getScaleType() == ImageView.ScaleType.FIT_XY, 5000);
            if (i == 0) {
                auth.findViewById(R.id.btnOk).performClick();
                assertEquals("请上传开户许可证照片", ShadowToast.getTextOfLatestToast());
            }
        }
        // Now that all six are set, OK submits and the form finishes.
        auth.findViewById(R.id.btnOk).performClick();
        TestUtil.idleUntil(auth::isFinishing, 5000);
        // The application is found by shipper id; checkStatus 0 and the shipper's authStatus 0
        // show the submission went through, and the last document's file must be on the backend.
        Map<String, Object> application = TestUtil.backend().store.find("enterpriseAuth", "shipperId", shipperOf(name).get("id"));
        assertEquals("0", application.get("checkStatus"));
        assertTrue(TestUtil.backend().file("upload/" + application.get("frsfzfmPhoto")) != null);
        assertEquals("0", shipperOf(name).get("authStatus"));
    }

    /**
     * Waits until the app has started an activity, takes it, then waits until etName is filled,
     * since the form loads the shipper's data after it opens.
     */
    private static Activity openProfile() {
        TestUtil.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000);
        Activity info = TestUtil.startNext();
        assertTrue(info instanceof SetMyInfoActivity);
        TestUtil.idleUntil(() -> ((EditText) info.findViewById(R.id.etName)).getText().length() > 0, 5000);
        return info;
    }

    /**
     * Fills every text field the save needs besides region and picture, with values that
     * newShipperCompletesCompanyInfo reads back.
     */
    private static void fill(Activity info) {
        ((EditText) info.findViewById(R.id.etAddressInfo)).setText("西安路1号");
        ((EditText) info.findViewById(R.id.etFaRenName)).setText("李四");
        ((EditText) info.findViewById(R.id.etYYZZNo)).setText("91610000");
        ((EditText) info.findViewById(R.id.etTel)).setText("029-8888");
        ((EditText) info.findViewById(R.id.etEmail)).setText("a@b.cn");
    }

    /**
     * Two lookups: the account by login name gives shipperId, then the shipper row is found by
     * that id; the returned map is the store's record, which the tests write to and poll.
     */
    private static Map<String, Object> shipperOf(String name) {
        return TestUtil.backend().store.byId("shipper", TestUtil.backend().store.find("account", "loginName", name).get("shipperId"));
    }
}

/*
 * Tests the wallet's recharge form and recharge list against the test backend. The form uploads a
 * voucher picture, checks the amount, and stores an application in cents with checkStatus 0. The
 * platform's check then decides whether the cash balance and the lists show the application. Two
 * tests rebuild a screen with Robolectric's ActivityController and recreate it, to check that it
 * opens and loads again from its saved state.
 */
package com.velnerio.shippercarrier.ui.me;

import static com.velnerio.shippercarrier.TestUtil.await;
import static com.velnerio.shippercarrier.TestUtil.next;
import static com.velnerio.shippercarrier.TestUtil.tap;
import static com.velnerio.shippercarrier.TestUtil.text;
import static com.velnerio.shippercarrier.TestUtil.type;
import static com.velnerio.shippercarrier.ui.me.WalletUi.account;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.TestUtil;
import com.velnerio.shippercarrier.ui.me.activity.MyWalletRechargeActivity;
import com.velnerio.shippercarrier.ui.me.activity.ShouZhiListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WalletRechargeTest {
    @Rule
    public final TestRule clock = TestUtil.testClock();
    /** A recharge with its voucher goes to the platform as an application in cents, waiting for its check. */
    @Test
    public void rechargeSendsApplication() {
        String name = TestUtil.signUp(true);
        TestUtil.backend().webOpensAccounts(TestUtil.shipperId(name));
        // This is the cash account (type 0) balance in cents, so 2000 shows as 20.00.
        account(name, "0").put("availableBalance", 2000L);
        Activity wallet = WalletUi.openWallet(name);
        tap(wallet, R.id.tvChongZhi);
        MyWalletRechargeActivity recharge = next(MyWalletRechargeActivity.class);
        await(() -> text(recharge, R.id.tvBalance).equals("20.00"));

        tap(recharge, R.id.ivCZPZ);
        // Supplies a picture to the picker that the tap opened; the comment below covers what
        // happens after the upload.
        TestUtil.pickPicture(recharge);
        // the uploaded voucher goes into the picture (Glide tags the view with its request)
        await(() -> recharge.findViewById(R.id.ivCZPZ).getTag() != null);
        // Tapped again once a voucher is set, the picture offers a sheet whose view option is
        // visible.
        tap(recharge, R.id.ivCZPZ);
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("the uploaded voucher can be viewed", View.VISIBLE, sheet.getContentView().findViewById(R.id.popwindow_choose_three).getVisibility());
        sheet.dismiss();

        // The amount is typed in yuan: 12.5 is stored below as the string "1250", which is the
        // amount in cents.
        type(recharge, R.id.etMoney, "12.5");
        type(recharge, R.id.etNote, "对公转账");
        tap(recharge, R.id.btnOk);
        // A successful send finishes the form, and the toast and the stored row are read only
        // after that.
        await(recharge::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> stored = TestUtil.backend().store.find("recharge", "shipperId", TestUtil.shipperId(name));
        assertEquals("1250", stored.get("amount"));
        // The remark is stored under the key remake, as the form sends it.
        assertEquals("对公转账", stored.get("remake"));
        // The company name comes from sign-up, where it is the login name followed by 物流.
        assertEquals(name + "物流", stored.get("companyName"));
        // "0" is the unchecked state; checkedRechargesShowInLists sets the outcome later with
        // platformChecksRecharge.
        assertEquals("0", stored.get("checkStatus"));
    }

    /** Turned (re-created from its saved state), the recharge screen opens again. */
    @Test
    public void rechargeSurvivesRecreation() {
        TestUtil.logIn(TestUtil.signUp(true), "secret1");
        // The test has no assertion: it passes as long as building, re-creating and idling throw
        // nothing.
        Robolectric.buildActivity(MyWalletRechargeActivity.class, new Intent().putExtra("title", "消费账户-充值")).setup().recreate();
        TestUtil.idle();
    }

    /** A recharge without an amount, or of nothing, is refused before anything is sent. */
    @Test
    public void rechargeRefusesMissingOrZeroAmount() {
        String name = TestUtil.signUp(true);
        Activity wallet = WalletUi.openWallet(name);
        tap(wallet, R.id.tvChongZhi);
        MyWalletRechargeActivity recharge = next(MyWalletRechargeActivity.class);
        // The note is filled so that only the amount is missing.
        type(recharge, R.id.etNote, "对公转账");
        tap(recharge, R.id.btnOk);
        assertEquals("请填写金额", ShadowToast.getTextOfLatestToast());
        // "0.00" fills the field but is zero, so it reaches the second check.
        type(recharge, R.id.etMoney, "0.00");
        tap(recharge, R.id.btnOk);
        assertEquals("充值金额不能为0", ShadowToast.getTextOfLatestToast());
        assertFalse(recharge.isFinishing());
        // find returns null here, meaning no recharge row was stored for this shipper.
        assertNull(TestUtil.backend().store.find("recharge", "shipperId", TestUtil.shipperId(name)));
    }

    /** Once the platform has checked the applications, the recharge list and the cash statement show them. */
    @Test
    public void checkedRechargesShowInLists() {
        String name = TestUtil.signUp(true);
        Object shipperId = TestUtil.shipperId(name);
        // Both applications start unchecked (checkStatus "0"), and the platform's checks below
        // decide them.
        Map<String, Object> passed = TestUtil.backend().store.insert("recharge", TestUtil.record("shipperId", shipperId, "amount", "1250", "remake", "对公转账", "orderStatus", "2", "checkStatus", "0"));
        Map<String, Object> refused = TestUtil.backend().store.insert("recharge", TestUtil.record("shipperId", shipperId, "amount", "300", "remake", "错单", "orderStatus", "2", "checkStatus", "0"));
        // Only the passed 1250 reaches the cash balance, hence 12.50; the refused 300 adds
        // nothing.
        TestUtil.backend().platformChecksRecharge(passed.get("id"), true);
        TestUtil.backend().platformChecksRecharge(refused.get("id"), false);
        Activity wallet = WalletUi.openWallet(name);
        await(() -> text(wallet, R.id.tvXJYE).equals("12.50"));

        tap(wallet, R.id.al_list_of_oivChongZhi);
        ShouZhiListActivity recharges = next(ShouZhiListActivity.class);
        assertEquals("充值明细", text(recharges, R.id.base_title_tv));
        List<String> rows = WalletUi.rows(recharges);
        assertEquals(2, rows.size());
        // The refused application, stored second, comes first. This list prints two decimals, so
        // 300 shows as +3.00元.
        assertTrue(rows.get(0), rows.get(0).startsWith("对公充值 错单 ") && rows.get(0).endsWith(" +3.00元 充值失败"));
        assertTrue(rows.get(1), rows.get(1).startsWith("对公充值 对公转账 ") && rows.get(1).endsWith(" +12.50元 充值成功"));

        tap(wallet, R.id.al_list_of_oivShouZhi);
        ShouZhiListActivity statement = next(ShouZhiListActivity.class);
        assertEquals("交易流水", text(statement, R.id.base_title_tv));
        rows = WalletUi.rows(statement);
        // Only the passed recharge is a cash movement, so the statement has one row.
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).startsWith("收入【现金】 ") && rows.get(0).endsWith(" +12.50元"));
    }

    /** The recharge list is shown again after the system re-creates the screen (a rotation). */
    @Test
    public void rechargeListSurvivesRecreation() {
        String name = TestUtil.signUp(true);
        // Stored already checked (checkStatus "1"), so the list shows it without a platform step.
        TestUtil.backend().store.insert("recharge", TestUtil.record("shipperId", TestUtil.shipperId(name), "amount", "1250", "remake", "对公转账", "orderStatus", "2", "checkStatus", "1"));
        tap(WalletUi.openWallet(name), R.id.al_list_of_oivChongZhi);
        // Takes the Intent the wallet started, so the list screen can be built with a controller
        // that is able to recreate it.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<ShouZhiListActivity> screen = Robolectric.buildActivity(ShouZhiListActivity.class, opened).setup();
        // Waits for the first load before recreating.
        WalletUi.rows(screen.get());
        screen.recreate();
        // After recreate, screen.get() is the new instance, and its rows must be loaded again.
        assertEquals(1, WalletUi.rows(screen.get()).size());
    }
}

/*
 * Checks the consumer account screens reached from the wallet's 更多 menu against the test backend,
 * one freshly signed-up user per test. openConsumer opens the wallet, taps its right title text,
 * picks the first menu entry and returns the consumer account screen. Balances are either written
 * into an account record from WalletUi.account or credited through the backend; the records under
 * "2", "3" and "4" appear as the oil, gas and ETC balances. Amounts are stored in hundredths of a
 * yuan, so 10000 is shown as 100.00. For the transfer and 圈提 flows only the screens are checked,
 * and the balances are shown to stay unchanged.
 */
package com.velnerio.shippercarrier.ui.me;

import static com.velnerio.shippercarrier.TestUtil.await;
import static com.velnerio.shippercarrier.TestUtil.choose;
import static com.velnerio.shippercarrier.TestUtil.next;
import static com.velnerio.shippercarrier.TestUtil.tap;
import static com.velnerio.shippercarrier.TestUtil.text;
import static com.velnerio.shippercarrier.TestUtil.type;
import static com.velnerio.shippercarrier.ui.me.WalletUi.account;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.TestUtil;
import com.velnerio.shippercarrier.ui.me.activity.ConsumerAccountActivity;
import com.velnerio.shippercarrier.ui.me.activity.MyWalletRechargeActivity;
import com.velnerio.shippercarrier.ui.me.activity.QuanTiActivity;
import com.velnerio.shippercarrier.ui.me.activity.QuanTiListActivity;
import com.velnerio.shippercarrier.ui.me.activity.ShouZhiListActivity;
import com.velnerio.shippercarrier.ui.me.activity.TransferActivity;
import com.velnerio.shippercarrier.ui.me.activity.TransferListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WalletConsumerTest {
    /** 我的钱包 → 更多 → 消费账户: the oil, gas and ETC balances in yuan; its recharge is the wallet's recharge form. */
    @Test
    public void consumerAccountsShowBalances() {
        String name = TestUtil.signUp(true);
        TestUtil.backend().webOpensAccounts(TestUtil.shipperId(name));
        // Traced: 10000 shows as 100.00, 2550 as 25.50, and 1 as 0.01, each with two decimals.
        account(name, "2").put("availableBalance", 10000L);
        account(name, "3").put("availableBalance", 2550L);
        account(name, "4").put("availableBalance", 1L);
        ConsumerAccountActivity consumer = openConsumer(name);
        // Balances load asynchronously, so the test waits for the ETC text before reading the
        // other two fields directly.
        await(() -> text(consumer, R.id.tvETCZH).equals("0.01"));
        assertEquals("100.00", text(consumer, R.id.tvYFZH));
        assertEquals("25.50", text(consumer, R.id.tvQFZH));
        tap(consumer, R.id.tvChongZhi);
        next(MyWalletRechargeActivity.class);
    }

    /** The consumer statement and the transfer list show the three accounts' records; the recharge list has no call behind it. */
    @Test
    public void consumerStatementListsRecords() {
        String name = TestUtil.signUp(true);
        TestUtil.backend().webOpensAccounts(TestUtil.shipperId(name));
        TestUtil.backend().platformCredits(account(name, "2").get("id"), 10000);
        TestUtil.backend().platformCredits(account(name, "3").get("id"), 2550);
        // The credit to account "0" is not among the two statement rows below.
        TestUtil.backend().platformCredits(account(name, "0").get("id"), 700);
        ConsumerAccountActivity consumer = openConsumer(name);
        await(() -> text(consumer, R.id.tvQFZH).equals("25.50"));

        tap(consumer, R.id.al_list_of_oivShouZhi);
        ShouZhiListActivity statement = next(ShouZhiListActivity.class);
        assertEquals("交易流水", text(statement, R.id.base_title_tv));
        List<String> rows = WalletUi.rows(statement);
        assertEquals(2, rows.size());
        // The gas credit, made after the oil credit, comes first; statement amounts show one
        // decimal (25.5) where balances show two.
        assertTrue(rows.get(0), rows.get(0).startsWith("收入【气费】 ") && rows.get(0).endsWith(" +25.5元"));
        assertTrue(rows.get(1), rows.get(1).startsWith("收入【油费】 ") && rows.get(1).endsWith(" +100.0元"));
        // load more asks for the next page, which is empty: the rows are not listed twice
        RecyclerView list = statement.findViewById(R.id.fragment_subsidiary_manager_recyclerView);
        TestUtil.drag(list, false);
        // The list is back at translation 0 once the load-more gesture has settled, and only then
        // are the rows compared.
        await(() -> list.getTranslationY() == 0);
        assertEquals(rows, WalletUi.rows(statement));

        // The consumer screen opened earlier is tapped again for each list, so every list is
        // started from the same activity.
        tap(consumer, R.id.al_list_of_oivChongZhi);
        assertEmptyList(next(ShouZhiListActivity.class), "充值明细");
        tap(consumer, R.id.al_list_of_oivZhuanZhang);
        ShouZhiListActivity transfers = next(ShouZhiListActivity.class);
        assertEquals("转账明细", text(transfers, R.id.base_title_tv));
        // The transfer list shows exactly the statement's rows, in the same order.
        assertEquals(rows, WalletUi.rows(transfers));
    }

    /** 转账: the targets are the fragment's sample rows; the form checks its fields, then only says 添加成功 (AppModel has no transfer call). */
    @Test
    public void transferIsCheckedButNotSent() {
        String name = TestUtil.signUp(true);
        TestUtil.backend().webOpensAccounts(TestUtil.shipperId(name));
        account(name, "2").put("availableBalance", 10000L);
        ConsumerAccountActivity consumer = openConsumer(name);
        tap(consumer, R.id.tvZhuanZhang);
        TransferListActivity targets = next(TransferListActivity.class);
        // The list holds ten identical rows, whatever balances the backend has.
        assertEquals(Collections.nCopies(10, "陕A12345 13000000000 转出 圈提"), WalletUi.rows(targets));
        RecyclerView list = targets.findViewById(R.id.fragment_subsidiary_manager_recyclerView);
        tap(list.getChildAt(0).findViewById(R.id.tvZhuangChu));
        TransferActivity transfer = next(TransferActivity.class);

        tap(transfer, R.id.tvAccountType);
        // Index 1 is the gas account, as the field text then shows.
        choose(1);
        assertEquals("气费账户", text(transfer, R.id.tvAccountType));
        type(transfer, R.id.etMoney, "50");
        type(transfer, R.id.etNote, "调拨");
        tap(transfer, R.id.btnOk);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // Both balances are unchanged after 添加成功, so no money moved: the oil account keeps 10000
        // and the gas account stays at 0.
        assertEquals(10000L, account(name, "2").get("availableBalance"));
        assertEquals(0L, account(name, "3").get("availableBalance"));
    }

    /** The transfer form refuses the oil account, a missing amount and a missing remark. */
    @Test
    public void transferRefusesOilAccountAndMissingFields() {
        ConsumerAccountActivity consumer = openConsumer(TestUtil.signUp(true));
        tap(consumer, R.id.tvZhuanZhang);
        TransferListActivity targets = next(TransferListActivity.class);
        // The result is unused; the call comes before getChildAt(0), which needs a row to be laid
        // out.
        WalletUi.rows(targets);
        tap(((RecyclerView) targets.findViewById(R.id.fragment_subsidiary_manager_recyclerView)).getChildAt(0).findViewById(R.id.tvZhuangChu));
        TransferActivity transfer = next(TransferActivity.class);
        tap(transfer, R.id.btnOk);
        assertEquals("请选择账户", ShadowToast.getTextOfLatestToast());
        tap(transfer, R.id.tvAccountType);
        // Index 0, the oil account, gets the same toast as choosing no account at all.
        choose(0);
        tap(transfer, R.id.btnOk);
        assertEquals("请选择账户", ShadowToast.getTextOfLatestToast());
        tap(transfer, R.id.tvAccountType);
        // Index 2 passes the account check, so the amount check is reached next.
        choose(2);
        tap(transfer, R.id.btnOk);
        assertEquals("请填写转账金额", ShadowToast.getTextOfLatestToast());
        type(transfer, R.id.etMoney, "50");
        tap(transfer, R.id.btnOk);
        assertEquals("请填写备注内容", ShadowToast.getTextOfLatestToast());
    }

    /** 圈提: the form's clicks have no action, and the list shows the fragment's sample rows. */
    @Test
    public void quanTiFormAndListAreSamples() {
        ConsumerAccountActivity consumer = openConsumer(TestUtil.signUp(true));
        tap(consumer, R.id.tvZhuanZhang);
        TransferListActivity targets = next(TransferListActivity.class);
        WalletUi.rows(targets);
        tap(((RecyclerView) targets.findViewById(R.id.fragment_subsidiary_manager_recyclerView)).getChildAt(0).findViewById(R.id.tvQuanTi));
        QuanTiActivity form = next(QuanTiActivity.class);
        type(form, R.id.etMoney, "10");
        tap(form, R.id.btnOk);
        // After the tap, no toast has been shown and no activity has been started.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        tap(consumer, R.id.al_list_of_oivQuanTi);
        QuanTiListActivity list = next(QuanTiListActivity.class);
        assertEquals("圈提明细", text(list, R.id.base_title_tv));
        // Like the transfer targets, the 圈提 list shows ten identical rows.
        assertEquals(Collections.nCopies(10, "陕A12345 2900.99"), WalletUi.rows(list));
    }

    /** 我的钱包 → 更多 → 消费账户. */
    private static ConsumerAccountActivity openConsumer(String name) {
        Activity wallet = WalletUi.openWallet(name);
        // The wallet's right title text opens the menu whose first entry is 消费账户.
        tap(wallet, R.id.base_right_tv);
        choose(0);
        return next(ConsumerAccountActivity.class);
    }

    private static void assertEmptyList(Activity list, String title) {
        assertEquals(title, text(list, R.id.base_title_tv));
        // Pending work runs first, so the null adapter shows the list stays empty after loading,
        // not just before it.
        TestUtil.idle();
        assertNull(((RecyclerView) list.findViewById(R.id.fragment_subsidiary_manager_recyclerView)).getAdapter());
    }
}

/*
 * Robolectric tests of the wallet's cash side. They cover the balance display, the two gates
 * before the wallet opens (accounts opened on the web, and the real-name check), withdrawal checks
 * and card choice, and the trading list. Tests prepare the backend directly: they open accounts,
 * write amounts into the record that account(name, "0") returns, or change the shipper's
 * authStatus. Then they open the wallet through WalletUi and check its texts, toasts and started
 * activities.
 */
package com.velnerio.shippercarrier.ui.me;

import static com.velnerio.shippercarrier.TestUtil.await;
import static com.velnerio.shippercarrier.TestUtil.next;
import static com.velnerio.shippercarrier.TestUtil.tap;
import static com.velnerio.shippercarrier.TestUtil.text;
import static com.velnerio.shippercarrier.TestUtil.type;
import static com.velnerio.shippercarrier.ui.me.WalletUi.account;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.TestUtil;
import com.velnerio.shippercarrier.ui.main.MainActivity;
import com.velnerio.shippercarrier.ui.me.activity.AddBankCardActivity;
import com.velnerio.shippercarrier.ui.me.activity.RealNameAuthenticationActivity;
import com.velnerio.shippercarrier.ui.me.activity.TradingListActivity;
import com.velnerio.shippercarrier.ui.me.activity.WithdrawalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WalletCashTest {
    /** The cash account's figures arrive in cents and show in yuan. */
    @Test
    public void walletShowsCashAccount() {
        String name = TestUtil.signUp(true);
        TestUtil.backend().webOpensAccounts(TestUtil.shipperId(name));
        // Amounts are stored in cents: 12345 is shown as 123.45.
        account(name, "0").put("availableBalance", 12345L);
        account(name, "0").put("freeze", 500L);
        Activity wallet = WalletUi.openWallet(name);
        await(() -> text(wallet, R.id.tvXJYE).equals("123.45"));
        // The balance line adds the available and frozen amounts: 12345 + 500 = 12845 cents, shown
        // as 128.45.
        await(() -> text(wallet, R.id.tvBalance).equals("现金账户余额(元)：128.45"));
        // 500 cents shows as 5.00, with two decimals kept.
        assertEquals("冻结金额(元)：5.00", text(wallet, R.id.tvDongjieJinE));
    }

    /** Until the shipper has opened its accounts on the web, the wallet stays shut. */
    @Test
    public void walletNeedsAccountsOpenedOnTheWeb() {
        String name = TestUtil.signUp(true);
        // webOpensAccounts is not called here, so the wallet entry only answers with a toast.
        // getNextStartedActivity returning null shows that no screen was started.
        WalletUi.tapWallet(name);
        await(() -> "请到web端开户".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
    /** The wallet waits for the real-name check and sends a refused one back to it. */
    @Test
    public void walletFollowsRealNameCheck() {
        String name = TestUtil.signUp(true);
        Map<String, Object> shipper = TestUtil.backend().store.byId("shipper", TestUtil.shipperId(name));
        // An authStatus of "0" makes the wallet show the waiting toast; after it is set to "2",
        // the same home screen's wallet entry starts the real-name screen.
        shipper.put("authStatus", "0");
        MainActivity home = WalletUi.tapWallet(name);
        await(() -> "请等待审核".equals(ShadowToast.getTextOfLatestToast()));
        shipper.put("authStatus", "2");
        tap(home, R.id.oivWallet);
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // getNextStartedActivity takes the intent off the queue, and only its class name is
        // compared, so that screen is never launched.
        assertEquals(RealNameAuthenticationActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** A withdrawal shows the balance and the cards to choose from; AppModel has no withdrawal call, so a valid one is sent to the web. */
    @Test
    public void withdrawalPicksCardAndPointsToTheWeb() {
        String name = TestUtil.signUp(true);
        TestUtil.backend().webOpensAccounts(TestUtil.shipperId(name));
        account(name, "0").put("availableBalance", 12345L);
        WalletUi.addCard(name, "中国工商银行", "6222020200001234");
        WalletUi.addCard(name, "中国银行", "6217850000005678");
        Activity wallet = WalletUi.openWallet(name);
        // The balance is awaited before withdraw is tapped, and the withdrawal screen shows the
        // same figure at once.
        await(() -> text(wallet, R.id.tvXJYE).equals("123.45"));
        tap(wallet, R.id.tvTiXian);
        WithdrawalActivity withdrawal = next(WithdrawalActivity.class);
        assertEquals("123.45", text(withdrawal, R.id.tvBalance));
        // The card added last is preselected, and this screen shows its number unmasked.
        await(() -> text(withdrawal, R.id.tvCardName).equals("中国银行"));
        assertEquals("6217850000005678", text(withdrawal, R.id.tvAccountNumber));

        tap(withdrawal, R.id.alCard);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Position 1 in the card dialog is the card added first, and the screen switches to it.
        TestUtil.choose(1);
        assertEquals("中国工商银行", text(withdrawal, R.id.tvCardName));
        assertEquals("6222020200001234", text(withdrawal, R.id.tvAccountNumber));

        type(withdrawal, R.id.etMoney, "100");
        tap(withdrawal, R.id.btnOk);
        // 100 is within 123.45, so every check passes and the screen points to the web; the stored
        // balance in cents is unchanged.
        assertEquals("请到web端提现", ShadowToast.getTextOfLatestToast());
        assertEquals(12345L, account(name, "0").get("availableBalance"));
    }

    /** A withdrawal of nothing, or of more than the balance, is refused with its message. */
    @Test
    public void withdrawalRefusesEmptyZeroOrTooMuch() {
        // No balance is written here, so even 0.01 is more than is available.
        String name = TestUtil.signUp(true);
        WalletUi.addCard(name, "中国工商银行", "6222020200001234");
        Activity wallet = WalletUi.openWallet(name);
        tap(wallet, R.id.tvTiXian);
        WithdrawalActivity withdrawal = next(WithdrawalActivity.class);
        tap(withdrawal, R.id.btnOk);
        // The checks run in order: empty amount, zero, then more than is available. Each message
        // replaces the last one.
        assertEquals("请填写提现金额", ShadowToast.getTextOfLatestToast());
        type(withdrawal, R.id.etMoney, "0");
        tap(withdrawal, R.id.btnOk);
        assertEquals("提现金额不能为0", ShadowToast.getTextOfLatestToast());
        type(withdrawal, R.id.etMoney, "0.01");
        tap(withdrawal, R.id.btnOk);
        assertEquals("提现金额不能大于可用余额", ShadowToast.getTextOfLatestToast());
    }

    /** Without a bank card the withdrawal leads to adding one. */
    @Test
    public void withdrawalWithoutCardAsksForOne() {
        Activity wallet = WalletUi.openWallet(TestUtil.signUp(true));
        tap(wallet, R.id.tvTiXian);
        // The add-card screen start is awaited first, then the toast that came with it is checked,
        // and next launches that screen as AddBankCardActivity.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("请先添加银行卡", ShadowToast.getTextOfLatestToast());
        next(AddBankCardActivity.class);
    }

    /** The trading list has no server call: it shows the fragment's ten sample rows. */
    @Test
    public void tradingListShowsSampleRows() {
        Activity wallet = WalletUi.openWallet(TestUtil.signUp(true));
        tap(wallet, R.id.al_list_of_oivTrad);
        TradingListActivity trading = next(TradingListActivity.class);
        assertEquals("交易明细", text(trading, R.id.base_title_tv));
        // The rows come from the fragment itself, not the store: ten copies of the same text.
        assertEquals(Collections.nCopies(10, "A12345"), WalletUi.rows(trading));
    }
}

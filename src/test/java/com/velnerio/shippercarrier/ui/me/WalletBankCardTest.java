/*
 * Robolectric tests of the wallet's bank cards: adding a card, making one the default, unbinding,
 * and the add form's field checks. openCards reaches the card list through the wallet's 更多 menu.
 * Cards can also be seeded with WalletUi.addCard. storedCard reads the backend's bankCard records
 * to see what the server kept. Rows are compared as the text WalletUi.rows renders, where a number
 * keeps its first and last four digits around a fixed run of eleven asterisks.
 */
package com.velnerio.shippercarrier.ui.me;

import static com.velnerio.shippercarrier.TestUtil.await;
import static com.velnerio.shippercarrier.TestUtil.choose;
import static com.velnerio.shippercarrier.TestUtil.next;
import static com.velnerio.shippercarrier.TestUtil.tap;
import static com.velnerio.shippercarrier.TestUtil.text;
import static com.velnerio.shippercarrier.TestUtil.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.TestUtil;
import com.velnerio.shippercarrier.ui.me.activity.AddBankCardActivity;
import com.velnerio.shippercarrier.ui.me.activity.BankListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WalletBankCardTest {
    /** From the wallet's 更多 menu: add a card, then it is listed masked. */
    @Test
    public void addedCardIsListed() {
        String name = TestUtil.signUp(true);
        BankListActivity cards = openCards(name);
        // A new shipper has no cards, so the list first shows its empty tip; waiting for it also
        // makes sure the first load is done before the add screen opens.
        await(() -> cards.findViewById(R.id.noDataTipsTv).getVisibility() == View.VISIBLE);
        tap(cards, R.id.rlAdd);
        AddBankCardActivity add = next(AddBankCardActivity.class);
        type(add, R.id.et_receiverName, "张三");
        type(add, R.id.et_bankCardNo, "6222020200001234");
        type(add, R.id.et_bankAddress, "西安市雁塔路支行");
        tap(add, R.id.tv_bankName);
        // The bank is picked from a dialog, which is awaited before choose(2) taps an entry by
        // position; the assertion below pins which bank that position gives.
        awaitPicker();
        choose(2);
        assertEquals("中国银行", text(add, R.id.tv_bankName));
        tap(add, R.id.btnOK);
        await(add::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> card = storedCard(name, "6222020200001234");
        // Both sides go through String.valueOf, so a numeric id and its string form compare equal.
        assertEquals(String.valueOf(TestUtil.shipperId(name)), String.valueOf(card.get("userId")));
        assertEquals("张三", card.get("cardHolder"));
        assertEquals("中国银行", card.get("bankType"));
        assertEquals("西安市雁塔路支行", card.get("cardAddress"));

        // After resuming, the list reloads: the 16-digit "6222020200001234" becomes "6222", eleven
        // asterisks and "1234", after the bank name.
        TestUtil.resume(cards);
        assertEquals(Arrays.asList("中国银行 6222***********1234"), WalletUi.rows(cards));
    }

    /** A tapped card can be made the default (the mark moves) or unbound. */
    @Test
    public void cardIsSetDefaultAndUnbound() {
        String name = TestUtil.signUp(true);
        WalletUi.addCard(name, "中国工商银行", "6222020200001234");
        WalletUi.addCard(name, "中国银行", "6217850000005678");
        BankListActivity cards = openCards(name);
        RecyclerView list = cards.findViewById(R.id.fragment_subsidiary_manager_recyclerView);
        // The card added last is listed first.
        assertEquals(Arrays.asList("中国银行 6217***********5678", "中国工商银行 6222***********1234"), WalletUi.rows(cards));

        // Tapping a row opens a choice; in these tests choose(0) sets the default and choose(1)
        // unbinds.
        tap(list.getChildAt(0));
        choose(0);
        await(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // The first row gains a trailing 默认, while the second row keeps its plain text.
        await(() -> WalletUi.rows(cards).get(0).endsWith("默认"));
        assertEquals("中国工商银行 6222***********1234", WalletUi.rows(cards).get(1));

        // The second card is unbound, which leaves the default card alone with its mark and
        // removes the unbound card from the store.
        tap(list.getChildAt(1));
        choose(1);
        await(() -> WalletUi.rows(cards).size() == 1);
        assertEquals("中国银行 6217***********5678 默认", WalletUi.rows(cards).get(0));
        assertNull(storedCard(name, "6222020200001234"));
    }

    /** Unbinding the only card leaves the list without rows. */
    @Test
    public void unbindLastCardEmptiesList() {
        String name = TestUtil.signUp(true);
        WalletUi.addCard(name, "中国银行", "6217850000005678");
        BankListActivity cards = openCards(name);
        RecyclerView list = cards.findViewById(R.id.fragment_subsidiary_manager_recyclerView);
        // The result is unused; the call comes before the tap, as in the other tests, since the
        // tap needs child 0 to exist.
        WalletUi.rows(cards);
        tap(list.getChildAt(0));
        choose(1);
        // Unbinding the only card must bring the adapter down to zero rows.
        await(() -> TestUtil.rows(list) == 0);
    }

    /** The card form names the first missing field and sends nothing. */
    @Test
    public void addCardRefusesMissingFields() {
        String name = TestUtil.signUp(true);
        BankListActivity cards = openCards(name);
        tap(cards, R.id.rlAdd);
        AddBankCardActivity add = next(AddBankCardActivity.class);
        // Each tap on OK names only the first missing field, checked as name, number, address,
        // then bank; filling one field at a time moves the message forward.
        tap(add, R.id.btnOK);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_receiverName, "张三");
        tap(add, R.id.btnOK);
        assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_bankCardNo, "6222020200001234");
        tap(add, R.id.btnOK);
        assertEquals("请输入开户行地址", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_bankAddress, "西安市雁塔路支行");
        tap(add, R.id.btnOK);
        assertEquals("请选择开户行", ShadowToast.getTextOfLatestToast());
        // After all four refusals, the form is still open and no card with that number was stored.
        assertFalse(add.isFinishing());
        assertNull(storedCard(name, "6222020200001234"));
    }

    /**
     * Scans every bankCard record for one with this shipper's id and this number; null when there
     * is none.
     */
    private static Map<String, Object> storedCard(String name, String number) {
        for (Map<String, Object> card : TestUtil.backend().store.all("bankCard")) {
            if (String.valueOf(TestUtil.shipperId(name)).equals(String.valueOf(card.get("userId"))) && number.equals(card.get("cardNum"))) return card;
        }
        return null;
    }

    /** 我的钱包 → 更多 → 银行卡. */
    private static BankListActivity openCards(String name) {
        Activity wallet = WalletUi.openWallet(name);
        tap(wallet, R.id.base_right_tv);
        // In the 更多 menu, position 1 is the entry that opens the card list.
        choose(1);
        return next(BankListActivity.class);
    }

    private static void awaitPicker() {
        // A dialog must exist and be showing; a dialog that was shown earlier and then dismissed
        // does not count.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }
}

/*
 * Holds helpers shared by the wallet tests. They read and add wallet rows in the test store, log a
 * shipper in and open its wallet, and turn a RecyclerView's laid-out rows into strings for
 * comparison.
 */
package com.velnerio.shippercarrier.ui.me;

import static com.velnerio.shippercarrier.TestUtil.await;
import static com.velnerio.shippercarrier.TestUtil.idle;
import static com.velnerio.shippercarrier.TestUtil.layOut;
import static com.velnerio.shippercarrier.TestUtil.next;
import static com.velnerio.shippercarrier.TestUtil.record;
import static com.velnerio.shippercarrier.TestUtil.shipperId;
import static com.velnerio.shippercarrier.TestUtil.tap;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.TestUtil;
import com.velnerio.shippercarrier.ui.main.MainActivity;
import com.velnerio.shippercarrier.ui.me.activity.MyWalletActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The wallet screens' own: the shipper's accounts and cards as the server keeps them, the way into the wallet, its lists' rows. */
final class WalletUi {
    private WalletUi() {
    }

    /** The shipper's account of the type (0 cash, 2 oil, 3 gas, 4 ETC), as the server keeps it. */
    static Map<String, Object> account(String name, String accType) {
        for (Map<String, Object> account : TestUtil.store().all("walletAccount")) {
            // Both ids are compared as strings, so a numeric id and its text form match. accType
            // must be the exact string, such as "2".
            if (String.valueOf(shipperId(name)).equals(String.valueOf(account.get("targetId"))) && accType.equals(account.get("accType"))) return account;
        }
        // Throws rather than returning null, so a test that asks before the accounts exist fails
        // here.
        throw new AssertionError("no account " + accType);
    }

    /** Logs the shipper in and taps 我的钱包 on the me tab; answers the home screen. */
    static MainActivity tapWallet(String name) {
        // Uses the fixed password secret1, which the tests also pass to logIn after signUp.
        MainActivity home = TestUtil.logIn(name, "secret1");
        ((RadioButton) home.findViewById(R.id.home_mine_rb)).performClick();
        // Lets the tab switch settle so the wallet entry can be tapped.
        idle();
        tap(home, R.id.oivWallet);
        return home;
    }

    /** A new shipper whose accounts were opened on the web, in its wallet (我的钱包). */
    static Activity openWallet(String name) {
        TestUtil.backend().webOpensAccounts(shipperId(name));
        tapWallet(name);
        return next(MyWalletActivity.class);
    }

    /** A bank card the shipper bound earlier, as the server keeps it. */
    static void addCard(String name, String bank, String number) {
        TestUtil.store().insert("bankCard", record("userId", shipperId(name), "roleType", "2", "bankType", bank, "cardNum", number));
    }

    /** The text each row of the list shows (its TextViews joined by a space), once it has rows. */
    static List<String> rows(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.fragment_subsidiary_manager_recyclerView);
        // Returns only once the list has at least one item, so an empty list is never seen here.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Only the children that layout attaches are read, so the row count is what the laid-out
        // list holds.
        layOut(list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            texts(list.getChildAt(i), row);
            // trim drops the space that texts appends after the last text.
            rows.add(row.toString().trim());
        }
        return rows;
    }

    private static void texts(View view, StringBuilder out) {
        // Hidden and gone TextViews are skipped, and the texts are joined depth first in child
        // order.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) out.append(((TextView) view).getText()).append(' ');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}

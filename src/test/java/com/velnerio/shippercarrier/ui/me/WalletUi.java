package com.velnerio.shippercarrier.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.TestUtil;
import com.velnerio.shippercarrier.ui.main.MainActivity;
import com.velnerio.shippercarrier.ui.me.activity.MyWalletActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The user's hands on the wallet screens: the me tab, taps, typing, list rows and the bottom pickers. */
final class WalletUi {
    private WalletUi() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void await(java.util.function.BooleanSupplier condition) {
        TestUtil.idleUntil(condition, 10000);
    }

    static Object shipperId(String name) {
        return TestUtil.backend().store.find("account", "loginName", name).get("shipperId");
    }

    /** The shipper's account of the type (0 cash, 2 oil, 3 gas, 4 ETC), as the server keeps it. */
    static Map<String, Object> account(String name, String accType) {
        for (Map<String, Object> account : TestUtil.backend().store.all("walletAccount")) {
            if (String.valueOf(shipperId(name)).equals(String.valueOf(account.get("targetId"))) && accType.equals(account.get("accType"))) return account;
        }
        throw new AssertionError("no account " + accType);
    }

    /** Logs the shipper in and taps 我的钱包 on the me tab; answers the home screen. */
    static MainActivity tapWallet(String name) {
        MainActivity home = TestUtil.logIn(name, "secret1");
        ((RadioButton) home.findViewById(R.id.home_mine_rb)).performClick();
        idle();
        tap(home, R.id.oivWallet);
        return home;
    }

    /** A new shipper whose accounts were opened on the web, in its wallet (我的钱包). */
    static Activity openWallet(String name) {
        screens.clear();
        TestUtil.backend().webOpensAccounts(shipperId(name));
        tapWallet(name);
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(MyWalletActivity.class);
    }

    /** Lets ClickUtils' 1.5 s guard against repeated taps pass, with the main looper running meanwhile. */
    static void waitOutThrottle() {
        long end = System.currentTimeMillis() + 1600;
        await(() -> System.currentTimeMillis() > end);
    }

    static void tap(View view) {
        assertTrue("not shown: " + view, view.isShown());
        view.performClick();
        idle();
    }

    static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    static void type(Activity screen, int id, String text) {
        EditText field = screen.findViewById(id);
        field.setText("");
        field.append(text);
        idle();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static final Map<Activity, ActivityController<?>> screens = new HashMap<>();

    /** The next screen the app opened, shown. */
    static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen opened, expected " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.put(screen.get(), screen);
        idle();
        return screen.get();
    }

    /** The user comes back to the screen (the one opened on top of it has closed). */
    static void resume(Activity screen) {
        screens.get(screen).pause().resume();
        idle();
    }

    /** Taps the entry of the open bottom picker (SelectSexDialog) at the position. */
    static void pick(int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no picker open", dialog != null && dialog.isShowing());
        ListView list = dialog.findViewById(R.id.listview);
        list.performItemClick(null, position, position);
        idle();
    }

    /** A bank card the shipper bound earlier, as the server keeps it. */
    static void addCard(String name, String bank, String number) {
        TestUtil.backend().store.insert("bankCard", record("userId", shipperId(name), "roleType", "2", "bankType", bank, "cardNum", number));
    }

    /** A record for the backend stand-in's store. */
    static Map<String, Object> record(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }

    /** The text each row of the list shows (its TextViews joined by a space), once it has rows. */
    static List<String> rows(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.fragment_subsidiary_manager_recyclerView);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 1));
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            texts(list.getChildAt(i), row);
            rows.add(row.toString().trim());
        }
        return rows;
    }

    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) out.append(((TextView) view).getText()).append(' ');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}

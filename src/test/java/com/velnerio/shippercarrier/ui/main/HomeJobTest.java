/*
 * Drives the home screen after a real sign-up and log-in through TestUtil. Tapping each bottom tab
 * must leave exactly one tab screen visible inside the MainFragment held in R.id.container.
 * Recreating the activity must keep one MainFragment and the tab the user chose. Two back presses
 * must finish every open activity and then call System.exit(0). The exit is caught by a temporary
 * SecurityManager, which a finally block puts back so later tests in the same JVM run with the
 * manager they had.
 */
package com.velnerio.shippercarrier.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.TestUtil;
import com.velnerio.shippercarrier.ui.bills.fragment.BillsMenuFragment;
import com.velnerio.shippercarrier.ui.circle.fragment.CircleFragment;
import com.velnerio.shippercarrier.ui.goods.fragment.GoodsFragment;
import com.velnerio.shippercarrier.ui.login.activity.LoginActivity;
import com.velnerio.shippercarrier.ui.me.fragment.MeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {
    @Test
    public void eachTabShowsItsScreen() {
        // Goods is checked first because the home opens on it; the loop then ends on the goods
        // tab, so switching back to it from another tab is covered too.
        MainActivity home = TestUtil.logIn(TestUtil.signUp(true), "secret1");
        assertEquals(GoodsFragment.class, shownTab(home).getClass());
        int[] tabs = {R.id.home_bills_rb, R.id.home_circle_rb, R.id.home_mine_rb, R.id.home_goods_rb};
        Class<?>[] screens = {BillsMenuFragment.class, CircleFragment.class, MeFragment.class, GoodsFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i]).performClick();
            // Tab switches run as fragment transactions posted to the main looper; without idling,
            // the old tab would still be the one visible.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i], shownTab(home).getClass());
        }
    }

    /** The one tab whose screen is shown; fails when none or several are. */
    private static Fragment shownTab(MainActivity home) {
        // The tabs are children of the fragment in R.id.container, so they are looked up in its
        // child manager, not the activity's.
        Fragment main = home.getSupportFragmentManager().findFragmentById(R.id.container);
        Fragment shown = null;
        for (Fragment tab : main.getChildFragmentManager().getFragments()) {
            // isShown is true only when the view is attached and it and all its ancestors are
            // visible, so hidden tabs still kept in the manager are skipped.
            if (tab.getView() != null && tab.getView().isShown()) {
                assertEquals("two tabs shown", null, shown);
                shown = tab;
            }
        }
        return shown;
    }

    /** Turned, the home screen is one home still showing the tab the user chose. */
    @Test
    public void turnedHomeKeepsOneScreenAndItsTab() {
        TestUtil.logIn(TestUtil.signUp(true), "secret1");
        // A controller is needed to call recreate, which runs the same save-and-restore path as a
        // rotation.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        screen.get().findViewById(R.id.home_mine_rb).performClick();
        MainActivity home = screen.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Restored fragments come back from saved state; a home that also added a fresh
        // MainFragment in every onCreate would leave two here.
        assertEquals(1, home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MainFragment).count());
        assertEquals(MeFragment.class, shownTab(home).getClass());
    }

    @Test
    public void doubleBackLeavesTheApp() {
        MainActivity home = TestUtil.logIn(TestUtil.signUp(true), "secret1");
        LoginActivity below = Robolectric.buildActivity(LoginActivity.class).setup().get(); // another screen still open
        // The first press only warns with a toast and must not finish the activity.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());

        // the app ends the process with System.exit(0): here that is caught, not carried out
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Every other permission check is let through so that only exit is stopped; this
            // includes the setSecurityManager call in the finally block.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // Runtime.exit calls checkExit before halting, so throwing here makes System.exit
                // end by exception while the JVM keeps running.
                throw new ExitCaught(status);
            }
        });
        try {
            home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            fail("the app did not exit");
        } catch (ExitCaught exit) {
            assertEquals(0, exit.status);
        } finally {
            System.setSecurityManager(before);
        }
        // Both flags are already set when exit is tried, so the app finishes its activities,
        // including the separately built login screen, before it ends the process.
        assertTrue(home.isFinishing());
        assertTrue(below.isFinishing());
    }

    /**
     * Unchecked and a SecurityException, the type checkExit is meant to throw, so it leaves
     * System.exit and reaches the test's catch carrying the status passed to exit.
     */
    private static final class ExitCaught extends SecurityException {
        final int status;

        ExitCaught(int status) {
            this.status = status;
        }
    }
}

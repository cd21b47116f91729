/*
 * Turns a tap on a me-screen view into the activity it started: open waits for the start to be
 * recorded, then has TestUtil launch it. fromMeTab first signs up a fresh shipper, logs it in and
 * selects the me tab, so open can act on an entry there.
 */
package com.velnerio.shippercarrier.ui.me;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.TestUtil;
import com.velnerio.shippercarrier.ui.main.MainActivity;

import org.robolectric.RuntimeEnvironment;

/** What the me tests share: opening the screen a tap starts. */
final class MeUi {
    private MeUi() {
    }

    /** Taps the view and answers the screen it opened, shown. */
    static Activity open(View view) {
        TestUtil.tap(view);
        // peekNextStartedActivity leaves the intent queued, so startNext can still take it; the
        // wait is bounded at one second.
        TestUtil.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 1000);
        return TestUtil.startNext();
    }

    /** A new shipper logs in at the launcher, taps the me tab, then its entry; answers the screen the entry opened. */
    static Activity fromMeTab(int entry) {
        MainActivity home = TestUtil.logIn(TestUtil.signUp(true), "secret1");
        TestUtil.tap(home.findViewById(R.id.home_mine_rb));
        return open(home.findViewById(entry));
    }
}

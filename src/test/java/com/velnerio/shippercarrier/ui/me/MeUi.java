package com.velnerio.shippercarrier.ui.me;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.velnerio.shippercarrier.TestUtil;

import org.robolectric.RuntimeEnvironment;

/** What the me tests share: opening the screen a tap starts. */
final class MeUi {
    private MeUi() {
    }

    /** Taps the view and answers the screen it opened, shown. */
    static Activity open(View view) {
        TestUtil.tap(view);
        TestUtil.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 1000);
        return TestUtil.startNext();
    }
}

package com.velnerio.shippercarrier.ui.me;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.TestUtil;

import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

/** What the me tests share: opening the screen a tap starts, the region picker, records for the backend stand-in's store. */
final class MeUi {
    private MeUi() {
    }

    /** Taps the view and answers the screen it opened, shown. */
    static Activity open(View view) {
        TestUtil.tap(view);
        TestUtil.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 1000);
        return TestUtil.startNext();
    }

    /** Taps the named entries of the region picker, level by level. */
    static void pickRegion(Activity picker, String... names) {
        for (String name : names) TestUtil.row(picker.findViewById(R.id.recyclerView), name).performClick();
    }

    static Map<String, Object> record(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }
}

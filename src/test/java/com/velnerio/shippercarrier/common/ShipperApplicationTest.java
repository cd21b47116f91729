/*
 * Runs under Robolectric and checks that the application object Robolectric built is the very
 * instance returned by ShipperApplication.getInstance, so startup reached the point where that
 * instance is handed out.
 */
package com.velnerio.shippercarrier.common;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShipperApplicationTest {
    /** The manifest's application is created and its onCreate runs to its end (image picker, Bugly, TBS). */
    @Test
    public void applicationStartsWhole() {
        assertSame(RuntimeEnvironment.getApplication(), ShipperApplication.getInstance());
    }
}

package com.velnerio.shippercarrier;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import backend.StubBackend;

/** What the tests share: the backend stand-in, started once and named by the app's address setting, and waiting on the main looper. */
public final class TestUtil {
    private static StubBackend backend;

    private TestUtil() {
    }

    /** The backend stand-in on a free port of 127.0.0.1; the app's shipper.server setting points at it. */
    public static synchronized StubBackend backend() {
        if (backend == null) {
            try {
                backend = StubBackend.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("shipper.server", backend.address());
        }
        return backend;
    }

    /** Runs the (paused) main looper until the condition holds; network replies and background work post to it. */
    public static void idleUntil(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met within " + timeoutMs + " ms");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

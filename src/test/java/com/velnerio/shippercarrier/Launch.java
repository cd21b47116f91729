/*
 * Entry point that runs the LaunchApp test class through JUnitCore and prints each failure's
 * header and stack trace on standard error. It then ends the process with status 0 on success or 1
 * otherwise.
 */
package com.velnerio.shippercarrier;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The app's start here: runs {@link LaunchApp} under Robolectric (its host) through JUnit's own runner. */
public final class Launch {
    private Launch() {
    }

    public static void main(String[] args) throws Exception {
        // Defaults Robolectric to jars that are not preinstrumented; a value already given on the
        // command line with -D is kept.
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        Result result = JUnitCore.runClasses(LaunchApp.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTestHeader() + ": " + f.getTrace());
        }
        // Robolectric's main thread is not a daemon: without exit the JVM waits forever
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}

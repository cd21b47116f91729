/*
 * A single Robolectric test that boots the application and asks the package manager for the
 * manifest's launcher Activity. It drives that Activity through its full setup and prints the text
 * of every visible, non-empty TextView on its window.
 */
package com.velnerio.shippercarrier;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Not a *Test, so surefire skips it: {@link Launch} runs it. Starts the backend stand-in, creates
 * the application, launches the launcher Activity that the manifest declares and prints what is on
 * its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        // Calling backend() starts the StubBackend and sets shipper.server before any Activity is
        // created.
        System.out.println("BACKEND " + TestUtil.backend().address());
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("APPLICATION " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Without a launcher entry the test ends here and still counts as passed.
        if (launch == null) {
            System.out.println("no launcher Activity declared");
            return;
        }
        // The launcher class is loaded by name and must extend Activity, otherwise asSubclass
        // throws ClassCastException.
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() moves the Activity through create, start, post-create, resume and visible.
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        // Runs what the Activity posted to the paused main looper during setup, so the printed
        // screen includes it.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("SCREEN " + activity.getClass().getName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View v) {
        // A view that is not VISIBLE is skipped together with its whole subtree; for example, text
        // inside a GONE container never prints.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  [" + v.getClass().getSimpleName() + "] " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
        }
    }
}

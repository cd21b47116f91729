package com.velnerio.shippercarrier;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.Gson;
import com.velnerio.shippercarrier.ui.login.activity.LoginActivity;
import com.velnerio.shippercarrier.ui.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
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

    private static int accounts;

    /**
     * Signs a new shipper up on the backend stand-in as the register screen does (SMS code, then
     * register) and returns its login name; the password is "secret1". With a whole company profile
     * that passed real-name checks, logging in leads straight to the home screen.
     */
    public static synchronized String signUp(boolean wholeProfile) {
        String name = "shipper" + (++accounts) + "x" + (System.nanoTime() % 100000);
        String mobile = String.format("139%08d", (System.nanoTime() / 1000) % 100000000L);
        post("auth/verificationCode", "mobile", mobile);
        post("auth/register", "loginName", name, "password", "secret1", "mobile", mobile, "companyName", name + "物流",
                "contacts", "张三", "platformId", "00001", "captcha", backend().smsCode(mobile));
        if (wholeProfile) {
            Map<String, Object> shipper = backend().store.byId("shipper", backend().store.find("account", "loginName", name).get("shipperId"));
            for (String field : new String[]{"businessLicenseNumber", "legalPerson", "telephone", "contactsMobile", "mail", "provinceName"}) {
                shipper.put(field, "x");
            }
            shipper.put("authStatus", "1");
        }
        return name;
    }

    /** A call to the backend stand-in as the app makes it: {"model": {k: v, ...}}. */
    public static String post(String path, String... keyValues) {
        Map<String, Object> model = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) model.put(keyValues[i], keyValues[i + 1]);
        Map<String, Object> body = new HashMap<>();
        body.put("model", model);
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(backend().address() + "/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
            }
            try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
                return in.useDelimiter("\\A").next();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the app at its launcher, types the name and password and logs in; returns the home screen. */
    public static MainActivity logIn(String name, String password) {
        backend();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.fragment_login_usernameEt)).setText(name);
        ((EditText) login.findViewById(R.id.fragment_login_passwordEt)).setText(password);
        login.findViewById(R.id.fragment_login_loginBtn).performClick();
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10000);
        if (!MainActivity.class.getName().equals(next[0].getComponent().getClassName())) {
            throw new AssertionError("login opened " + next[0].getComponent());
        }
        return Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
    }

    /** The next Activity the app started, created and shown (null when none was started). */
    public static Activity startNext() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) return null;
        try {
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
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

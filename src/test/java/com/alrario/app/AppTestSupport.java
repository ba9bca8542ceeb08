package com.alrario.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrario.app.presenter.ui.OpenMaxApplication;
import com.alrario.app.presenter.ui.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

/** Runs the app as Android would under Robolectric, against the API stand-in on this machine. */
public final class AppTestSupport {
    static {
        // Nothing leaves this machine: HTTP(S) to any host but loopback (Glide's flag images) is sent
        // to a closed loopback port; the JDK's default nonProxyHosts keep 127.* direct.
        for (String scheme : new String[] {"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", "9");
        }
    }

    private AppTestSupport() {
    }

    /** Starts the API stand-in on the port (0: a free one) and points the app's API base URL at it. */
    public static ApiServer startApi(int port, String dataFile) throws IOException {
        ApiServer server = new ApiServer(port, Paths.get("stubs/apiserver", dataFile));
        System.setProperty("api.base.url", server.baseUrl());
        return server;
    }

    /** Stops the stand-in; the next test's application sets the locale manager up again. */
    public static void stopApi(ApiServer api) {
        api.stop();
        y7.a_2.e = null;
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Gives the device the id that registering sends. */
    public static void setDeviceId(String id) {
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, id);
    }

    /** Stores a language choice the way the language screen does. */
    public static void chooseLanguage(String locale) {
        ((OpenMaxApplication) app()).languageUseCases.localeStore.updateLocale(locale);
    }

    /** Starts the launcher activity from the manifest's launcher intent. */
    public static SplashActivity launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    /**
     * Idles the main looper, moving its clock on (animations, posted work), while background work
     * (Dispatchers.IO, Room's executors, OkHttp) runs, until the condition holds.
     */
    public static void settle(BooleanSupplier condition) {
        assertTrue("the app did not get there in time", idleUntil(condition, 400));
    }

    /** Idles at most the given number of 50 ms steps until the condition holds; tells whether it did. */
    public static boolean idleUntil(BooleanSupplier condition, int steps) {
        for (int i = 0; i < steps && !condition.getAsBoolean(); i++) {
            idle();
        }
        return condition.getAsBoolean();
    }

    /** Idles for a while, for work whose end shows nothing to wait for. */
    public static void settle() {
        idleUntil(() -> false, 40);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Waits until the app starts an activity of the type and builds it from its intent; started
     * intents of other kinds (the VPN permission request) are passed over.
     */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent[] found = new Intent[1];
        settle(() -> {
            for (Intent next; found[0] == null && (next = shadowOf(from).getNextStartedActivity()) != null; ) {
                found[0] = next.getComponent() != null && next.getComponent().getClassName().equals(type.getName()) ? next : null;
            }
            return found[0] != null;
        });
        return Robolectric.buildActivity(type, found[0]).setup().get();
    }

    /** Hands the finished child's result to the activity that launched it for a result. */
    public static void returnResult(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** The texts the screen shows, in layout order. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

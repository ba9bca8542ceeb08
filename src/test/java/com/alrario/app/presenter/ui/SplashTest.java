/*
 * Follows a new user's start from the splash. With no language chosen, it goes to the language
 * screen. With a language, it goes through registration to the connect screen, after which the
 * database must hold the device's user and two countries. The other tests reach the splash's error
 * panel and compare its text for four cases: an unreachable server, a missing device id, an HTTP
 * error code, and an error message the server sent back.
 */
package com.alrario.app.presenter.ui;

import static com.alrario.app.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.alrario.app.R;
import com.alrario.app.presenter.ui.connect.ConnectActivity;
import com.alrario.app.presenter.ui.language.LanguageActivity;
import com.alrario.app.presenter.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;

import apiserver.ApiServer;

/** The app's start and its registration, as a new user meets them. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = startApi(0, "servers.json");
        setDeviceId("device-1");
    }

    @After
    public void tearDown() {
        stopApi(api);
    }

    @Test
    public void firstStartOpensTheLanguageScreen() {
        follow(launch(), LanguageActivity.class);
    }

    @Test
    public void withALanguageChosenTheDeviceRegistersAndTheConnectScreenOpens() {
        chooseLanguage("en");
        SplashActivity splash = launch();
        follow(splash, ConnectActivity.class);
        // The splash must be finishing once the connect screen opens. The database is then opened
        // read-only to check the stored deviceID and the number of country rows.
        assertTrue(splash.isFinishing());
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app().getDatabasePath("vpnmask.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor user = db.rawQuery("SELECT deviceID FROM user", null);
             Cursor countries = db.rawQuery("SELECT name FROM country ORDER BY name", null)) {
            assertTrue(user.moveToFirst());
            assertEquals("device-1", user.getString(0));
            assertEquals(2, countries.getCount());
        }
    }

    @Test
    public void withTheApiDownTheErrorPanelShowsAndRetryReachesTheConnectScreen() throws Exception {
        // The port is kept before stopping, so the restarted server listens at the same address
        // the failed attempt used, and Retry can reach it.
        int port = URI.create(api.baseUrl()).getPort();
        api.stop();
        SplashActivity splash = launchToErrorPanel();
        assertEquals(app().getString(R.string.network_error_internet), splash.binding.tvError.getText().toString());
        api = startApi(port, "servers.json");
        splash.binding.btnError.performClick();
        follow(splash, ConnectActivity.class);
    }

    @Test
    public void withoutADeviceIdTheErrorPanelSaysSo() {
        // With no device id, the panel must show user_register_device_id_error rather than any
        // message from the server.
        setDeviceId(null);
        assertEquals(app().getString(R.string.user_register_device_id_error), launchToErrorPanel().binding.tvError.getText().toString());
    }

    @Test
    public void anHttpErrorAnswerShowsItsCodeInTheErrorPanel() {
        // /unserved/ replaces /api/ in api.base.url. ApiServer answers any path other than its two
        // endpoints with 404, and the panel must show that code through network_error_http.
        System.setProperty("api.base.url", api.baseUrl().replace("/api/", "/unserved/"));
        assertEquals(app().getString(R.string.network_error_http, 404), launchToErrorPanel().binding.tvError.getText().toString());
    }

    @Test
    public void anEmptyDeviceIdIsSentAndTheApiAnswerShowsInTheErrorPanel() {
        // An empty id, unlike null, is sent to the server. Its "deviceID is required" message must
        // appear in the panel unchanged.
        setDeviceId("");
        assertEquals("deviceID is required", launchToErrorPanel().binding.tvError.getText().toString());
    }

    /** Starts the app in English and waits until the splash shows its error panel. */
    private static SplashActivity launchToErrorPanel() {
        chooseLanguage("en");
        SplashActivity splash = launch();
        settle(() -> splash.binding.containerError.isShown());
        return splash;
    }
}

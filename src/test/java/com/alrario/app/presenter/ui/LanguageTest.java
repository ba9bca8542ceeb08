/*
 * Covers choosing the language in three situations. The first is on first start from the splash.
 * The second is from the connect screen when the language is already chosen. The third is when a
 * new process starts with a stored choice. setUp starts the API server from servers.json with a
 * fixed device id but chooses no language, so tests that need one call chooseLanguage themselves.
 */
package com.alrario.app.presenter.ui;

import static com.alrario.app.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrario.app.R;
import com.alrario.app.presenter.ui.OpenMaxApplication;
import com.alrario.app.presenter.ui.connect.ConnectActivity;
import com.alrario.app.presenter.ui.language.LanguageActivity;
import com.alrario.app.presenter.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import java.util.Locale;

/** Choosing the app's language. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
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

    /** Clicks the row that carries the language's name. */
    private static void pick(LanguageActivity screen, String name) {
        RecyclerView list = screen.findViewById(R.id.rvLanguages);
        settle(() -> list.getChildCount() == 2);
        for (int i = 0; i < list.getChildCount(); i++) {
            View button = list.getChildAt(i).findViewById(R.id.btnLanguage);
            if (((TextView) button).getText().toString().equals(name)) {
                button.performClick();
            }
        }
    }

    @Test
    public void pickingSpanishGoesOnAndTheConnectScreenSpeaksSpanish() {
        SplashActivity splash = launch();
        LanguageActivity language = follow(splash, LanguageActivity.class);
        pick(language, "Español");
        // A new language must end the language screen with RESULT_OK. Once that result reaches the
        // splash, the splash opens the connect screen, whose status must read in Spanish.
        assertEquals(Activity.RESULT_OK, shadowOf(language).getResultCode());
        returnResult(splash, language);
        ConnectActivity connect = follow(splash, ConnectActivity.class);
        assertEquals("Desconectado", connect.binding.tvStatus.getText().toString());
    }

    @Test
    public void pickingTheLanguageAlreadyChosenChangesNothing() {
        chooseLanguage("en");
        ConnectActivity connect = follow(launch(), ConnectActivity.class);
        connect.binding.btnLanguage.performClick();
        LanguageActivity language = follow(connect, LanguageActivity.class);
        pick(language, "English");
        // Picking the language already in use gives RESULT_CANCELED. After the result returns, the
        // same connect screen must not be destroyed and must still read in English.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(language).getResultCode());
        returnResult(connect, language);
        settle();
        assertFalse(connect.isDestroyed());
        assertEquals("Disconnected", connect.binding.tvStatus.getText().toString());
    }

    @Test
    public void aNewStartAppliesTheStoredLanguageBeforeAnyScreen() {
        OpenMaxApplication app = (OpenMaxApplication) app();
        chooseLanguage("es");
        // A new process starts in the system language and sets the app up again from what is stored.
        y7.a_2.e = null;
        // Resources must read English before onCreate, so the Spanish read afterwards can only
        // come from the choice stored by chooseLanguage("es").
        new y7.f_2().a(app, Locale.ENGLISH);
        assertEquals("Disconnected", app.getString(R.string.server_disconnect_status));
        app.onCreate();
        assertEquals("Desconectado", app.getString(R.string.server_disconnect_status));
    }
}

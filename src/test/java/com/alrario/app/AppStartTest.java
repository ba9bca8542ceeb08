/*
 * Checks that launching wires things together: the launcher intent resolves to SplashActivity,
 * setup() runs it through create, start and resume, and afterwards injection, the language use
 * cases and the content view are in place.
 */
package com.alrario.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import app.ads.eo;
import app.di.AppComponent;

import com.alrario.app.presenter.ui.OpenMaxApplication;
import com.alrario.app.presenter.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app starts as Android starts it: the manifest's application, then its launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @After
    public void releaseLocaleManager() {
        y7.a_2.e = null;
    }

    @Test
    public void launcherIntentStartsTheInjectedSplash() {
        OpenMaxApplication app = (OpenMaxApplication) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        // The component's languageInteractor provider and the application's languageUseCases must
        // give the same instance.
        assertSame(((AppComponent) app.generatedComponent()).languageInteractor.get(), app.languageUseCases);
        // Starting the app sets this static field, which the @After resets.
        assertNotNull(y7.a_2.e);
        assertTrue(eo.a().e);
        assertTrue(splash.injected);
        ViewGroup content = splash.findViewById(android.R.id.content);
        // The binding's root must be the first child of the content frame, the view the activity
        // set as its content.
        assertSame(splash.binding.getRoot(), content.getChildAt(0));
    }
}

/*
 * Application entry point that first applies the user's stored language and then starts the mobile
 * ads SDK. The language comes from the injected LanguageInteractor. Locale setup builds a store, a
 * delegate and a manager, registers activity and configuration callbacks, applies the resolved
 * locale, and publishes the manager in a static field last. Ads startup runs inside a block
 * synchronized on settingManager.b and proceeds only while flags d and e are both false.
 */
package com.alrario.app.presenter.ui

import android.content.Context
import android.os.RemoteException
import com.alrario.app.di.BaseApplication
import dagger.hilt.android.HiltAndroidApp
import app.ads.bc0
import app.ads.dp
import app.ads.eo
import app.ads.jf0
import app.ads.jp
import app.ads.tl
import app.ads.yx
import com.google.android.gms.dynamic.ObjectWrapper
import java.util.Locale
import java.util.Objects
import javax.inject.Inject
import interactor.LanguageInteractor
import y7.c_2
import y7.d_2
import y7.e_2
import y7.f_2
import z7.b_2

@HiltAndroidApp
class OpenMaxApplication : BaseApplication() {

    @Inject
    lateinit var languageUseCases: LanguageInteractor

    override fun onCreate() {
        // This call must come first, because Hilt injects languageUseCases during super.onCreate.
        // Reading the field earlier would throw UninitializedPropertyAccessException.
        super.onCreate()

        val language = languageUseCases.getCurrentLanguage()
        val locale = Locale(language)

        // Set up the app-wide locale handling with the stored language as default
        val localeStore = b_2(this, locale)
        // This throws IllegalStateException if a manager was already published. The field is only
        // assigned at the end of this block, so the check has to run before any setup.
        check(y7.a_2.e == null) { "Already initialized" }
        val localeDelegate = f_2()
        val localeManager = y7.a_2(localeStore, localeDelegate)
        val activityCallback = y7.b_2(localeManager)
        registerActivityLifecycleCallbacks(d_2(activityCallback))
        val configurationCallback = c_2(localeManager, this)
        registerComponentCallbacks(e_2(configurationCallback))
        val currentLocale = if (localeStore.b()) {
            localeManager.a
        } else {
            localeStore.a()
        }
        localeStore.c(currentLocale)
        localeDelegate.a(this, currentLocale)
        // The manager is published only after the locale has been saved and applied, so the guard
        // above stays passable until setup finishes.
        y7.a_2.e = localeManager

        // Initialize the mobile ads SDK once
        val context: Context? = applicationContext
        val settingManager = eo.a()
        synchronized(settingManager.b) {
            if (!settingManager.d && !settingManager.e) {
                // The flag is set before any work, so a later entry finds d true and skips. It
                // stays true even when the steps below throw.
                settingManager.d = true
                // A null context throws IllegalArgumentException. The RemoteException handler
                // below does not catch it, so it escapes onCreate.
                if (context == null) {
                    throw IllegalArgumentException("Context cannot be null.")
                }
                try {
                    if (jf0.r == null) {
                        jf0.r = jf0(6)
                    }
                    jf0.r.l(context, null)
                    settingManager.c(context)
                    settingManager.c.E0(yx())
                    settingManager.c.b()
                    settingManager.c.h3(null, ObjectWrapper.wrap<Any?>(null))
                    Objects.requireNonNull(settingManager.f)
                    Objects.requireNonNull(settingManager.f)
                    jp.a(context)
                    val flag: dp<Boolean> = jp.i3
                    if (!tl.d.c.a(flag) && !settingManager.b().endsWith("0")) {
                        h.a_2.s("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.")
                        settingManager.g = bc0(settingManager)
                    }
                } catch (e: RemoteException) {
                    // A RemoteException is logged rather than rethrown, so onCreate still
                    // completes.
                    h.a_2.w("MobileAdsSettingManager initialization failed", e)
                }
            }
            return
        }
    }
}

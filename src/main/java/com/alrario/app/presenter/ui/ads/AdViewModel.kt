/*
 * ViewModel that loads and shows banner, interstitial and native ads, and skips every one of them
 * while TunnelInteractor reports an active tunnel. The banner is sized from the screen width,
 * added to the caller's container and then loaded. A single interstitial is cached in
 * interstitialAd. loadInterstitial fills the cache, and showInterstitial consumes it, runs the
 * caller's action from either show callback, and starts the next load.
 */
package com.alrario.app.presenter.ui.ads

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Handler
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModel
import app.ads.NativeAdViewRenderer
import callbacks.NativeAdCallback
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.b_2
import com.alrario.app.R
import dagger.hilt.android.lifecycle.HiltViewModel
import app.ads.j50
import j3.d_2
import j3.e_2
import j3.g_2
import j3.i_2
import javax.inject.Inject
import transition.a_2
import interactor.TunnelInteractor

@HiltViewModel
class AdViewModel @Inject constructor(
    private val tunnelUseCases: TunnelInteractor
) : ViewModel() {

    /**
     * Holds at most one loaded interstitial. Null means none is ready, which also lets
     * loadInterstitial begin a new load.
     */
    private var interstitialAd: a_2? = null

    fun showBanner(activity : Activity, container: LinearLayoutCompat){
        if (tunnelUseCases.isActiveTunnel()) return
        val adId = activity.getString(R.string.admob_unit_id_banner)
        val adView: b_2 = g_2(activity).apply {
            setAdUnitId(adId)
            val displayMetrics = DisplayMetrics()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity.display?.getRealMetrics(displayMetrics)
            } else {
                activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            }
            // Converts the width to dp, truncated. For example, 1080 px at density 2.75 gives 392.
            val adWidth = (displayMetrics.widthPixels / displayMetrics.density).toInt()

            // Anchored adaptive banner size: height depends on width, capped at 15% of the screen height
            val defaultSize = e_2.i
            val handler: Handler = j50.b
            val appResources: Resources? = (activity.applicationContext ?: activity).resources
            val appMetrics = appResources?.displayMetrics
            // Screen height in dp from the application resources, or -1 when the resources,
            // metrics or configuration are missing. A value of -1 selects the fallback size e_2.q.
            val screenHeight = if (appResources != null && appMetrics != null && appResources.configuration != null) {
                Math.round(appMetrics.heightPixels / appMetrics.density)
            } else {
                -1
            }
            val adSize: e_2 = if (screenHeight == -1) {
                e_2.q
            } else {
                // The cap is 90 dp or 15% of the screen height, whichever is smaller. For example,
                // a 640 dp screen gives min(90, 96) = 90.
                val maxHeight = Math.min(90, Math.round(screenHeight * 0.15f))
                // Height is chosen by width band. For 392 dp the last branch gives round(392 / 320
                // * 50) = round(61.25) = 61.
                val height = when {
                    adWidth > 655 -> Math.round(adWidth / 728.0f * 90.0f)
                    adWidth > 632 -> 81
                    adWidth > 526 -> Math.round(adWidth / 468.0f * 60.0f)
                    adWidth > 432 -> 68
                    else -> Math.round(adWidth / 320.0f * 50.0f)
                }
                // The height is clamped between 50 and maxHeight, so 61 with a cap of 90 yields
                // 392 x 61. Because max is applied last, 50 wins even when maxHeight is below 50.
                e_2(adWidth, Math.max(Math.min(height, maxHeight), 50))
            }
            adSize.d = true
            setAdSize(adSize)
        }
        container.addView(adView)
        val adRequest = d_2(d_2.a_2())
        adView.a(adRequest)
    }

    fun loadInterstitial(activity: Activity) {
        if (tunnelUseCases.isActiveTunnel()) return
        // Returns early while an ad is cached, so repeated calls never replace a ready
        // interstitial.
        if (interstitialAd != null) return
        val adRequest = d_2(d_2.a_2())
        val adId = activity.getString(R.string.admob_unit_id_interstitial)
        a_2.a(activity, adId, adRequest, object : r3.b_2() {
            override fun b(ad: Any) {
                // Caches the loaded ad for showInterstitial. No other callback of this listener is
                // overridden here.
                interstitialAd = ad as a_2
            }

        })
    }

    fun showInterstitial(activity: Activity, action: () -> Unit) {
        // With a tunnel active or nothing cached, the action runs immediately and no ad is shown.
        if (tunnelUseCases.isActiveTunnel() || interstitialAd == null) return action()
        interstitialAd?.b(object : i_2() {
            override fun a() {
                // Both callbacks clear the cache before running the action and reloading, so
                // loadInterstitial's null check lets the reload proceed.
                interstitialAd = null
                action()
                loadInterstitial(activity)
            }

            override fun b(adError: j3.a_2) {
                interstitialAd = null
                action()
                loadInterstitial(activity)
            }
        })
        interstitialAd?.d(activity)
    }

    fun showNative(context: Context, containerAd: ViewGroup, container: View) {
        // No ads while a tunnel is active; the loaded ad is rendered into containerAd.
        if (tunnelUseCases.isActiveTunnel()) return
        val adId = context.getString(R.string.admob_unit_id_native)
        val renderer = NativeAdViewRenderer(NativeAdCallback(context, containerAd, this, container))
        // A new renderer and AdLoader are built on every call, so each call issues a fresh native
        // ad request.
        AdLoader(context, adId, renderer).loadAd(d_2(d_2.a_2()))
    }
}

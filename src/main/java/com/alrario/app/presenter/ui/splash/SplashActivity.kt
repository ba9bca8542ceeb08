/*
 * Starts the app by inflating the splash layout, registering a launcher for another screen's
 * result and playing the logo animation. The launcher is kept in contractLanguage for later
 * launches. Its result goes to a SplashEventObserver built with this activity and 0.
 */
package com.alrario.app.presenter.ui.splash

import android.content.Intent
import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.alrario.app.R
import databinding.SplashBinding
import splash.InjectableActivity
import splash.SplashAnimationListener
import splash.SplashEventObserver

/** The launcher screen: plays the logo animation, then SplashAnimationListener attaches the view model. */
class SplashActivity : InjectableActivity() {
    lateinit var binding: SplashBinding
    lateinit var splashViewModel: SplashViewModel
    lateinit var contractLanguage: ActivityResultLauncher<Intent>

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The launcher must be registered in onCreate, before the activity is started, because
        // registering later throws.
        contractLanguage = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), SplashEventObserver(this, 0) as ActivityResultCallback<ActivityResult>
        )
        val animation = AnimationUtils.loadAnimation(this, R.anim.splash_logo)
        // The listener is set before the animation starts so none of its callbacks are missed.
        animation.setAnimationListener(SplashAnimationListener(this))
        binding.ivLogo.startAnimation(animation)
    }
}

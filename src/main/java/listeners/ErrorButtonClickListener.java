/*
 * Retries the splash screen's loading. A click reads the activity's view model at that moment and
 * calls load, which checks the language again and registers again.
 */
package listeners;

import android.view.View;

import com.alrario.app.presenter.ui.splash.SplashActivity;
import com.alrario.app.presenter.ui.splash.SplashViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * The splash error panel's button: loads again.
 */
public final class ErrorButtonClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public ErrorButtonClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SplashViewModel splashViewModel = activity.splashViewModel;
        // Clicking before splashViewModel is set throws UninitializedPropertyAccessException, the
        // same failure Kotlin raises when an unset lateinit is read.
        if (splashViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("splashViewModel");
            throw null;
        }
        splashViewModel.load();
    }
}

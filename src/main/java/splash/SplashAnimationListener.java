/*
 * Drives the splash screen around its animation. When the animation starts, it hides the progress
 * bar and the error panel. When it ends, it obtains SplashViewModel and subscribes the activity to
 * four streams, each with a SplashEventObserver. The observer's requestType picks its handler: 0
 * for openLanguage, 1 for loading, 2 for error and 3 for openConnect. The subscriptions are tied
 * to the activity as lifecycle owner, so they only exist after the animation has finished.
 */
package splash;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alrario.app.presenter.ui.splash.SplashActivity;
import com.alrario.app.presenter.ui.splash.SplashViewModel;

import databinding.SplashBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SplashAnimationListener implements Animation.AnimationListener {
    public final SplashActivity activity;

    public SplashAnimationListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        SplashActivity activity = this.activity;
        // The provider is scoped to the activity, so the activity gets its own SplashViewModel. It
        // is stored on the activity because SplashEventObserver.onActivityResult reads it from
        // there later.
        ViewModel viewModel = new ViewModelProvider(activity).get(SplashViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this)[\u2026ashViewModel::class.java]");
        activity.splashViewModel = (SplashViewModel) viewModel;
        SplashViewModel splashViewModel = activity.splashViewModel;
        // The field was just assigned a value that passed the non-null check, so this first read
        // has no guard.
        splashViewModel.openLanguage.observe(activity, new SplashEventObserver(activity,0));
        SplashViewModel splashViewModel2 = activity.splashViewModel;
        // Each later read checks the field again. A null value raises
        // UninitializedPropertyAccessException, and throw null follows in case that call returns.
        if (splashViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("splashViewModel");
            throw null;
        }
        // This is the loading stream, and requestType 1 toggles the progress bar with its Boolean
        // values.
        splashViewModel2.loading.observe(activity, new SplashEventObserver(activity, 1));
        SplashViewModel splashViewModel3 = activity.splashViewModel;
        if (splashViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("splashViewModel");
            throw null;
        }
        splashViewModel3.error.observe(activity, new SplashEventObserver(activity,2));
        SplashViewModel splashViewModel4 = activity.splashViewModel;
        if (splashViewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("splashViewModel");
            throw null;
        }
        // requestType 3 reaches the default branch of onChanged, which opens ConnectActivity.
        splashViewModel4.openConnect.observe(activity, new SplashEventObserver(this.activity,3));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        SplashBinding binding = this.activity.binding;
        // Both views are hidden before the animation plays. A null binding at either read throws
        // UninitializedPropertyAccessException naming "binding".
        if (binding != null) {
            ProgressBar progressBar = (ProgressBar) binding.pbLoad;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.pbLoad");
            progressBar.setVisibility(View.GONE);
            SplashBinding binding2 = this.activity.binding;
            if (binding2 != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) binding2.containerError;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.containerError");
                constraintLayout.setVisibility(View.GONE);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}

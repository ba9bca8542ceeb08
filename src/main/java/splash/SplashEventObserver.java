/*
 * Serves as both a LiveData observer and an activity-result callback for the splash screen, with
 * requestType choosing what onChanged does. Type 0 launches LanguageActivity through the
 * contractLanguage launcher when the value is true. Type 1 shows or hides the progress bar, and
 * type 2 shows the error panel with its message and attaches a click listener. Any other type
 * opens ConnectActivity and finishes the splash when the value is true. onActivityResult reloads
 * through the view model on RESULT_OK and otherwise finishes the activity.
 */
package splash;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.alrario.app.presenter.ui.connect.ConnectActivity;
import com.alrario.app.presenter.ui.language.LanguageActivity;
import com.alrario.app.presenter.ui.splash.SplashActivity;
import com.alrario.app.presenter.ui.splash.SplashViewModel;

import java.util.Objects;

import databinding.SplashBinding;
import listeners.ErrorButtonClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class SplashEventObserver implements Observer, ActivityResultCallback {
    /**
     * Selects the onChanged branch. Every value other than 0, 1 and 2 goes to the ConnectActivity
     * branch.
     */
    public final int requestType;
    public final SplashActivity activity;

    public SplashEventObserver(SplashActivity activity, int requestType) {
        this.requestType = requestType;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        switch (this.requestType) {
            case 0:
                SplashActivity activity = this.activity;
                // A null value makes this unboxing throw NullPointerException. A false value does
                // nothing and simply returns.
                boolean bool = (Boolean) value;
                Objects.requireNonNull(activity);
                if (bool) {
                    ActivityResultLauncher<Intent> launcher = activity.contractLanguage;
                    // If the launcher is unset, Intrinsics throws. If that returns, throw null
                    // raises NullPointerException.
                    if (launcher != null) {
                        launcher.launch(new Intent(activity, LanguageActivity.class), null);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("contractLanguage");
                        throw null;
                    }
                }
                return;
            case 1:
                SplashActivity activity2 = this.activity;
                boolean bool2 = (Boolean) value;
                SplashBinding binding = activity2.binding;
                if (binding != null) {
                    ProgressBar progressBar = (ProgressBar) binding.pbLoad;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "binding.pbLoad");
                    // True shows the spinner. False uses GONE, which takes it out of the layout
                    // instead of just hiding it.
                    progressBar.setVisibility(bool2 ? View.VISIBLE : View.GONE);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                SplashActivity activity3 = this.activity;
                String str = (String) value;
                SplashBinding binding2 = activity3.binding;
                if (binding2 != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) binding2.containerError;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.containerError");
                    // The panel is visible only for a non-empty message: "" gives GONE and
                    // "Timeout" gives VISIBLE. A null message throws NullPointerException at
                    // length().
                    constraintLayout.setVisibility(str.length() > 0 ? View.VISIBLE : View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SplashBinding binding3 = activity3.binding;
                if (binding3 != null) {
                    ((MaterialTextView) binding3.tvError).setText(str);
                    // The text and listener are set even for an empty message, so the hidden panel
                    // still holds the latest text and a new listener.
                    SplashBinding binding4 = activity3.binding;
                    if (binding4 != null) {
                        ((MaterialButton) binding4.btnError).setOnClickListener(new ErrorButtonClickListener(activity3));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                SplashActivity activity4 = this.activity;
                // A null value throws NullPointerException on unboxing, the same as in branches 0
                // and 1.
                boolean bool3 = (Boolean) value;
                Objects.requireNonNull(activity4);
                if (bool3) {
                    // The splash is finished right after starting ConnectActivity, so it is
                    // removed from the back stack.
                    activity4.startActivity(new Intent(activity4, ConnectActivity.class));
                    activity4.finish();
                    return;
                }
                return;
        }
    }

    @Override
    public void onActivityResult(Object result) {
        SplashActivity activity = this.activity;
        ActivityResult activityResult = (ActivityResult) result;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Any result code other than RESULT_OK, including a cancelled result, closes the splash
        // instead of reloading.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            SplashViewModel splashViewModel = activity.splashViewModel;
            if (splashViewModel != null) {
                // A successful result starts loading again, and its outcome arrives through the
                // streams subscribed in SplashAnimationListener.
                splashViewModel.load();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("splashViewModel");
                throw null;
            }
        }
        activity.finish();
    }
}

/*
 * Injects the splash activity's dependencies when its context becomes available, at most once per
 * activity.
 */
package splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.alrario.app.presenter.ui.splash.SplashActivity;

public class SplashActivityInjector implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public SplashActivityInjector(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        InjectableActivity activity = this.activity;
        // The flag is set before injecting. If the activity is not a SplashActivity, the cast
        // throws ClassCastException.
        if(!activity.injected) {
            activity.injected = true;
            ((SplashInjectionTarget) activity.generatedComponent()).injectSplashActivity((SplashActivity) activity);
        }
    }
}

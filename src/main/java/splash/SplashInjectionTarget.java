/*
 * Component contract that SplashActivityInjector casts the generated component to in order to
 * inject the splash activity.
 */
package splash;

import com.alrario.app.presenter.ui.splash.SplashActivity;

public interface SplashInjectionTarget {
    void injectSplashActivity(SplashActivity activity);
}

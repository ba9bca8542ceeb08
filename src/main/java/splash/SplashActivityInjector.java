package splash;

import android.content.Context;

import com.alrario.app.presenter.ui.splash.SplashActivity;

public class SplashActivityInjector implements b.b_2 {
    public final InjectableActivity activity;

    public SplashActivityInjector(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Context context) {
        InjectableActivity activity = this.activity;
        // The flag makes injection run once, even if this callback fires again.
        if(!activity.injected) {
            activity.injected = true;
            ((SplashInjectionTarget) activity.f()).injectSplashActivity((SplashActivity) activity);
        }
    }
}

package splash;

import androidx.lifecycle.ViewModelProvider;

import e.h_2;

public abstract class InjectableActivity extends h_2 implements f8.b_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by SplashActivityInjector before it injects, so a second call does nothing.
     */
    public boolean injected = false;

    public InjectableActivity() {
        n(new SplashActivityInjector(this));
    }

    // Creates the component manager once, with double-checked locking
    @Override
    public final Object f() {
        // The field is volatile, so the unlocked first read sees only a fully constructed manager.
        if (componentManager == null) {
            synchronized (this.componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.f();
    }

    @Override
    public ViewModelProvider.Factory j() {
        return d8.a_2.a(this, super.j());
    }
}

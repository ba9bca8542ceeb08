package language;

import androidx.lifecycle.a0_2;

import appcompat.CompatActivity;

import components.ComponentManager;

import viewmodels.ViewModelFactories;

public abstract class GeneratedComponentActivity extends CompatActivity implements ComponentManager {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully constructed manager,
     * never a partly built one.
     */
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public GeneratedComponentActivity() {
        // Registered in the constructor so that injection happens on the first context-available
        // event.
        addContextAvailableListener(new LanguageActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager with double-checked locking.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.f();
    }

    @Override
    public a0_2.b_2 getDefaultViewModelProviderFactory() {
        // Wraps the default factory, which is still used by whatever the activity factory doesn't
        // handle.
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

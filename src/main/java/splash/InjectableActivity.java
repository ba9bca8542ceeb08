/*
 * Base activity that wires in Hilt injection. Its constructor registers a listener that runs the
 * injection once the context is available. generatedComponent() builds the
 * ActivityComponentManager on first use, and both that listener and the view-model factory rely on
 * it.
 */
package splash;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Marked volatile so the unlocked null check in generatedComponent() sees a fully constructed
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * SplashActivityInjector sets this flag so that injection runs at most once.
     */
    public boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new SplashActivityInjector(this));
    }

    // Creates the component manager once, with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (this.componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory so that Hilt can supply view models, and uses the
        // superclass factory as the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

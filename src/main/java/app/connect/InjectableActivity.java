/*
 * Base activity that sets up dependency injection. Its constructor registers a
 * ContextInjectionListener, so injection runs when the context becomes available.
 * generatedComponent lazily builds one ActivityComponentManager shared by all later calls, and the
 * default ViewModel factory is wrapped by DefaultViewModelFactories.
 */
package app.connect;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity extends androidx.appcompat.app.AppCompatActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public InjectableActivity() {
        super();
        this.componentLock = new Object();
        injected = false;
        // Registering in the constructor puts the listener in place before the activity gets its
        // context.
        addOnContextAvailableListener(new ContextInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes a manager set by one thread visible to
        // others, and the locked second check stops two threads from each creating one.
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

package heartbeat;

import android.content.Context;

import com.google.firebase.inject.Provider;

/**
 * Supplies the HeartbeatStore for a context; HeartbeatService asks it once, through a Lazy.
 */
public final class HeartbeatStoreProvider implements Provider<HeartbeatStore> {
    private final Context context;

    public HeartbeatStoreProvider(Context context) {
        this.context = context;
    }

    @Override
    public HeartbeatStore get() {
        return new HeartbeatStore(context);
    }
}

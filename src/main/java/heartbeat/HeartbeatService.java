/*
 * Decides whether a heartbeat is due for a given key and for the global "fire-global" key, and
 * folds both answers into one integer code. The store is reached only through a Provider, so each
 * check calls get() on it. The caller supplies the key, and the current time is read inside the
 * method.
 */
package heartbeat;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import com.google.firebase.components.Lazy;
import com.google.firebase.inject.Provider;

public class HeartbeatService implements HeartbeatProvider {
    public static final int NONE;
    public Provider<HeartbeatStore> heartbeatStore;

    static {
        NONE = 0;
    }

    public HeartbeatService(Context applicationContext, Set<HeartbeatConsumer> heartbeat) {
        // Wrapping the store in Lazy defers running HeartbeatStoreProvider until the first get().
        // Later gets then return that same store.
        Lazy<HeartbeatStore> storeProvider = new Lazy<>(new HeartbeatStoreProvider(applicationContext));
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), HeartbeatThreadFactory.INSTANCE);
        this.heartbeatStore = storeProvider;
    }

    // 4: tag and global heartbeat due, 3: only global, 2: only tag, 1: none
    @Override
    public int getHeartbeatCode(String currentTime) {
        boolean tagDue;
        boolean globalDue;
        HeartbeatStore store;
        // A single timestamp is taken so that both checks compare against the same instant.
        long currentTimeMillis = System.currentTimeMillis();
        // The currentTime argument is passed as the key to shouldSend, next to the real
        // millisecond timestamp.
        tagDue = this.heartbeatStore.get().shouldSend(currentTime, currentTimeMillis);
        store = this.heartbeatStore.get();
        // The global check runs while holding the store's monitor.
        synchronized (store) {
            globalDue = store.shouldSend("fire-global", currentTimeMillis);
        }
        if (tagDue && globalDue) {
            return 4;
        }
        if (globalDue) {
            return 3;
        }
        if (tagDue) {
            return 2;
        }
        return 1;
    }
}

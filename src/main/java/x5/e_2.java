// The app's own supplier of a HeartbeatStore for a context, in the package the heartbeat code names.
package x5;

import android.content.Context;

import heartbeat.HeartbeatStore;
import s6.b_2;

public final class e_2 implements b_2<HeartbeatStore> {
    private final Context context;

    public e_2(Context context) {
        this.context = context;
    }

    @Override
    public HeartbeatStore get() {
        return new HeartbeatStore(context);
    }
}

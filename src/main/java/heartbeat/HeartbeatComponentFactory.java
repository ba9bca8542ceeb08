package heartbeat;

import android.content.Context;

import x5.d_2;
import x5.f_2;
import x5.w_2;

public final class HeartbeatComponentFactory implements f_2 {
    public static final HeartbeatComponentFactory INSTANCE = new HeartbeatComponentFactory();

    @Override
    public final Object a(d_2 container) {
        // Assumes the container is a w_2; any other type throws ClassCastException.
        w_2 restrictedContainer = (w_2) container;
        return new HeartbeatService(restrictedContainer.a(Context.class), restrictedContainer.b(HeartbeatConsumer.class));
    }

}

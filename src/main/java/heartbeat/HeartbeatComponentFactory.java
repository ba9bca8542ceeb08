/*
 * Builds a HeartbeatService from a Firebase component container, passing it the container's
 * Context and its set of HeartbeatConsumer instances, and exposes one shared factory as INSTANCE.
 */
package heartbeat;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class HeartbeatComponentFactory implements ComponentFactory<HeartbeatService> {
    public static final HeartbeatComponentFactory INSTANCE = new HeartbeatComponentFactory();

    @Override
    public final HeartbeatService create(ComponentContainer container) {
        return new HeartbeatService(container.get(Context.class), container.setOf(HeartbeatConsumer.class));
    }

}

/*
 * Names every thread it creates heartbeat-information-executor, which makes heartbeat work easy to
 * spot in thread dumps. It keeps no state, so one INSTANCE serves all callers.
 */
package heartbeat;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the heartbeat executor's thread.
 */
public final class HeartbeatThreadFactory implements ThreadFactory {
    public static final HeartbeatThreadFactory INSTANCE = new HeartbeatThreadFactory();

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "heartbeat-information-executor");
    }
}

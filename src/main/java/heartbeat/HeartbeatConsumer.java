package heartbeat;

/**
 * A component that takes heartbeats; HeartbeatService is given the set of them.
 */
public interface HeartbeatConsumer {
}

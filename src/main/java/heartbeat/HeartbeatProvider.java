package heartbeat;

public interface HeartbeatProvider {
    /** 4: tag and global heartbeat due, 3: only global, 2: only tag, 1: none. */
    int getHeartbeatCode(String tag);
}

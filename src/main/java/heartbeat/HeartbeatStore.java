package heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps, per key, the last day (UTC, counted from the epoch) a heartbeat was sent, so that a key is
 * due once a day.
 */
public class HeartbeatStore {
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private final SharedPreferences preferences;

    public HeartbeatStore(Context context) {
        preferences = context.getSharedPreferences("HeartbeatStore", Context.MODE_PRIVATE);
    }

    /** True when key was not sent on the day of millis; that day is then stored as sent. */
    public synchronized boolean shouldSend(String key, long millis) {
        long day = millis / DAY_MILLIS;
        if (preferences.getLong(key, -1L) == day) {
            return false;
        }
        preferences.edit().putLong(key, day).apply();
        return true;
    }
}

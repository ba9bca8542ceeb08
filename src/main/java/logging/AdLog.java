package logging;

import android.util.Log;

/**
 * Log of the ads code.
 */
public final class AdLog {
    private AdLog() {
    }

    public static void log(String message) {
        Log.w("Ads", message);
    }
}

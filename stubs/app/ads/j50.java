package app.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stands in for Google Mobile Ads' main-thread handler.
 */
public final class j50 {
    public static final Handler b = new Handler(Looper.getMainLooper());

    private j50() {
    }
}

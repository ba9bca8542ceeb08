package app.ads;

import logging.AdLog;

/**
 * Turns a failed load into an empty (null) result, logging the failure.
 */
public final class ErrorFallback implements com.google.android.gms.internal.ads.r0_2 {
    public static final ErrorFallback INSTANCE = new ErrorFallback();

    @Override
    public Object apply(Object error) {
        AdLog.log("Failed to load: " + error);
        return null;
    }
}

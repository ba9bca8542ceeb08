package app.ads;

import android.content.Context;

/**
 * Stands in for Google Mobile Ads' per-process client of the given version: keeps the
 * application context.
 */
public final class jf0 {
    public static jf0 r;

    public final int version;
    public Context context;

    public jf0(int version) {
        this.version = version;
    }

    public void l(Context context, String appId) {
        this.context = context.getApplicationContext();
    }
}

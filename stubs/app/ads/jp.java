package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stands in for Google Mobile Ads' flags: a(context) loads the stored flag values, a(flag) reads
 * one (its default when none is stored).
 */
public final class jp {
    /** Start-up functionality available. */
    public static final dp<Boolean> i3 = new dp<>("gads:init:available", true);

    private static SharedPreferences values;

    public static void a(Context context) {
        values = context.getSharedPreferences("ads_flags", Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    public <T> T a(dp<T> flag) {
        Object value = values.getAll().get(flag.key);
        return value != null ? (T) value : flag.defaultValue;
    }
}

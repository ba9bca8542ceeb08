// Stand-in for Google Mobile Ads' client logger: hands on to android.util.Log.
package h;

import android.util.Log;

public final class a_2 {
    private static final String TAG = "Ads";

    private a_2() {
    }

    public static void s(String message) {
        Log.i(TAG, message);
    }

    public static void w(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}

// Stands in for okhttp3.internal.Util as AppComponent (case 17) names it: hands on to OkHttp 3.14.
package httputil;

import java.util.concurrent.TimeUnit;

public final class Util {
    /** A timeout in milliseconds; rejects negative, too large or too small values. */
    public static int checkDuration(String name, long duration, TimeUnit unit) {
        return okhttp3.internal.Util.checkDuration(name, duration, unit);
    }
}

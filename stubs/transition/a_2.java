// Stand-in for Google Mobile Ads' InterstitialAd: a load succeeds with an ad built from the
// request; showing it ends in the dismissed callback, posted on the main looper.
package transition;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import j3.d_2;
import j3.i_2;

public final class a_2 {
    public final String adUnitId;
    public final d_2 request;
    private i_2 callback;

    private a_2(String adUnitId, d_2 request) {
        this.adUnitId = adUnitId;
        this.request = request;
    }

    public static void a(Context context, String adUnitId, d_2 request, r3.b_2 loadCallback) {
        loadCallback.b(new a_2(adUnitId, request));
    }

    public void b(i_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        new Handler(Looper.getMainLooper()).post(callback::a);
    }
}

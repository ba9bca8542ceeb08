// Stand-in for Google Mobile Ads' AdView (the banner view).
package j3;

import android.content.Context;

public final class g_2 extends com.google.android.gms.ads.b_2 {
    public g_2(Context context) {
        super(context);
    }
}

// Stand-in for Google Mobile Ads' AdLoader of native ads: a load succeeds with an ad built from
// the ad unit and the request, handed to the listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import app.ads.NativeAdImage;
import app.ads.NativeAdListenerStub;
import app.ads.RemoteNativeAd;
import j3.d_2;

public final class AdLoader {
    private final String adUnitId;
    private final NativeAdListenerStub listener;

    public AdLoader(Context context, String adUnitId, NativeAdListenerStub listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void loadAd(d_2 request) {
        listener.onAdLoaded(new RemoteNativeAd("Test ad", "Native test ad " + adUnitId,
                new NativeAdImage(new ColorDrawable(0xFF4285F4)), "Open"));
    }
}

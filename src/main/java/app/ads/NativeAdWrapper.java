package app.ads;

/**
 * The native ad handed to the app's views, over the loaded assets.
 */
public final class NativeAdWrapper extends v3.c_2 {
    public final RemoteNativeAd remoteAd;
    public final NativeAdImage icon;

    public NativeAdWrapper(RemoteNativeAd remoteAd) {
        this.remoteAd = remoteAd;
        this.icon = remoteAd.icon;
    }

    public String headline() {
        return remoteAd.headline;
    }

    public String body() {
        return remoteAd.body;
    }

    public String callToAction() {
        return remoteAd.callToAction;
    }
}

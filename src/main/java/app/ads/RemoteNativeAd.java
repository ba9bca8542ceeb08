package app.ads;

/**
 * The assets of a loaded native ad as the ad loader delivers them; any of them may be null.
 */
public final class RemoteNativeAd {
    public final String headline;
    public final String body;
    public final NativeAdImage icon;
    public final String callToAction;

    public RemoteNativeAd(String headline, String body, NativeAdImage icon, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.icon = icon;
        this.callToAction = callToAction;
    }
}

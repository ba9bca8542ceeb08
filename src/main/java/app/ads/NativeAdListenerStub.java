package app.ads;

/**
 * Receives a loaded native ad from the ad loader (in the SDK, the listener's binder stub).
 */
public abstract class NativeAdListenerStub {
    public abstract void onAdLoaded(RemoteNativeAd remoteAd);
}

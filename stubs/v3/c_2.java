// Stand-in for Google Mobile Ads' NativeAd and its OnNativeAdLoadedListener (c_3).
package v3;

public abstract class c_2 {
    public interface c_3 {
    }
}

// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback.
package r3;

public abstract class b_2 {
    /** Called with the loaded ad. */
    public abstract void b(Object ad);
}

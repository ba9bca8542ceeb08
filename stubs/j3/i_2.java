// Stand-in for Google Mobile Ads' FullScreenContentCallback.
package j3;

public abstract class i_2 {
    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void b(a_2 adError) {
    }
}

package app.ads;

/**
 * Stands in for Google Mobile Ads' adapter-initialization listener: logs the completed start-up.
 */
public final class yx {
    public void a() {
        h.a_2.s("Mobile ads initialized");
    }
}

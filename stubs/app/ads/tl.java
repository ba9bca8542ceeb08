package app.ads;

/**
 * Stands in for Google Mobile Ads' client singleton (d) holding the flag reader (c).
 */
public final class tl {
    public static final tl d = new tl();

    public final jp c = new jp();
}

// Stand-in for Google Mobile Ads' AdRequest and its Builder.
package j3;

public final class d_2 {
    public d_2(a_2 builder) {
    }

    public static final class a_2 {
    }
}

// Stand-in for Google Mobile Ads' AdSize: a banner size in dp.
package j3;

public final class e_2 {
    /** The standard 320x50 banner. */
    public static final e_2 i = new e_2(320, 50);
    /** The invalid size, given when no size can be computed. */
    public static final e_2 q = new e_2(0, 0);

    private final int width;
    private final int height;
    /** Set for an anchored adaptive banner. */
    public boolean d;

    public e_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}

package app.ads;

import android.graphics.drawable.Drawable;

/**
 * An image asset of a native ad.
 */
public final class NativeAdImage {
    public final Drawable drawable;

    public NativeAdImage(Drawable drawable) {
        this.drawable = drawable;
    }
}

/*
 * Holds the views of a native ad layout as fields that the constructor sets once, with the
 * NativeAdView as root. There is no inflate method, so the caller finds the views and passes them
 * in.
 */
package common;

import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of R.layout.layout_native.
 */
public final class NativeAdBinding implements ViewBinding {
    public final NativeAdView root;
    public final MaterialButton btnAction;
    public final ShapeableImageView ivLogo;
    public final MaterialTextView tvAttribution;
    public final MaterialTextView tvBody;
    public final MaterialTextView tvTitle;

    public NativeAdBinding(NativeAdView root, MaterialButton btnAction, ShapeableImageView ivLogo,
            MaterialTextView tvAttribution, MaterialTextView tvBody, MaterialTextView tvTitle) {
        this.root = root;
        this.btnAction = btnAction;
        this.ivLogo = ivLogo;
        this.tvAttribution = tvAttribution;
        this.tvBody = tvBody;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the NativeAdView type rather than View, so callers get the ad view's own methods
     * without a cast.
     */
    @Override
    public NativeAdView getRoot() {
        return root;
    }
}

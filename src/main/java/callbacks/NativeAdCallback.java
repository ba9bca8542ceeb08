/*
 * Keeps the context, the ad container, the AdViewModel and the outer container view as final
 * fields for the code that shows the loaded native ad. The constructor only stores them.
 */
package callbacks;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alrario.app.presenter.ui.ads.AdViewModel;

/**
 * Listener of AdViewModel.showNative: what NativeAdViewRenderer needs to show the loaded ad.
 */
public final class NativeAdCallback implements v3.c_2.c_3 {
    public final Context context;
    public final ViewGroup containerAd;
    public final AdViewModel viewModel;
    public final View container;

    public NativeAdCallback(Context context, ViewGroup containerAd, AdViewModel viewModel, View container) {
        this.context = context;
        this.containerAd = containerAd;
        this.viewModel = viewModel;
        this.container = container;
    }
}

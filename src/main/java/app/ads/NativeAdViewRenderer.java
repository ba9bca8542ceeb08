/*
 * Listener that, when a remote native ad loads, wraps it and inflates a native-ad layout into the
 * ad container. It binds headline, body, icon and call-to-action to their views, then reveals the
 * outer container. Context, containers and view model all come from the source object, which must
 * be a NativeAdCallback. The layout lookup checks the five required child views in a fixed order
 * and fails fast, naming the first missing ID.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import callbacks.NativeAdCallback;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.alrario.app.R;
import com.alrario.app.presenter.ui.ads.AdViewModel;
import common.NativeAdBinding;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdViewRenderer extends NativeAdListenerStub {
    /**
     * Cast to NativeAdCallback on every load, so any other implementation makes onAdLoaded throw
     * ClassCastException.
     */
    public final v3.c_2.c_3 source;

    public NativeAdViewRenderer(v3.c_2.c_3 source) {
        this.source = source;
    }

    @Override
    public final void onAdLoaded(RemoteNativeAd remoteAd) {
        v3.c_2.c_3 source = this.source;
        NativeAdWrapper nativeAd = new NativeAdWrapper(remoteAd);
        NativeAdCallback callback = (NativeAdCallback) source;
        Context context = callback.context;
        ViewGroup containerAd = callback.containerAd;
        AdViewModel viewModel = callback.viewModel;
        View container = callback.container;
        // Each captured field and the wrapper is null-checked before inflation; a null one throws
        // NullPointerException and nothing is shown.
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(containerAd, "$containerAd");
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(container, "$container");
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        // containerAd supplies layout params only; with attachToRoot false the view joins the
        // container at the end, after every lookup and binding has succeeded.
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_native, containerAd, false);
        // missingId is set to each view's ID just before that view is looked up, so a null lookup
        // leaves it naming the culprit. Example: btnAction and ivLogo found, tvAttribution null,
        // so missingId is R.id.tvAttribution.
        int missingId = R.id.btnAction;
        MaterialButton btnAction = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnAction);
        if (btnAction != null) {
            missingId = R.id.ivLogo;
            ShapeableImageView ivLogo = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.ivLogo);
            if (ivLogo != null) {
                missingId = R.id.tvAttribution;
                MaterialTextView tvAttribution = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvAttribution);
                if (tvAttribution != null) {
                    missingId = R.id.tvBody;
                    MaterialTextView tvBody = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvBody);
                    if (tvBody != null) {
                        missingId = R.id.tvTitle;
                        MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                        if (tvTitle != null) {
                            // The inflated root must itself be a NativeAdView or this cast throws;
                            // tvAttribution must exist but is left as inflated.
                            NativeAdBinding binding = new NativeAdBinding((NativeAdView) rootView, btnAction, ivLogo, tvAttribution, tvBody, tvTitle);
                            MaterialTextView titleView = (MaterialTextView) binding.tvTitle;
                            Intrinsics.checkNotNullExpressionValue(titleView, "binding.tvTitle");
                            // Each asset follows the same rule. Its view is VISIBLE when the
                            // asset exists and GONE when it is null. The view is registered on
                            // the root and filled only when the asset exists.
                            boolean hasTitle = nativeAd.headline() != null;
                            Intrinsics.checkNotNullParameter(titleView, "<this>");
                            titleView.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
                            // Registering the view as the headline asset happens only when a
                            // headline exists; otherwise the view stays hidden and unregistered.
                            if (nativeAd.headline() != null) {
                                ((NativeAdView) binding.root).setHeadlineView((MaterialTextView) binding.tvTitle);
                                ((MaterialTextView) binding.tvTitle).setText(nativeAd.headline());
                            }
                            MaterialTextView bodyView = (MaterialTextView) binding.tvBody;
                            Intrinsics.checkNotNullExpressionValue(bodyView, "binding.tvBody");
                            boolean hasBody = nativeAd.body() != null;
                            Intrinsics.checkNotNullParameter(bodyView, "<this>");
                            bodyView.setVisibility(hasBody ? View.VISIBLE : View.GONE);
                            if (nativeAd.body() != null) {
                                ((NativeAdView) binding.root).setBodyView((MaterialTextView) binding.tvBody);
                                ((MaterialTextView) binding.tvBody).setText(nativeAd.body());
                            }
                            ShapeableImageView logoView = (ShapeableImageView) binding.ivLogo;
                            Intrinsics.checkNotNullExpressionValue(logoView, "binding.ivLogo");
                            // Unlike the other assets, the icon is read from a field rather than a
                            // method, and its image comes from NativeAdImage.drawable.
                            boolean hasIcon = nativeAd.icon != null;
                            Intrinsics.checkNotNullParameter(logoView, "<this>");
                            logoView.setVisibility(hasIcon ? View.VISIBLE : View.GONE);
                            if (nativeAd.icon != null) {
                                ((NativeAdView) binding.root).setIconView((ShapeableImageView) binding.ivLogo);
                                AppCompatImageView iconView = (ShapeableImageView) binding.ivLogo;
                                NativeAdImage icon = nativeAd.icon;
                                // A null icon here would clear the image instead of throwing.
                                iconView.setImageDrawable(icon == null ? null : icon.drawable);
                            }
                            MaterialButton actionButton = (MaterialButton) binding.btnAction;
                            Intrinsics.checkNotNullExpressionValue(actionButton, "binding.btnAction");
                            boolean hasAction = nativeAd.callToAction() != null;
                            Intrinsics.checkNotNullParameter(actionButton, "<this>");
                            actionButton.setVisibility(hasAction ? View.VISIBLE : View.GONE);
                            // The button is registered and labelled only with call-to-action text;
                            // without it the button is GONE and unregistered.
                            if (nativeAd.callToAction() != null) {
                                ((NativeAdView) binding.root).setCallToActionView((MaterialButton) binding.btnAction);
                                ((MaterialButton) binding.btnAction).setText(nativeAd.callToAction());
                            }
                            ((NativeAdView) binding.root).setNativeAd(nativeAd);
                            // Old children are removed first so a repeated load replaces the shown
                            // ad instead of stacking a second one; the root is added after
                            // setNativeAd has linked it to the ad.
                            containerAd.removeAllViews();
                            containerAd.addView((NativeAdView) binding.root);
                            Intrinsics.checkNotNullParameter(container, "<this>");
                            // The outer container is revealed only on this success path; when a
                            // view is missing its visibility is left as it was.
                            container.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName turns missingId into its full resource
        // name for the exception message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

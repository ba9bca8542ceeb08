/*
 * Tests the ad view model directly, over a tunnel repository whose connect and disconnect return
 * null and whose isActiveTunnel returns false. One test sets the screen qualifiers, builds an
 * activity, and reads the size of the banner placed in a container. The other renders a native ad
 * that has only a title and checks the views of the missing parts.
 */
package com.alrario.app.presenter.ui.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import app.ads.NativeAdViewRenderer;
import app.ads.RemoteNativeAd;
import callbacks.NativeAdCallback;
import com.alrario.app.R;
import com.alrario.app.domain.models.Response;
import interactor.TunnelInteractor;
import j3.e_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import repository.TunnelRepository;

@RunWith(RobolectricTestRunner.class)
public class AdViewModelTest {
    @After
    public void releaseLocaleManager() {
        y7.a_2.e = null;
    }

    private final AdViewModel viewModel = new AdViewModel(new TunnelInteractor(new TunnelRepository() {
        public Object connect(String id, Continuation<? super Response<Unit>> c) {
            return null;
        }

        public Object disconnect(Continuation<? super Response<Unit>> c) {
            return null;
        }

        public boolean isActiveTunnel() {
            return false;
        }
    }));

    /**
     * The qualifiers are set before the activity is built, so its resources use that screen size.
     * The banner is read as the container's first child, where showBanner is expected to put it.
     */
    private e_2 bannerSize(String qualifiers) {
        RuntimeEnvironment.setQualifiers(qualifiers);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayoutCompat container = new LinearLayoutCompat(activity);
        viewModel.showBanner(activity, container);
        return ((com.google.android.gms.ads.b_2) container.getChildAt(0)).getAdSize();
    }

    @Test
    public void bannerHeightFollowsTheWidthWithinItsBounds() {
        // The three screens give heights of 64, 60 and 50. The wider 800dp screen gets less height
        // than the 411dp one, so width alone does not fix the height.
        e_2 phone = bannerSize("w411dp-h640dp");
        assertEquals(411, phone.getWidth());
        assertEquals(64, phone.getHeight());
        assertTrue(phone.d);
        assertEquals(60, bannerSize("w800dp-h400dp").getHeight());
        assertEquals(50, bannerSize("w320dp-h200dp").getHeight());
    }

    /**
     * The container starts GONE, so the final VISIBLE check shows it was loading the ad that made
     * it visible.
     */
    @Test
    public void nativeAdHidesTheViewsOfMissingAssets() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout containerAd = new FrameLayout(activity);
        View container = new View(activity);
        container.setVisibility(View.GONE);
        viewModel.showNative(activity, containerAd, container);
        // The callback gets the same containers and view model that showNative was given. The ad
        // carries a title and null for its other three fields.
        new NativeAdViewRenderer(new NativeAdCallback(activity, containerAd, viewModel, container))
                .onAdLoaded(new RemoteNativeAd("Title", null, null, null));
        assertEquals(1, containerAd.getChildCount());
        View ad = containerAd.getChildAt(0);
        assertEquals("Title", ((TextView) ad.findViewById(R.id.tvTitle)).getText().toString());
        for (int id : new int[] {R.id.tvBody, R.id.ivLogo, R.id.btnAction}) {
            assertEquals(View.GONE, ad.findViewById(id).getVisibility());
        }
        assertEquals(View.VISIBLE, container.getVisibility());
    }
}

/*
 * Checks whether the connect screen shows ads, depending on whether a tunnel is up. With no
 * tunnel, the banner container holds one child, and the native container is shown with the ad's
 * title and action texts. Once a tunnel has been brought up, a connect screen reached by a new
 * launch holds neither ad. Each test starts the API server from servers.json with a fixed device
 * id and English before launching, and tearDown stops that server.
 */
package com.alrario.app.presenter.ui;

import static com.alrario.app.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.alrario.app.presenter.ui.connect.ConnectActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import apiserver.ApiServer;

/** The connect screen's ads through the ads stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ConnectAdsTest {
    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = startApi(0, "servers.json");
        setDeviceId("device-1");
        chooseLanguage("en");
    }

    @After
    public void tearDown() {
        stopApi(api);
    }

    @Test
    public void withNoTunnelTheConnectScreenCarriesTheBannerAndTheNativeAd() {
        ConnectActivity connect = follow(launch(), ConnectActivity.class);
        assertEquals(1, connect.binding.containerBanner.getChildCount());
        assertTrue(connect.binding.containerNative.isShown());
        List<String> ad = texts(connect.binding.containerAd);
        // The texts list is the failure message, so a mismatch prints everything the ad container
        // rendered.
        assertTrue(ad.toString(), ad.contains("Test ad") && ad.contains("Open"));
    }

    @Test
    public void withATunnelUpTheConnectScreenCarriesNoAds() {
        ConnectActivity first = follow(launch(), ConnectActivity.class);
        first.binding.btnQuickConnect.performClick();
        // The tunnel is raised on the first screen, and the test waits for the disconnect button.
        // Only then is a second launch followed, so the ads are read from a screen created while
        // the tunnel was already active.
        shadowOf(first).receiveResult(shadowOf(first).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        settle(() -> first.binding.btnDisconnect.isShown());
        ConnectActivity connect = follow(launch(), ConnectActivity.class);
        assertEquals(0, connect.binding.containerBanner.getChildCount());
        assertFalse(connect.binding.containerNative.isShown());
    }
}

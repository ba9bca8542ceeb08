/*
 * Checks the servers screen's list, how it follows a later registration, and the result it returns
 * for a pick. The list is compared as its texts in order, each country name followed by its
 * cities. "canada" precedes "Germany" even though a case-sensitive comparison would put "Germany"
 * first, since 'G' sorts before 'c'.
 */
package com.alrario.app.presenter.ui;

import static com.alrario.app.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alrario.app.R;
import com.alrario.app.presenter.ui.connect.ConnectActivity;
import com.alrario.app.presenter.ui.servers.ServersActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;
import java.util.Arrays;

import apiserver.ApiServer;

/** The servers screen over what the registrations stored. */
@RunWith(RobolectricTestRunner.class)
public class ServersScreenTest {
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
    public void listsTheRegisteredCountriesInNameOrderFollowsANewRegisterAndReturnsThePick() throws Exception {
        ConnectActivity connect = follow(launch(), ConnectActivity.class);
        // The servers button first asks for the VPN permission. Granting it with RESULT_OK lets
        // the servers screen open.
        connect.binding.btnServers.performClick();
        shadowOf(connect).receiveResult(shadowOf(connect).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        ServersActivity servers = follow(connect, ServersActivity.class);
        View list = servers.findViewById(R.id.containerServers);
        settle(() -> texts(servers).contains("Toronto"));
        assertEquals(Arrays.asList("canada", "Toronto", "Germany", "berlin", "Frankfurt"), texts(list));

        // servers-2.json is loaded and a new launch registers again. The servers screen that is
        // already open must then show only Japan and Tokyo, not its first list.
        api.load(Paths.get("stubs/apiserver/servers-2.json"));
        follow(launch(), ConnectActivity.class);
        settle(() -> texts(servers).contains("Tokyo"));
        assertEquals(Arrays.asList("Japan", "Tokyo"), texts(list));

        // Every touchable is cast to TextView, and the one reading "Tokyo" is clicked. The screen
        // must set RESULT_OK with "jp-1" in the keyServerID extra.
        for (View view : servers.getWindow().getDecorView().getTouchables()) {
            if (((TextView) view).getText().toString().equals("Tokyo")) {
                view.performClick();
            }
        }
        assertEquals(Activity.RESULT_OK, shadowOf(servers).getResultCode());
        assertEquals("jp-1", shadowOf(servers).getResultIntent().getStringExtra("keyServerID"));
    }
}

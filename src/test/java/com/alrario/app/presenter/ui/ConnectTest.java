/*
 * Drives the connect screen after a splash launch with English, a fixed device id and the
 * servers.json data. setUp waits until the location reads "Berlin, Germany", so every test starts
 * after registration and the address lookup have finished. Tests press buttons and answer the VPN
 * permission request through Robolectric's shadow activity. They then check the status text,
 * notifications, toasts and the GoBackend the activity holds. The query helper reads the app's
 * SQLite file directly. It compares the tunnel config with the stored user and server rows, and in
 * one test it rewrites every server key before connecting.
 */
package com.alrario.app.presenter.ui;

import static com.alrario.app.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import com.alrario.app.R;
import com.alrario.app.presenter.ui.connect.ConnectActivity;
import com.alrario.app.presenter.ui.info.InfoActivity;
import com.alrario.app.presenter.ui.servers.ServersActivity;
import com.wireguard.android.backend.GoBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;
import java.util.List;

import apiserver.ApiServer;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** The connect screen after the splash has registered against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ConnectTest {
    private ApiServer api;
    private ConnectActivity connect;

    @Before
    public void setUp() throws Exception {
        api = startApi(0, "servers.json");
        setDeviceId("device-1");
        chooseLanguage("en");
        connect = follow(launch(), ConnectActivity.class);
        settle(() -> text(connect.binding.tvLocation).equals("Berlin, Germany"));
    }

    @After
    public void tearDown() {
        stopApi(api);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** Clicks the button and answers the VPN permission request. */
    private void request(View button, int answer) {
        button.performClick();
        shadowOf(connect).receiveResult(shadowOf(connect).getNextStartedActivityForResult().intent, answer, null);
    }

    private GoBackend backend() {
        return (GoBackend) connect.backend;
    }

    private List<?> notifications() {
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /**
     * The database is opened read-write because callers also pass an UPDATE. The helper returns
     * the first column of the first row, or null when the statement yields no rows, which is
     * always the case for that UPDATE.
     */
    private static String query(String sql, String... args) {
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app().getDatabasePath("vpnmask.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
             Cursor cursor = db.rawQuery(sql, args)) {
            cursor.moveToFirst();
            return cursor.getCount() == 0 ? null : cursor.getString(0);
        }
    }

    @Test
    public void quickConnectBringsUpTheStoredUserOnAStoredServer() {
        assertEquals("Disconnected", text(connect.binding.tvStatus));
        request(connect.binding.btnQuickConnect, Activity.RESULT_OK);
        settle(() -> connect.binding.btnDisconnect.isShown());
        assertEquals("Connected", text(connect.binding.tvStatus));
        assertEquals(1, notifications().size());
        // The first element of backend().a() is used as the server id. It is the key into configs
        // and the id for the server row.
        String server = backend().a().iterator().next();
        String config = backend().configs.get(server).toString();
        // Each expected line is built from the stored rows, so the check holds for whatever
        // address and keys the registration produced. The config text is the failure message.
        assertTrue(config, config.contains("Address = " + query("SELECT ip FROM user")));
        assertTrue(config, config.contains("PrivateKey = " + query("SELECT privateKey FROM user")));
        assertTrue(config, config.contains("Endpoint = " + query("SELECT ip FROM server WHERE id = ?", server)));
        assertTrue(config, config.contains("PublicKey = " + query("SELECT publicKey FROM server WHERE id = ?", server)));
    }

    @Test
    public void disconnectTakesTheTunnelDown() {
        request(connect.binding.btnQuickConnect, Activity.RESULT_OK);
        settle(() -> connect.binding.btnDisconnect.isShown());
        connect.binding.btnDisconnect.performClick();
        settle(() -> !connect.binding.btnDisconnect.isShown());
        assertEquals("Disconnected", text(connect.binding.tvStatus));
        // After disconnect, backend().a() must be empty and the notification counted while
        // connected must be gone.
        assertTrue(backend().a().isEmpty());
        assertEquals(0, notifications().size());
    }

    @Test
    public void choosingAServerConnectsToItOnceTheInterstitialIsDismissed() {
        // The servers button also asks for the VPN permission. It is granted here before the
        // servers screen is followed.
        request(connect.binding.btnServers, Activity.RESULT_OK);
        ServersActivity servers = follow(connect, ServersActivity.class);
        settle(() -> texts(servers).contains("berlin"));
        // Clicks every touchable TextView whose text is "berlin". returnResult then hands that
        // pick back to the connect screen.
        for (View view : servers.getWindow().getDecorView().getTouchables()) {
            if (view instanceof TextView && text((TextView) view).equals("berlin")) {
                view.performClick();
            }
        }
        returnResult(connect, servers);
        // The view model scope's Job must have no child right after the result is returned. That
        // shows connecting waits until the interstitial is dismissed rather than starting at once.
        Job connecting = JobKt.getJob(ViewModelKt.getViewModelScope(connect.connectViewModel).getCoroutineContext());
        assertFalse("connecting before the ad was dismissed", connecting.getChildren().iterator().hasNext());
        settle(() -> connect.binding.btnDisconnect.isShown());
        assertEquals("de-1", backend().a().iterator().next());
    }

    @Test
    public void refusingThePermissionLeavesNoTunnel() {
        // settle() is called with no condition before the latest toast is read. The toast must be
        // permission_denied, and backend().a() must stay empty.
        request(connect.binding.btnQuickConnect, Activity.RESULT_CANCELED);
        settle();
        assertEquals(app().getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast());
        assertTrue(backend().a().isEmpty());
    }

    @Test
    public void aServerThatDoesNotParseEndsInAMessage() {
        // Every server row gets a public key that cannot parse. Quick connect must then end in the
        // server_connect_error toast, with the status still "Disconnected" and nothing in
        // backend().a().
        query("UPDATE server SET publicKey = ?", "not a key");
        request(connect.binding.btnQuickConnect, Activity.RESULT_OK);
        settle(() -> app().getString(R.string.server_connect_error).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Disconnected", text(connect.binding.tvStatus));
        assertTrue(backend().a().isEmpty());
    }

    @Test
    public void aNetworkChangeFetchesTheAddressAgain() throws Exception {
        // servers-2.json replaces the data of the running server, so the next address lookup
        // returns another location. The network callbacks registered on the ConnectivityManager
        // shadow are then called with onAvailable from a separate thread, which is joined before
        // waiting.
        api.load(Paths.get("stubs/apiserver/servers-2.json"));
        ConnectivityManager manager = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        Thread network = new Thread(() -> shadowOf(manager).getNetworkCallbacks()
                .forEach(callback -> callback.onAvailable(ShadowNetwork.newInstance(1))));
        network.start();
        network.join();
        settle(() -> text(connect.binding.tvLocation).equals("Tokyo, Japan"));
        assertEquals("IP: 127.0.0.1", text(connect.binding.tvIp));
    }

    @Test
    public void infoShowsTheAppsNameAndVersion() {
        // The info screen must list the app's name and "Version 1.0" among its texts.
        connect.binding.btnInfo.performClick();
        List<String> texts = texts(follow(connect, InfoActivity.class));
        assertTrue(texts.toString(), texts.contains("VPN Mask") && texts.contains("Version 1.0"));
    }
}

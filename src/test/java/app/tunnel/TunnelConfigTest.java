/*
 * Runs the tunnel data source against a real WireGuard GoBackend under Robolectric, with a plain
 * Application instead of the app's own. It checks the config text the backend holds under the
 * server id, the Error for disconnecting with no tunnel, and that each unparsable field throws an
 * exception naming that field while leaving no tunnel up.
 */
package app.tunnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.alrario.app.R;
import com.alrario.app.domain.models.Response;
import com.alrario.app.domain.models.Server;
import com.alrario.app.domain.models.User;
import com.wireguard.android.backend.GoBackend;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import w7.b_2;

/** The tunnel config that connect builds from the stored user and a server, and its errors. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TunnelConfigTest {
    @After
    public void releaseLocaleManager() {
        y7.a_2.e = null;
    }

    /**
     * Fixed base64 keys that must appear unchanged in the built config.
     */
    private static final String USER_KEY = "KFRp7Esb0KrqghovUf+NU3ndPIk7cJsGNImdwdB3Ilo=";
    private static final String SERVER_KEY = "jX+B2yTZhTRn3JdgxwPviUZTAgYmyMaTeZxtXJLeSk8=";
    private static final User USER = user("10.8.0.2/32", USER_KEY);
    private static final Server SERVER = server("127.0.0.1:51821", "127.0.0.1", SERVER_KEY);

    /**
     * The data source gets this same backend instance, so the test can read the configs it
     * received.
     */
    private final GoBackend backend = new GoBackend(RuntimeEnvironment.getApplication());
    private final TunnelLocalDataSourceImpl tunnels =
            new TunnelLocalDataSourceImpl(RuntimeEnvironment.getApplication(), backend);

    private static User user(String ip, String privateKey) {
        return new User("u1", "device", privateKey, "", ip, "");
    }

    private static Server server(String endpoint, String dns, String publicKey) {
        return new Server("de-1", "Berlin", endpoint, dns, publicKey);
    }

    private Object connect(User user, Server server) throws InterruptedException {
        // runBlocking returns the Response, or rethrows what connect throws, which assertBadConfig
        // relies on.
        return BuildersKt.<Object>runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> tunnels.connect(user, server, continuation));
    }

    @Test
    public void connectBringsTheTunnelUpWithTheUsersAndServersConfig() throws Exception {
        assertTrue(connect(USER, SERVER) instanceof Response.Success);

        assertTrue(tunnels.hasTunnels());
        // The config is stored under the server's id, "de-1".
        String config = backend.configs.get("de-1").toString();
        assertTrue(config, config.contains("Address = 10.8.0.2/32\n"));
        assertTrue(config, config.contains("PrivateKey = " + USER_KEY + "\n"));
        assertTrue(config, config.contains("DNS = 127.0.0.1\n"));
        assertTrue(config, config.contains("PublicKey = " + SERVER_KEY + "\n"));
        assertTrue(config, config.contains("Endpoint = 127.0.0.1:51821\n"));
        assertTrue(config, config.contains("AllowedIPs = 0.0.0.0/0\n"));
    }

    @Test
    public void disconnectBeforeAnyConnectIsAnErrorResponse() throws Exception {
        Object result = BuildersKt.<Object>runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> tunnels.disconnect(continuation));
        // With nothing connected, disconnect answers with an Error carrying the disconnect-error
        // text rather than throwing.
        assertEquals(new Response.Error(RuntimeEnvironment.getApplication().getString(R.string.server_disconnect_error)), result);
    }

    @Test
    public void anUnparsableFieldIsABadConfigErrorAtItsLocation() throws Exception {
        // 300 is outside an IPv4 octet's 0 to 255 range, so the address fails to parse.
        assertBadConfig(b_2.a_2.ADDRESS, user("10.8.0.300/32", USER_KEY), SERVER);
        assertBadConfig(b_2.a_2.PRIVATE_KEY, user("10.8.0.2/32", "bm90IGEga2V5"), SERVER);
        // A name is not a numeric address; it is never looked up.
        assertBadConfig(b_2.a_2.DNS, USER, server("127.0.0.1:51821", "dns.example", SERVER_KEY));
        assertBadConfig(b_2.a_2.PUBLIC_KEY, USER, server("127.0.0.1:51821", "127.0.0.1", "%%"));
        // An endpoint with no port is rejected.
        assertBadConfig(b_2.a_2.ENDPOINT, USER, server("127.0.0.1", "127.0.0.1", SERVER_KEY));
        // None of the failed attempts may leave a tunnel up.
        assertFalse(tunnels.hasTunnels());
    }

    private void assertBadConfig(b_2.a_2 location, User user, Server server) throws InterruptedException {
        // fail throws an AssertionError, an Error and not an Exception, so it escapes the catch
        // and fails the test.
        try {
            connect(user, server);
            fail("connected with a bad " + location);
        } catch (Exception e) {
            assertTrue(e.toString(), e instanceof b_2);
            assertEquals(location, ((b_2) e).location);
        }
    }
}

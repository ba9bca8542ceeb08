/*
 * Runs the server and user local data sources against a real database under Robolectric. Java
 * calls each suspend function by passing a Continuation as the last argument, and await turns that
 * into a blocking call so each test reads top to bottom. The tests rely on the store being empty
 * when each test starts, as the first empty emission and the first user miss show.
 */
package app.servers;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.di.AppComponent;

import com.alrario.app.R;
import com.alrario.app.di.BaseApplication;
import com.alrario.app.domain.models.Country;
import com.alrario.app.domain.models.Response;
import com.alrario.app.domain.models.Server;
import com.alrario.app.domain.models.User;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ServerLocalDataSource;
import user.UserLocalDataSource;

/** The DAO calls the screens rest on, on real SQLite, through the data sources the app's graph builds. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private static final Server MADRID = new Server("s1", "Madrid", "10.1.0.1", "1.1.1.1", "pkMadrid");
    private static final Server BILBAO = new Server("s2", "Bilbao", "10.1.0.2", "1.1.1.1", "pkBilbao");
    private static final Server PARIS = new Server("s3", "Paris", "10.2.0.1", "1.1.1.1", "pkParis");

    private Application app;
    private AppComponent component;
    private ServerLocalDataSource servers;
    private String serverNotFound;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The cast works because Robolectric starts the manifest's application, whose generated
        // component provides the data sources and the database.
        component = (AppComponent) ((BaseApplication) app).generatedComponent();
        servers = component.serverLocalDataSource.get();
        // The text every unknown-id or empty-store server lookup carries in its Error.
        serverNotFound = app.getString(R.string.server_find_error);
    }

    @After
    public void tearDown() {
        // Closing the database after each test keeps one test's connection from outliving it.
        component.appDatabase.get().close();
        y7.a_2.e = null; // the next test's application sets the locale manager up again
    }

    private static <T> T await(Function1<Continuation<? super T>, Object> call) throws InterruptedException {
        // runBlocking hands its continuation to the suspend call and blocks until it completes,
        // returning the result.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke(c));
    }

    private static Country country(String id, String name, Server... list) {
        // The flag name is derived from the id: country("es", ...) gets "es.png".
        return new Country(id, name, id + ".png", Arrays.asList(list));
    }

    private void add(Country... list) throws InterruptedException {
        await(c -> servers.addCountries(Arrays.asList(list), c));
    }

    private List<Country> stored() throws InterruptedException {
        return await(c -> FlowKt.first(servers.fetchCountries(), c));
    }

    @Test
    public void insertReplacesCountryAndServersById() throws Exception {
        add(country("es", "Spain", MADRID, BILBAO));
        Server sevilla = new Server("s1", "Sevilla", "10.1.0.9", "8.8.8.8", "pkSevilla");
        // Adding "es" again with server id s1: the country's name is replaced, s1 becomes Sevilla,
        // and Bilbao, absent from the new list, stays.
        add(country("es", "España", sevilla));

        // The equality also fixes the order the stored servers come back in.
        assertEquals(Collections.singletonList(country("es", "España", BILBAO, sevilla)), stored());
    }

    @Test
    public void getServerByIdOrRandomAndErrorForUnknownId() throws Exception {
        add(country("es", "Spain", MADRID));

        assertEquals(new Response.Success<>(MADRID), await(c -> servers.fetchServer("s1", c)));
        assertEquals(new Response.Error(serverNotFound), await(c -> servers.fetchServer("nope", c)));
        // With one server stored, the random pick can only be Madrid.
        assertEquals(new Response.Success<>(MADRID), await(c -> servers.fetchRandomServer(c)));
    }

    @Test
    public void purgeEmptiesBothTables() throws Exception {
        add(country("es", "Spain", MADRID), country("fr", "France", PARIS));

        await(c -> servers.clear(c));

        assertEquals(Collections.emptyList(), stored());
        // After clear even a random pick fails with the not-found text, so servers are gone, not
        // just countries.
        assertEquals(new Response.Error(serverNotFound), await(c -> servers.fetchRandomServer(c)));
    }

    @Test
    public void countriesFlowEmitsAgainWhenTablesChange() throws Exception {
        BlockingQueue<List<Country>> emissions = new LinkedBlockingQueue<>();
        // Collects on the IO dispatcher so the flow runs alongside the blocking calls made from
        // the test thread.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, c) -> servers.fetchCountries().collect((list, c2) -> {
                    emissions.add(list);
                    return Unit.INSTANCE;
                }, c));
        try {
            // poll returns null after 5 seconds without an emission, which fails the equality; the
            // first emission is the empty store.
            assertEquals(Collections.emptyList(), emissions.poll(5, SECONDS));
            add(country("fr", "France", PARIS));
            assertEquals(Collections.singletonList(country("fr", "France", PARIS)), emissions.poll(5, SECONDS));
            await(c -> servers.clear(c));
            assertEquals(Collections.emptyList(), emissions.poll(5, SECONDS));
        } finally {
            // Cancelling the scope stops the endless collection even when an assertion fails.
            CoroutineScopeKt.cancel(scope, null);
        }
    }

    @Test
    public void userStoreSavesFetchesAndClears() throws Exception {
        UserLocalDataSource users = component.userLocalDataSource.get();
        Response.Error none = new Response.Error(app.getString(R.string.user_find_error));
        User user = new User("u1", "device-1", "privKey", "pubKey", "10.8.0.2/32", "2024-05-01 10:00:00");

        // With no user saved the fetch is an Error with the user-not-found text, and it is the
        // same again after clearUser.
        assertEquals(none, await(c -> users.fetchUser(c)));
        await(c -> users.saveUser(user, c));
        assertEquals(new Response.Success<>(user), await(c -> users.fetchUser(c)));
        await(c -> users.clearUser(c));
        assertEquals(none, await(c -> users.fetchUser(c)));
    }
}

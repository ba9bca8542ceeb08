/*
 * Robolectric tests of small pieces of the ad code: a JSON writer that fills a nested object, a
 * mapper that wraps lists, two Parcelables, a runner that picks an executor method by kind, and a
 * loader that falls back to null on timeout or failure. Each test builds the piece directly from
 * test inputs and checks what comes out.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Parcel;
import android.view.View;

import com.google.android.gms.dynamic.ObjectWrapper;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsPiecesTest {
    @After
    public void releaseLocaleManager() {
        y7.a_2.e = null;
    }

    @Test
    public void piiWriterFillsThePiiObjectCreatingItWhenAbsent() throws Exception {
        JSONObject fresh = new JSONObject();
        JSONObject existing = new JSONObject("{\"pii\":{\"x\":1}}");
        // The same writer call runs on an object without a pii child and on one that already has
        // one.
        for (JSONObject json : List.of(fresh, existing)) new DoritosPiiWriter("d1", "d2").writeTo(json);
        // The expected string relies on JSONObject keeping insertion order, as Android's
        // implementation does.
        assertEquals("{\"doritos\":\"d1\",\"doritos_v2\":\"d2\"}", fresh.getJSONObject("pii").toString());
        // The existing child keeps x and gains the two written keys: 1 + 2 = 3.
        assertEquals(3, existing.getJSONObject("pii").length());
    }

    @Test
    public void listMapperWrapsOnlyNonEmptyLists() {
        // An empty list maps to null; a non-empty one comes back wrapped, holding the very same
        // list instance.
        assertNull(NonEmptyListMapper.INSTANCE.apply(new ArrayList<>()));
        ArrayList<String> items = new ArrayList<>(List.of("a"));
        assertSame(items, ((ListAdWrapper) NonEmptyListMapper.INSTANCE.apply(items)).list);
    }

    @Test
    public void parcelablesComeBackFromAParcel() {
        Parcel parcel = Parcel.obtain();
        new ParcelableEntry("k", "v").writeToParcel(parcel, 0);
        View view = new View(RuntimeEnvironment.getApplication());
        // Both objects are written into one parcel; the view and its map travel as binders of
        // in-process objects, so reading them back gives the same instances.
        new ViewBundle(ObjectWrapper.wrap(view).asBinder(), ObjectWrapper.wrap(Map.of("v", new WeakReference<>(view))).asBinder())
                .writeToParcel(parcel, 0);
        // Rewinds so reads start at the first object; they must come back in write order.
        parcel.setDataPosition(0);
        ParcelableEntry entry = (ParcelableEntry) new ParcelableFactory().createFromParcel(parcel);
        assertEquals("k=v", entry.key + "=" + entry.value);
        ViewBundle bundle = ViewBundle.CREATOR.createFromParcel(parcel);
        assertSame(view, bundle.view);
        assertSame(view, bundle.viewRefs.get("v").get());
        assertEquals(2, new ParcelableFactory().newArray(2).length);
    }

    @Test
    public void taskRunnerDispatchesByKind() {
        List<String> calls = new ArrayList<>();
        TaskExecutor executor = new TaskExecutor() {
            public void dispatchPrimary(Object a, Object b, TaskTarget t, TaskCallback c) {
                calls.add("primary " + a + b);
            }

            public void dispatchSecondary(Object a, Object b, TaskTarget t, TaskCallback c) {
                calls.add("secondary " + a + b);
            }

            public void dispatchDefault(Object a, Object b, TaskTarget t, TaskCallback c) {
                calls.add("default " + a + b);
            }
        };
        // Kinds 0, 1 and 2 must reach primary, secondary and default in that order; the "ab" shows
        // both params are passed through in order.
        for (int kind = 0; kind < 3; kind++) new TaskRunner(new TaskParams("a", "b"), executor, null, null, kind).run();
        assertEquals(List.of("primary ab", "secondary ab", "default ab"), calls);
    }

    @Test
    public void loaderTimesOutOnlyWhenPositiveAndFailuresFallBack() throws Exception {
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        SettableFuture<JsonWriter> stalled = SettableFuture.create();
        // With a positive timeout a future that never completes resolves to null instead of
        // hanging; the 5-second bound only guards the test.
        assertNull(new TimeoutFallbackLoader<>(() -> new AdFuture<>(stalled), 10, scheduler).getWithTimeout().get(5, TimeUnit.SECONDS));
        SettableFuture<JsonWriter> late = SettableFuture.create();
        AdFuture<JsonWriter> untimed = new TimeoutFallbackLoader<>(() -> new AdFuture<>(late), 0, scheduler).getWithTimeout();
        // A timeout of 0 sets no timer: after 100 ms the future is still pending, and it later
        // takes the value set.
        Thread.sleep(100);
        assertFalse(untimed.isDone());
        JsonWriter writer = json -> { };
        late.set(writer);
        assertSame(writer, untimed.get());
        // A failed inner future also resolves to null rather than rethrowing.
        AdLoader<JsonWriter> failing = () -> new AdFuture<>(Futures.immediateFailedFuture(new IOException()));
        assertNull(new TimeoutFallbackLoader<>(failing, 0, scheduler).getWithTimeout().get());
        scheduler.shutdown();
    }
}

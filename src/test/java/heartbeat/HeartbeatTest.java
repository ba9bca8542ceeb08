package heartbeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import x5.w_2;

@RunWith(RobolectricTestRunner.class)
public class HeartbeatTest {
    @After
    public void releaseLocaleManager() {
        y7.a_2.e = null;
    }

    private static final long DAY = 86_400_000L;

    private static HeartbeatService service() {
        return (HeartbeatService) HeartbeatComponentFactory.INSTANCE.a(new w_2(
                Map.of(Context.class, RuntimeEnvironment.getApplication()), Map.of(HeartbeatConsumer.class, Set.of())));
    }

    @Test
    public void codeSaysWhetherTheTagAndTheGlobalHeartbeatAreDue() {
        HeartbeatService service = service();
        assertEquals(4, service.getHeartbeatCode("a"));
        assertEquals(1, service.getHeartbeatCode("a"));
        assertEquals(2, service.getHeartbeatCode("b"));
    }

    @Test
    public void aKeyIsDueOnceADay() {
        HeartbeatService service = service();
        HeartbeatStore store = service.heartbeatStore.get();
        assertTrue(store.shouldSend("k", 10 * DAY + 1));
        assertFalse(store.shouldSend("k", 11 * DAY - 1));
        assertTrue(store.shouldSend("k", 11 * DAY));
        store.shouldSend("tag", System.currentTimeMillis());
        assertEquals(3, service.getHeartbeatCode("tag"));
    }
}

/*
 * Builds a HeartbeatService through a Firebase ComponentRuntime that has Runnable::run as its
 * executor and the application as its Context. It then checks the codes the service returns and
 * its store's daily rule. In these tests a tag's first call gives 4 and a repeat gives 1. Another
 * tag later in the same run gives 2, and a tag already recorded in the store today gives 3.
 */
package heartbeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.components.Dependency;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HeartbeatTest {
    @After
    public void releaseLocaleManager() {
        y7.a_2.e = null;
    }

    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000.
     */
    private static final long DAY = 86_400_000L;

    private static HeartbeatService service() {
        Context context = RuntimeEnvironment.getApplication();
        return new ComponentRuntime(Runnable::run, List.of(), Component.of(context, Context.class),
                Component.builder(HeartbeatService.class).add(Dependency.required(Context.class))
                        .add(Dependency.setOf(HeartbeatConsumer.class)).factory(HeartbeatComponentFactory.INSTANCE).build())
                .get(HeartbeatService.class);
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
        // The rule goes by day boundary, not by 24 hours elapsed. 11 × DAY is only DAY − 1 ms
        // after 10 × DAY + 1, yet it is due, while 11 × DAY − 1 falls on the same day as 10 × DAY
        // + 1 and is not.
        assertTrue(store.shouldSend("k", 10 * DAY + 1));
        assertFalse(store.shouldSend("k", 11 * DAY - 1));
        assertTrue(store.shouldSend("k", 11 * DAY));
        // Recording "tag" as sent now makes its first code 3 instead of the 4 that a fresh tag got
        // in the other test.
        store.shouldSend("tag", System.currentTimeMillis());
        assertEquals(3, service.getHeartbeatCode("tag"));
    }
}

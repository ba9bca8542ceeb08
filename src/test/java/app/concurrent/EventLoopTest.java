/*
 * Tests the event loop's task ring and its use counting through a subclass that counts shutdown
 * calls instead of acting on them.
 */
package app.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class EventLoopTest {
    static class Loop extends EventLoop {
        int shutdowns;

        @Override
        public void shutdown() {
            shutdowns++;
        }
    }

    @Test
    public void runsTasksInOrderGrowingAFullRingThatWrapped() {
        Loop loop = new Loop();
        List<Integer> ran = new ArrayList<>();
        assertFalse(loop.processUnconfinedEvent());
        for (int i = 0; i < 30; i++) {
            int n = i;
            loop.enqueue(new QueuedTask<Object>() {
                public void run() {
                    ran.add(n);
                }
            });
            // Running one task after each of the first five enqueues moves the ring's start
            // forward, so the other 25 wrap past the end of the array; the growth to 32 seen at
            // the end has to keep the order 0 to 29.
            if (i < 5) assertTrue(loop.processUnconfinedEvent());
        }
        while (loop.processUnconfinedEvent()) { }
        for (int i = 0; i < 30; i++) assertEquals(i, (int) ran.get(i));
        assertEquals(32, loop.getTaskQueue().elements.length);
    }

    @Test
    public void shutsDownWhenTheLastConfinedUseEnds() {
        Loop loop = new Loop();
        // A count that held only a true use drops to 0 without a shutdown.
        loop.incrementUseCount(true);
        loop.decrementUseCount(true);
        assertEquals(0, loop.shutdowns);
        loop.incrementUseCount(true);
        loop.incrementUseCount(false);
        loop.incrementUseCount(false);
        // The expected 4294967298 is 4294967296 for the true use plus 1 for each false use; the
        // unconfined check holds while the count is at least 4294967296.
        assertEquals(4294967298L, loop.getUseCount());
        assertTrue(loop.isUnconfinedLoopActive());
        loop.decrementUseCount(true);
        loop.decrementUseCount(false);
        assertFalse(loop.isUnconfinedLoopActive());
        assertEquals(0, loop.shutdowns);
        // Ending the last false use brings the count to 0 and calls shutdown once.
        loop.decrementUseCount(false);
        assertEquals(1, loop.shutdowns);
    }
}

/*
 * Drives the suspend-lambda classes by hand with plain Continuation objects: results and failures
 * passed up a chain of completions, caching of the intercepted continuation, and the context rule
 * for restricted continuations.
 */
package app.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;

public class ContinuationTest {
    /**
     * End of a chain: stores whatever result it is resumed with, for the test to inspect.
     */
    static class Done implements Continuation<Object> {
        final CoroutineContext context;
        Object result;

        Done(CoroutineContext context) {
            this.context = context;
        }

        public CoroutineContext getContext() {
            return context;
        }

        public void resumeWith(Object result) {
            this.result = result;
        }
    }

    /** Suspends once, then returns the value it is resumed with plus one. */
    static class AddOne extends SuspendLambda {
        int label;

        AddOne(Continuation<Object> completion) {
            super(1, completion);
        }

        public Object invokeSuspend(Object result) {
            // throwOnFailure runs before label moves, so a failed resume throws here and the call
            // is not counted.
            ResultKt.throwOnFailure(result);
            return label++ == 0 ? IntrinsicsKt.getCOROUTINE_SUSPENDED() : (Integer) result + 1;
        }
    }

    @Test
    public void resumeWithDrivesSuspendedLambdasThroughTheirChain() {
        Done done = new Done(EmptyCoroutineContext.INSTANCE);
        AddOne outer = new AddOne(done);
        outer.resumeWith(Unit.INSTANCE);
        AddOne inner = new AddOne(outer);
        inner.resumeWith(Unit.INSTANCE);
        // Resuming inner with 40 returns 41 to outer, which returns 42 to done: each finished
        // lambda resumes its completion with its result.
        inner.resumeWith(40);
        assertEquals(42, done.result);
        AddOne failing = new AddOne(done);
        failing.resumeWith(Unit.INSTANCE);
        // The IOException thrown inside invokeSuspend reaches done as a failure result, not as a
        // throw out of resumeWith.
        failing.resumeWith(ResultKt.createFailure(new IOException()));
        assertThrows(IOException.class, () -> ResultKt.throwOnFailure(done.result));
    }

    @Test
    public void interceptsOnceAndReleases() {
        // An Unconfined dispatcher in the context supplies an interceptor, so intercepted()
        // returns a different object, cached after the first call.
        AddOne lambda = new AddOne(new Done(Dispatchers.getUnconfined()));
        Continuation<Object> intercepted = lambda.intercepted();
        assertNotSame(lambda, intercepted);
        assertSame(intercepted, lambda.intercepted());
        // After release the cached continuation is replaced by the completed marker.
        lambda.releaseIntercepted();
        assertSame(CompletedContinuation.INSTANCE, lambda.intercepted());
    }

    @Test
    public void restrictedSuspensionNeedsTheEmptyContext() {
        // Construction itself checks the completion's context: only EmptyCoroutineContext is
        // accepted.
        assertThrows(IllegalArgumentException.class, () -> new RestrictedContinuationImpl(new Done(Dispatchers.getUnconfined())) {
            public Object invokeSuspend(Object result) {
                return result;
            }
        });
        new RestrictedContinuationImpl(new Done(EmptyCoroutineContext.INSTANCE)) {
            public Object invokeSuspend(Object result) {
                return result;
            }
        };
    }
}

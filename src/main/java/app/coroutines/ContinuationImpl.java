/*
 * Continuation base that holds a coroutine context, by default the completion's, and caches the
 * continuation produced by the context's interceptor. Interception therefore happens at most once
 * until it is released. releaseIntercepted hands a cached wrapper back to its interceptor and
 * replaces the cache with CompletedContinuation.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContinuationImpl extends BaseContinuationImpl {
    public ContinuationImpl(Continuation<Object> completion) {
        // A null completion gives a null context, and getContext then throws.
        this(completion, completion != null ? completion.getContext() : null);
    }
    
    public ContinuationImpl(Continuation<Object> completion, CoroutineContext _context) {
        super(completion);
        this._context = _context;
    }

    private final CoroutineContext _context;
    @Override
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this._context;
        // Throws if the continuation was built without a context.
        Intrinsics.checkNotNull(coroutineContext);
        return coroutineContext;
    }

    private transient Continuation<Object> intercepted;
    public final Continuation<Object> intercepted() {
        Continuation continuation = this.intercepted;
        if (continuation == null) {
            ContinuationInterceptor interceptor = (ContinuationInterceptor)this.getContext().get(ContinuationInterceptor.Key);
            continuation = interceptor != null ? interceptor.interceptContinuation(this) : null;
            // With no interceptor, or one that returns null, the continuation stands for itself.
            if (continuation == null) {
                continuation = this;
            }

            this.intercepted = continuation;
        }

        return continuation;
    }
    @Override
    public void releaseIntercepted() {
        Continuation<Object> continuation = this.intercepted;
        // Nothing is handed back when nothing was intercepted or the cache is this object itself,
        // since no interceptor made a wrapper.
        if (continuation != null && continuation != (Continuation)this) {
            CoroutineContext.Element element = this.getContext().get(ContinuationInterceptor.Key);
            Intrinsics.checkNotNull(element);

            ((ContinuationInterceptor)element).releaseInterceptedContinuation(continuation);
        }

        // After release, intercepted() returns CompletedContinuation rather than intercepting
        // again.
        this.intercepted = (Continuation)CompletedContinuation.INSTANCE;
    }
}

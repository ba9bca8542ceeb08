/*
 * Continuation base for restricted suspension: its context is always empty, and the constructor
 * rejects any completion that carries another context.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class RestrictedContinuationImpl extends BaseContinuationImpl
{
  public RestrictedContinuationImpl(Continuation<Object> completion) {
    super(completion);
    // A null completion passes, since there is no context to compare.
    boolean invalidContext = completion != null && completion.getContext() != (CoroutineContext)EmptyCoroutineContext.INSTANCE;
    if(invalidContext) {
      throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
    }
  }

  @Override
  public CoroutineContext getContext() {
    return EmptyCoroutineContext.INSTANCE;
  }
}

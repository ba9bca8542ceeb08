/*
 * Suspend lambda base that records its parameter count for getArity and gets context and
 * interception handling from ContinuationImpl.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class SuspendLambda extends ContinuationImpl implements FunctionBase<Object> {
    private final int arity;
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    public SuspendLambda(int arity) {
        // Passes a null completion, so the context is null and getContext would throw until
        // another constructor supplies one.
        this(arity, (Continuation)null);
    }

    @Override
    public String toString() {
        String result;
        // With no completion, the lambda's signature is rendered through Reflection; otherwise the
        // inherited text is used.
        if (this.getCompletion() == null) {
            result = Reflection.renderLambdaToString(this);
            Intrinsics.checkNotNullExpressionValue(result, "Reflection.renderLambdaToString(this)");
        } else {
            result = super.toString();
        }

        return result;
    }

    @Override
    public int getArity() {
        return this.arity;
    }
}

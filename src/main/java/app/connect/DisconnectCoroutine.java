/*
 * A two-state coroutine body that calls the view model's disconnect once and then completes with
 * Unit. invoke builds a fresh instance for the given completion and runs it straight away; create
 * builds the same for the coroutine machinery. A resume after a suspension re-enters invokeSuspend
 * with label 1.
 */
package app.connect;

import com.alrario.app.presenter.ui.connect.ConnectViewModel;

import app.coroutines.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The disconnect work that ConnectClickListener launches in the view model's scope. The view
 * model's disconnect may suspend; label 1 is the state resumed after it.
 */
public final class DisconnectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConnectViewModel viewModel;
    /**
     * 0 before the first run and 1 once disconnect has been called; any other value reaches the
     * default branch and throws.
     */
    public int label;

    public DisconnectCoroutine(ConnectViewModel viewModel, Continuation<?> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DisconnectCoroutine(viewModel, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new DisconnectCoroutine(viewModel, (Continuation<?>) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call, so a resume after suspension lands in case 1 and does not
                // call disconnect a second time.
                label = 1;
                if (viewModel.disconnect(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows the failure that disconnect resumed with, if there was one.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}

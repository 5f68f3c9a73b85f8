package app.install;

import continuation.Continuation;
import core.Unit;
import functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import result.ResultChecks;
import suspension.SuspendLambda;

/** Runs an action from its own coroutine, after the caller has moved on. */
public final class DelayedStart extends SuspendLambda implements Function2 {

    public final actions.Action action;

    public DelayedStart(actions.Action action, Continuation completion) {
        super(2, completion);
        this.action = action;
    }

    @Override
    public final Continuation create(Continuation completion, Object result) {
        return new DelayedStart(this.action, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((DelayedStart) create(Continuation.of(completion), (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}

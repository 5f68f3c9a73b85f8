/*
 * Wraps a no-argument action as a suspendable body with no states. It never suspends: each run
 * invokes the action exactly once and returns Unit. create copies the action into a new instance
 * for each launch.
 */
package app.install;

import app.dispatch.ContinuationContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that runs the given action once.
 */
public final class UpdateRunContinuation extends coroutinebase.BaseCoroutine implements functions.CacheContinuation {
    public final functions.Factory action;

    public UpdateRunContinuation(functions.Factory action, ContinuationContext continuationContext) {
        super(2, continuationContext);
        this.action = action;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuationContext, Object obj) {
        return new UpdateRunContinuation(this.action, continuationContext);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((UpdateRunContinuation) create(ContinuationContext.of(continuation), (CoroutineScope) obj)).invokeSuspend(lang.Unit.INSTANCE);
        // Returns Unit directly rather than the body's result, which is also Unit.
        return lang.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        results.ResultChecks.throwOnFailure(obj);
        this.action.invoke();
        return lang.Unit.INSTANCE;
    }
}

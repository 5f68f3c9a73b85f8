/*
 * Defines a suspend lambda that does no work: it only rethrows a failed resume result and
 * completes with Unit, so running it just finishes at once.
 */
package app.ui3;

import app.dispatch.ContinuationContext;
import core.Unit;
import coroutines.BaseCoroutine;
import functions.CacheContinuation;
import results.ResultChecks;
import kotlinx.coroutines.CoroutineScope;

public final class EmptyCoroutine extends BaseCoroutine implements CacheContinuation {
    @Override
    public final ContinuationContext create(ContinuationContext continuationContext, Object obj) {
        // The scope argument is ignored; each new instance gets arity 2 and only the continuation.
        return new EmptyCoroutine(2, continuationContext);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend's result is discarded and Unit is returned directly, since the body never
        // suspends.
        EmptyCoroutine emptyCoroutine = (EmptyCoroutine) create(ContinuationContext.of(obj2), (CoroutineScope) obj);
        Object unit = Unit.INSTANCE;
        emptyCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    public EmptyCoroutine(int i, ContinuationContext continuationContext) {
        super(i, continuationContext);
    }
}

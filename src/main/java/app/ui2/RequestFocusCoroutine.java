/*
 * Waits and then resets a StateDispatcher to DefaultStyle, as a one-step resumable coroutine.
 * invoke makes a fresh instance with the supplied continuation and runs it. label records whether
 * the wait has been started. If the delay suspends, the runtime re-enters invokeSuspend at label 1
 * and the dispatch runs then.
 */
package app.ui2;

import app.dispatch.ContinuationContext;

import functions.CacheContinuation;

import coroutine.CoroutineSingletons;

import jobs.CoroutineHelpers;
import kotlinx.coroutines.CoroutineScope;

import results.ResultChecks;

import core.Unit;

import base.BaseCoroutine;

import app.model2.DefaultStyle;

import text.StringDecoder;

public final class RequestFocusCoroutine extends BaseCoroutine implements CacheContinuation {
    /**
     * 0 before the first run and 1 once the delay has been requested; any other value throws
     * IllegalStateException.
     */
    public int label;
    public final StateDispatcher owner;

    public RequestFocusCoroutine(StateDispatcher stateDispatcher, ContinuationContext continuationContext) {
        super(2, continuationContext);
        this.owner = stateDispatcher;
    }

    @Override // base.BaseCoroutine
    public final ContinuationContext create(ContinuationContext continuationContext, Object obj) {
        return new RequestFocusCoroutine(this.owner, continuationContext);
    }

    @Override // functions.CacheContinuation
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // A new instance at label 0 is created per call, so every launch waits the full 3000 ms on
        // its own.
        return ((RequestFocusCoroutine) create(ContinuationContext.of(obj2), coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    // Waits three seconds, then switches the dispatcher back to the default style.
    @Override // base.BaseCoroutine
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state == 1) {
                // A failed resume, such as cancellation during the wait, is rethrown here, so the
                // style is not reset.
                ResultChecks.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(StringDecoder.decode(-192328151452842L, StringDecoder.strings));
            }
        } else {
            ResultChecks.throwOnFailure(obj);
            // Set before delay is called, so a resumption goes straight to the dispatch.
            this.label = 1;
            if (CoroutineHelpers.delay(3000L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // dispatch also launches a list reload, so each reset triggers a reload.
        this.owner.dispatch(DefaultStyle.INSTANCE);
        return Unit.INSTANCE;
    }
}

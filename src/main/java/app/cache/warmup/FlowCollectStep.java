/*
 * Runs as a coroutine body that fetches one TransferRequest's entry by name through the request's
 * destination, discards the fetched value and finishes with Unit.
 */
package app.cache.warmup;

import app.cleanup.RequestFetcher;
import app.core.Unit;
import app.coroutines.BaseCoroutine;
import app.dispatch.ContinuationContext;
import app.result.ResultChecks;
import kotlinx.coroutines.CoroutineScope;
import app.strings.StringDecoder;
import coroutine.CoroutineSingletons;

/** Suspend lambda that fetches the request's entry through its destination. */
public final class FlowCollectStep extends BaseCoroutine
        implements CoroutineCallbacks.CacheContinuation {

    public int label;
    public final TransferRequest request;

    public FlowCollectStep(TransferRequest request, ContinuationContext enclosing) {
        super(2, enclosing);
        this.request = request;
    }

    @Override
    public final ContinuationContext create(ContinuationContext completion, Object receiver) {
        // Each create builds a fresh step at label 0 bound to the new completion, so invoke always
        // starts from the beginning.
        return new FlowCollectStep(request, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((FlowCollectStep) create(ContinuationContext.of(completion),
                (CoroutineScope) receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object payload) {
        Object unit = Unit.INSTANCE;
        Object suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        int cursor = label;
        if (cursor == 0) {
            ResultChecks.checkResult(payload);
            TransferRequest request = this.request;
            RequestFetcher destination = request.destination;
            String entryName = request.entryName;
            // label moves to 1 before fetchResponse. If the fetch suspends, the resume lands in
            // the cursor == 1 branch, which only checks the payload.
            label = 1;
            if (destination.fetchResponse(entryName, this) == suspendState) {
                return suspendState;
            }
        } else if (cursor == 1) {
            ResultChecks.checkResult(payload);
        } else {
            // Only labels 0 and 1 exist; any other value means the step was resumed in an invalid
            // state.
            throw new IllegalStateException(StringDecoder.decode(
                -31653424909482L, StringDecoder.keys));
        }
        return unit;
    }
}

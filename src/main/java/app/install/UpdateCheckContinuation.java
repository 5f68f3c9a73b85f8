/*
 * Runs as a suspendable body with two states. State 0 asks the owner's pairing controller to start
 * pairing and passes itself as the continuation. State 1 is where the body resumes if that call
 * suspended. create builds a new instance for each launch, and invoke runs it with Unit as the
 * first input.
 */
package app.install;

import app.actions3.PairingController;
import app.dispatch.ContinuationContext;
import coroutine.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import strings.StringDecoder;

/**
 * Coroutine that starts pairing on the reader view model's pairing controller.
 */
public final class UpdateCheckContinuation extends coroutinebase.BaseCoroutine implements functions.CacheContinuation {
    public int state;
    public final ReaderViewModel owner;

    /**
     * Arity 2 passed to the base matches invoke's two arguments, the scope and the continuation.
     */
    public UpdateCheckContinuation(ReaderViewModel readerViewModel, ContinuationContext continuationContext) {
        super(2, continuationContext);
        this.owner = readerViewModel;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuationContext, Object obj) {
        return new UpdateCheckContinuation(this.owner, continuationContext);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The scope argument is only cast, not kept, and the fresh copy starts in state 0.
        return ((UpdateCheckContinuation) create(ContinuationContext.of(continuation), (CoroutineScope) obj)).invokeSuspend(lang.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            results.ResultChecks.throwOnFailure(obj);
            PairingController controller = this.owner.pairingController;
            // State is set to 1 before the call, so a resume after suspension lands in the state 1
            // branch instead of starting pairing again.
            this.state = 1;
            if (controller.startPairing(this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            // Only states 0 and 1 exist; any other value throws.
            throw new IllegalStateException(StringDecoder.decode(-20658308631722L, StringDecoder.strings));
        } else {
            results.ResultChecks.throwOnFailure(obj);
        }
        return lang.Unit.INSTANCE;
    }
}

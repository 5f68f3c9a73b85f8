/*
 * Coroutine body that stops pairing on the reader view model, cancels its cancel handle, and then
 * waits for the view model's waiter to finish awaiting the stored request. It is a two-state
 * machine: state 0 does the work and may suspend, and state 1 is the resume that finishes.
 */
package app.install;

import app.actions3.PairingController;
import app.functions.CacheContinuation;
import app.lambda.BaseCoroutine;
import app.result.ResultChecks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class ConnectionWaiter extends BaseCoroutine implements CacheContinuation {
    public int state;
    public final ReaderViewModel viewModel;


    public ConnectionWaiter(ReaderViewModel setupViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = setupViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ConnectionWaiter(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance bound to the given continuation, so every launch
        // starts at state 0. The scope argument is only cast and is not otherwise used.
        return ((ConnectionWaiter) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.state) {
            case 0:
                ResultChecks.throwOnFailure(obj);
                PairingController pairingController = this.viewModel.pairingController;
                // State becomes 1 before any work, so a resume enters case 1 and never repeats the
                // stop and cancel.
                this.state = 1;
                pairingController.stopPairing();
                pairingController.cancelHandle.cancel();
                // If await suspends, the marker is passed up and completion later arrives through
                // case 1; otherwise Unit is returned at once. The value await returns is not kept.
                return this.viewModel.waiter.await(this.viewModel.request, false, this) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
            case 1:
                ResultChecks.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                // Any state other than 0 or 1 means the body was resumed after it had already
                // completed.
                throw new IllegalStateException(Strings.StringDecoder.decode(-47394480049322L, Strings.StringDecoder.strings));
        }
    }
}

package app.install;

import continuation.Continuation;
import core.Unit;
import coroutine.CoroutineSingletons;
import functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import result.ResultChecks;
import suspension.SuspendLambda;

/** The continue step: disables the button and shows progress while pairing starts, then undoes both. */
public final class ContinueLambda extends SuspendLambda implements Function2 {

    public int label;
    public final ReaderViewModel viewModel;

    public ContinueLambda(ReaderViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Continuation completion, Object result) {
        return new ContinueLambda(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ContinueLambda) create(Continuation.of(completion), (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        ReaderViewModel viewModel = this.viewModel;
        if (this.label == 0) {
            viewModel.messageEvents.setValue(Boolean.FALSE);
            viewModel.doneEvents.setValue(Boolean.TRUE);
            this.label = 1;
            if (viewModel.pairingController.startPairing(this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        viewModel.doneEvents.setValue(Boolean.FALSE);
        viewModel.messageEvents.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}

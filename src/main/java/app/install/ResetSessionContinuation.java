package app.install;

import continuation.Continuation;
import core.Unit;
import functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import result.ResultChecks;
import suspension.SuspendLambda;

/** Site link: marks the screen state as visited. */
public final class ResetSessionContinuation extends SuspendLambda implements Function2 {

    public final AdbServiceContainer viewModel;

    public ResetSessionContinuation(AdbServiceContainer viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Continuation completion, Object result) {
        return new ResetSessionContinuation(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ResetSessionContinuation) create(Continuation.of(completion), (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        this.viewModel.stateFlow.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}

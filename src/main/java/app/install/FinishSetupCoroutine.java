package app.install;

import continuation.Continuation;
import core.Unit;
import functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import result.ResultChecks;
import suspension.SuspendLambda;

/** Ends the device setup: the screen's loading state is cleared. */
public final class FinishSetupCoroutine extends SuspendLambda implements Function2 {

    public final SetupViewModel viewModel;

    public FinishSetupCoroutine(SetupViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Continuation completion, Object result) {
        return new FinishSetupCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((FinishSetupCoroutine) create(Continuation.of(completion), (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        this.viewModel.navigationEvent.postValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}

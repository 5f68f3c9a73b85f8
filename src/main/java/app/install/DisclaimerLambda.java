package app.install;

import continuation.Continuation;
import core.Unit;
import functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import result.ResultChecks;
import suspension.SuspendLambda;

/** Runs the screen's result provider (the disclaimer step), then enables the screen's button. */
public final class DisclaimerLambda extends SuspendLambda implements Function2 {

    public final ReaderViewModel viewModel;

    public DisclaimerLambda(ReaderViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Continuation completion, Object result) {
        return new DisclaimerLambda(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((DisclaimerLambda) create(Continuation.of(completion), (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        this.viewModel.resultProvider.invoke();
        this.viewModel.messageEvents.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}

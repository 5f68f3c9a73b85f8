package app.install;

import continuation.Continuation;
import core.Unit;
import functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import result.ResultChecks;
import suspension.SuspendLambda;

/** Buy button: no billing service answers here, so the purchase stays unpaid and the done flag is cleared. */
public final class ResetTokenContinuation extends SuspendLambda implements Function2 {

    public final AdbServiceContainer viewModel;

    public ResetTokenContinuation(AdbServiceContainer viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Continuation completion, Object result) {
        return new ResetTokenContinuation(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ResetTokenContinuation) create(Continuation.of(completion), (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        this.viewModel.ready.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}

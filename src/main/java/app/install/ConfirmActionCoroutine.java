package app.install;

import continuation.Continuation;
import core.Unit;
import functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import result.ResultChecks;
import suspension.SuspendLambda;

/** Applies the action the user confirmed for a package of the apps list. */
public final class ConfirmActionCoroutine extends SuspendLambda implements Function2 {

    public final AppsViewModel viewModel;
    public final String packageName;

    public ConfirmActionCoroutine(AppsViewModel viewModel, String packageName, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.packageName = packageName;
    }

    @Override
    public final Continuation create(Continuation completion, Object result) {
        return new ConfirmActionCoroutine(this.viewModel, this.packageName, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ConfirmActionCoroutine) create(Continuation.of(completion), (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        AppsViewModel.applyAction(this.viewModel, this.packageName);
        return Unit.INSTANCE;
    }
}

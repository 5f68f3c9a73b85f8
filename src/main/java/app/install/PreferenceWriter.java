package app.install;

import continuation.Continuation;
import core.Unit;
import functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import result.ResultChecks;
import suspension.SuspendLambda;

/** Runs the device action a drawer message offers, for the device the message names. */
public final class PreferenceWriter extends SuspendLambda implements Function2 {

    public final ThemeViewModel viewModel;
    public final String name;

    public PreferenceWriter(ThemeViewModel viewModel, String name, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.name = name;
    }

    @Override
    public final Continuation create(Continuation completion, Object result) {
        return new PreferenceWriter(this.viewModel, this.name, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((PreferenceWriter) create(Continuation.of(completion), (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        this.viewModel.runAction(this.name, null);
        return Unit.INSTANCE;
    }
}

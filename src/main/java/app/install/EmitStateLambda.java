package app.install;

import continuation.Continuation;
import core.Unit;
import coroutine.CoroutineSingletons;
import functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import result.ResultChecks;
import suspension.SuspendLambda;

/** Emits a state (an item action or a holder's flow) into the page's state flow. */
public final class EmitStateLambda extends SuspendLambda implements Function2 {

    public int label;
    public final PageViewModel viewModel;
    public final Object action;

    public EmitStateLambda(PageViewModel viewModel, Object action, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.action = action;
    }

    @Override
    public final Continuation create(Continuation completion, Object result) {
        return new EmitStateLambda(this.viewModel, this.action, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((EmitStateLambda) create(Continuation.of(completion), (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            if (this.viewModel.pageState.emit(this.action, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }
}

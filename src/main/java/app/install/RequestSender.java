package app.install;

import continuation.Continuation;
import core.Unit;
import coroutine.CoroutineSingletons;
import functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import result.ResultChecks;
import suspension.SuspendLambda;

/** Emits the id of the entry to show into the page's selection flow, which scrolls the list to it. */
public final class RequestSender extends SuspendLambda implements Function2 {

    public int label;
    public final PageViewModel viewModel;
    public final String id;

    public RequestSender(PageViewModel viewModel, String id, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.id = id;
    }

    @Override
    public final Continuation create(Continuation completion, Object result) {
        return new RequestSender(this.viewModel, this.id, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((RequestSender) create(Continuation.of(completion), (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            if (this.viewModel.selectionState.emit(this.id, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }
}

package app.install;

import app.dispatch.ContinuationContext;
import continuations.BaseCoroutine;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/** Runs the action it is handed in the page view model's scope. */
public final class SuspendingActionRunner extends BaseCoroutine implements app.functions.CacheContinuation {
    public final PageViewModel viewModel;
    public final Function0 action;

    public SuspendingActionRunner(PageViewModel viewModel, Function0 action, ContinuationContext continuationContext) {
        super(2, continuationContext);
        this.viewModel = viewModel;
        this.action = action;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuationContext, Object obj) {
        return new SuspendingActionRunner(this.viewModel, this.action, continuationContext);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((SuspendingActionRunner) create(ContinuationContext.of(obj2), coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}

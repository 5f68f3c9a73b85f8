/*
 * Waits 300 ms and then sets the apps view model's state to IDLE, written as a two-step state
 * machine: label 0 starts the delay and label 1 resumes after it.
 */
package app.install;

public final class DelayedFlagCoroutine extends continuations.BaseCoroutine implements CoroutineCallbacks.CacheContinuation {
    public int label;
    public final AppsViewModel viewModel;

    public DelayedFlagCoroutine(AppsViewModel viewModel, app.dispatch.ContinuationContext continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final app.dispatch.ContinuationContext create(app.dispatch.ContinuationContext continuation, Object o) {
        return new DelayedFlagCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) o;
        return ((DelayedFlagCoroutine) create(app.dispatch.ContinuationContext.of(o1), scope)).invokeSuspend(core.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Object suspended = coroutine.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(strings.StringDecoder.decode(-32379274382506L, strings.StringDecoder.keys));
            }
            // A failed resume value is rethrown here, so IDLE is not set when the delay ended with
            // an error.
            results.Results.throwOnFailure(o);
        } else {
            results.Results.throwOnFailure(o);
            // Setting label to 1 first makes the resume after the delay go straight to the state
            // update; if delay returns without suspending, the code falls through to the same
            // update.
            this.label = 1;
            if (coroutines.BuildersKt.delay(300L, this) == suspended) {
                return suspended;
            }
        }
        this.viewModel.updateState(AppsViewModel.IDLE);
        return core.Unit.INSTANCE;
    }
}

/*
 * Shows a loading state on the reader view model for a fixed time. It sets loading to true,
 * launches a LoadingCoroutine on the IO scheduler in the view-model scope, waits 2000
 * milliseconds, then calls stopLoading. The launched job is not awaited, so the stop follows the
 * delay and not the end of LoadingCoroutine.
 */
package app.install;

public final class DelayedRefreshCoroutine extends continuations.BaseCoroutine implements CoroutineCallbacks.CacheContinuation {
    public int label;
    public final ReaderViewModel viewModel;

    public DelayedRefreshCoroutine(ReaderViewModel viewModel, app.dispatch.ContinuationContext continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final app.dispatch.ContinuationContext create(app.dispatch.ContinuationContext continuation, Object o) {
        return new DelayedRefreshCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) o;
        return ((DelayedRefreshCoroutine) create(app.dispatch.ContinuationContext.of(o1), scope)).invokeSuspend(core.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Object suspended = coroutine.CoroutineSingletons.COROUTINE_SUSPENDED;
        ReaderViewModel viewModel = this.viewModel;
        // label is read from the field: 0 is the first entry, and 1 is the resume after the delay.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(strings.StringDecoder.decode(-33779433721002L, strings.StringDecoder.keys));
            }
            results.Results.throwOnFailure(o);
        } else {
            results.Results.throwOnFailure(o);
            viewModel.loading.setValue(Boolean.TRUE);
            kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
            kotlinx.coroutines.CoroutineDispatcher dispatcher = coroutines.Dispatchers.DEFAULT;
            // Here the mask 2 keeps the supplied IO scheduler as the context and leaves only the
            // start argument at its default.
            coroutines.BuildersKt.launch(scope, schedulers.IoScheduler.INSTANCE, null, new LoadingCoroutine(viewModel, null), 2);
            int durationInit = durations.Duration.INITIAL;
            // toDuration turns 2000 milliseconds into the long value that delayDuration takes.
            long delayMs = durations.DurationKt.toDuration(2000, durations.DurationUnit.MILLISECONDS);
            this.label = 1;
            if (coroutines.BuildersKt.delayDuration(delayMs, this) == suspended) {
                return suspended;
            }
        }
        viewModel.stopLoading();
        return core.Unit.INSTANCE;
    }
}

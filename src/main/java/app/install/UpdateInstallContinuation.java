/*
 * Starts collecting the flow that observeFiles returns for the owner's packageName, passing each
 * value to a TaskDispatcher built for the owner with kind 2. invoke returns the suspended marker
 * whatever invokeSuspend returned, so callers always see this body as suspended.
 */
package app.install;

import app.actions2.TaskDispatcher;
import app.dispatch.ContinuationContext;
import coroutine.CoroutineSingletons;
import flow.DataFlow;
import kotlinx.coroutines.CoroutineScope;
import strings.StringDecoder;

/**
 * Coroutine that collects the state flow for the view model's package with a TaskDispatcher.
 */
public final class UpdateInstallContinuation extends coroutinebase.BaseCoroutine implements functions.CacheContinuation {
    public int state;
    public final AppDetailViewModel owner;

    public UpdateInstallContinuation(AppDetailViewModel appDetailViewModel, ContinuationContext continuationContext) {
        super(2, continuationContext);
        this.owner = appDetailViewModel;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuationContext, Object obj) {
        return new UpdateInstallContinuation(this.owner, continuationContext);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((UpdateInstallContinuation) create(ContinuationContext.of(continuation), (CoroutineScope) obj)).invokeSuspend(lang.Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            results.ResultChecks.throwOnFailure(obj);
            AppDetailViewModel appDetailViewModel = this.owner;
            kotlinx.coroutines.flow.Flow dataFlow = appDetailViewModel.uiState.observeFiles(appDetailViewModel.packageName);
            TaskDispatcher taskDispatcher = new TaskDispatcher(appDetailViewModel, 2);
            this.state = 1;
            // The return value of collect is ignored, and the body returns the suspended marker
            // unconditionally, so any resumption arrives in state 1.
            dataFlow.collect(taskDispatcher, this);
            return coroutineSingletons;
        }
        if (i != 1) {
            // Only states 0 and 1 exist; anything else throws.
            throw new IllegalStateException(StringDecoder.decode(-18643968969898L, StringDecoder.strings));
        }
        // A failure result delivered on resumption is rethrown here before the unconditional throw
        // below.
        results.ResultChecks.throwOnFailure(obj);
        // Collection never completes normally
        throw new errors.CryptoException();
    }
}

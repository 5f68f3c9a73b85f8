/*
 * Runs a ScopedLaunchCoroutine for the connect view model through withContext, passing the stored
 * index as a string, and finishes when that block completes. The usual two-label state machine
 * applies: label 0 starts the call and label 1 resumes after it has suspended.
 */
package app.install;

import app.dispatch.ContinuationContext;

public final class IndexedLaunchCoroutine extends continuations.BaseCoroutine implements CoroutineCallbacks.CacheContinuation {
    public int label;
    public final ConnectViewModel viewModel;
    public final int index;

    public IndexedLaunchCoroutine(ConnectViewModel viewModel, int index, ContinuationContext continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuation, Object o) {
        return new IndexedLaunchCoroutine(this.viewModel, this.index, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) o;
        return ((IndexedLaunchCoroutine) create(ContinuationContext.of(o1), scope)).invokeSuspend(core.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Object suspended = coroutine.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        Object unit = core.Unit.INSTANCE;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(strings.StringDecoder.decode(-36669946711210L, strings.StringDecoder.keys));
            }
            results.Results.throwOnFailure(o);
            return unit;
        }
        results.Results.throwOnFailure(o);
        // The index is passed as its decimal text; for example, 2 becomes "2".
        String s = String.valueOf(this.index);
        this.label = 1;
        ConnectViewModel viewModel = this.viewModel;
        // withContext gets only the block and this continuation; its result is dropped and Unit is
        // returned.
        Object o1 = coroutines.BuildersKt.withContext(new ScopedLaunchCoroutine(viewModel, s, null), this);
        if ((o1 != suspended ? unit : o1) == suspended) {
            return suspended;
        }
        return unit;
    }
}

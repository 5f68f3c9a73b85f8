/*
 * Coroutine body that runs ThemeViewModel.runLoad once and then finishes with Unit. invoke builds
 * a fresh instance for each call, so every run has its own label. invokeSuspend is the resumable
 * state machine over that label.
 */
package app.install;

import app.dispatch.ContinuationContext;
import callbacks.CacheContinuation;
import core.Unit;
import coroutine.CoroutineSingletons;
import lambdas.BaseCoroutine;
import kotlinx.coroutines.CoroutineScope;
import results.ResultChecks;
import strings.StringDecoder;

public final class RunLoadCoroutine extends BaseCoroutine implements CacheContinuation {
    public int label;
    public final ThemeViewModel viewModel;

    public RunLoadCoroutine(ThemeViewModel themeViewModel, ContinuationContext continuation) {
        super(2, continuation);
        this.viewModel = themeViewModel;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuation, Object obj) {
        return new RunLoadCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RunLoadCoroutine) create(ContinuationContext.of(obj2), (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultChecks.throwIfFailed(obj);
            // The label moves to 1 before the call. A resume after suspension therefore enters the
            // second branch instead of calling runLoad again.
            this.label = 1;
            if (ThemeViewModel.runLoad(this.viewModel, this) == coroutineSingletons) {
                // The suspension marker goes back to the caller, and the coroutine machinery later
                // re-enters this method with runLoad's result.
                return coroutineSingletons;
            }
        } else if (i == 1) {
            // On resume, a failed result from runLoad is rethrown here. Labels other than 0 and 1
            // reach the IllegalStateException below.
            ResultChecks.throwIfFailed(obj);
        } else {
            throw new IllegalStateException(StringDecoder.decode(-22874511756458L, StringDecoder.table));
        }
        return Unit.INSTANCE;
    }

}

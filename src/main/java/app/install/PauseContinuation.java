package app.install;

import app.continuation.BaseCoroutine;
import app.dispatch.ContinuationContext;
import app.lang.UnitValue;
import app.results.ResultChecks;
import coroutine.callbacks.CacheContinuation;

/**
 * Runs when setup step 2 pauses the setup screen: opens the step's settings screen through the view
 * model's launcher; the screen resumes the setup when the user comes back.
 */
public final class PauseContinuation extends BaseCoroutine implements CacheContinuation {
    public final ReaderViewModel viewModel;

    public PauseContinuation(ReaderViewModel viewModel, ContinuationContext continuationContext) {
        super(2, continuationContext);
        this.viewModel = viewModel;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuationContext, Object obj) {
        return new PauseContinuation(this.viewModel, continuationContext);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PauseContinuation) create(ContinuationContext.of(p2), p1)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        this.viewModel.launcher.openSecondaryScreen();
        return UnitValue.INSTANCE;
    }
}

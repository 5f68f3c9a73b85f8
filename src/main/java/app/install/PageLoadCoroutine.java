/*
 * Switches to the IO dispatcher to run SettingUpdater for one package in the given AppsViewModel,
 * then finishes with Unit. The label field records progress through that single suspension point:
 * 0 on the first run and 1 after resuming.
 */
package app.install;

import app.concurrent.AppCoroutineScope;
import app.concurrent.CoroutineBuilders;
import app.concurrent.TaskScope;
import app.continuation.BaseCoroutine;
import app.coroutines.CoroutineContextHolder;
import app.dispatch.ContinuationContext;
import app.lang.UnitValue;
import app.results.ResultChecks;
import app.util.StringDecoder;
import coroutine.SuspendMarker;
import coroutine.callbacks.CacheContinuation;

public final class PageLoadCoroutine extends BaseCoroutine implements CacheContinuation {
    public final String packageName;
    public final AppsViewModel repository;
    /**
     * State of the suspension: 0 means not yet started, and 1 means waiting on, or resumed from,
     * withContext.
     */
    public int label;

    public PageLoadCoroutine(AppsViewModel repository, String packageName, ContinuationContext continuationContext) {
        super(2, continuationContext);
        this.repository = repository;
        this.packageName = packageName;
    }

    @Override
    public ContinuationContext create(ContinuationContext continuationContext, Object obj) {
        String str = this.packageName;
        return new PageLoadCoroutine(repository, str, continuationContext);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        kotlinx.coroutines.CoroutineScope p1Scope = (kotlinx.coroutines.CoroutineScope) p1;
        ContinuationContext p2Cont = ContinuationContext.of(p2);
        // Unlike the sibling coroutines, this returns invokeSuspend's result, which can be the
        // suspend marker.
        return ((PageLoadCoroutine) create(p2Cont, p1Scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        int i = this.label;
        // Any label other than 0 or 1 is an invalid resume and throws.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(-52569915641002L, StringDecoder.table));
            }
            // Resumed after SettingUpdater finished: only a failure needs handling before
            // returning Unit.
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            kotlinx.coroutines.CoroutineDispatcher dispatcher = AppCoroutineScope.ioContext;
            SettingUpdater block = new SettingUpdater(repository, packageName, null);
            // Set before calling withContext, so that a later resume enters the label 1 branch
            // instead of starting the update again.
            this.label = 1;
            // If withContext completes without suspending, execution falls through and returns
            // Unit immediately.
            if (CoroutineBuilders.withContext(dispatcher, block, this) == suspendMarker) {
                return suspendMarker;
            }
        }
        return UnitValue.INSTANCE;
    }
}

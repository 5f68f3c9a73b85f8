/*
 * Coroutine body for SetupViewModel. It runs a ReadFileContinuation over the SubtitleSource of the
 * owner's scopeProvider, passed to BuildersKt.coroutineScope, and then finishes with Unit. invoke
 * creates a fresh copy bound to the given continuation. invokeSuspend steps through label 0 for
 * the start and label 1 for the resume.
 */
package app.install;

import app.cache.warmup.TransferRequest;
import app.cleanup.ReadFileContinuation;
import app.cleanup.SubtitleSource;
import app.dispatch.ContinuationContext;
import callbacks.CacheContinuation;
import core.Unit;
import coroutine.CoroutineSingletons;
import lambdas.BaseCoroutine;
import launching.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import results.ResultChecks;
import strings.StringDecoder;

public final class TunnelSuspendLambda extends BaseCoroutine implements CacheContinuation {
    public int label;
    public final SetupViewModel owner;

    public TunnelSuspendLambda(SetupViewModel owner, ContinuationContext continuationContext) {
        super(2, continuationContext);
        this.owner = owner;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuationContext, Object obj) {
        return new TunnelSuspendLambda(this.owner, continuationContext);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TunnelSuspendLambda) create(ContinuationContext.of(obj2), (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultChecks.throwIfFailed(obj);
            TransferRequest setupScopeProvider = this.owner.scopeProvider;
            // The label is set before the suspending call, so a later resume goes to the second
            // branch and does not start a second read.
            this.label = 1;
            SubtitleSource source = setupScopeProvider.source;
            // The source is read at this point, each time the coroutine starts. If the call
            // returns COROUTINE_SUSPENDED, the marker goes back to the caller and this method runs
            // again with label 1.
            if (BuildersKt.coroutineScope(new ReadFileContinuation(source, null), this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            // Rethrows a failure carried by the resumed result; otherwise the body completes with
            // Unit.
            ResultChecks.throwIfFailed(obj);
        } else {
            throw new IllegalStateException(StringDecoder.decode(-43159642295466L, StringDecoder.table));
        }
        return Unit.INSTANCE;
    }

}

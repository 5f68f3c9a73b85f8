/*
 * Coroutine that splits the snapshot's key into a list of paths with ContentTypes.splitPaths and
 * hands them to the owner's configRepo through sendAll. It suspends at most once, during the send.
 * label is 0 on first entry and 1 after resuming, and any other value throws
 * IllegalStateException.
 */
package app.install;

import app.cache.warmup.BatchSender;
import app.dispatch.ContinuationContext;
import app.util2.ContentTypes;

import callbacks.CacheContinuation;

import continuations.BaseCoroutine;

import core.Unit;

import coroutine.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import results.ResultChecks;

import strings.StringDecoder;

public final class PathListCoroutine extends BaseCoroutine implements CacheContinuation {
    public int label;
    public final AppsViewModel owner;
    public final AppSnapshot source;

    public PathListCoroutine(AppsViewModel owner, AppSnapshot source, ContinuationContext completion) {
        super(2, completion);
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final ContinuationContext create(ContinuationContext completion, Object value) {
        return (new PathListCoroutine(owner, source, completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Starts a fresh copy bound to the same owner and source at state 0.
        return ((PathListCoroutine)create(ContinuationContext.of(p2), (CoroutineScope)p1)).invokeSuspend(Unit.instance);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state == 1) {
                ResultChecks.throwOnFailure(result);
            } else {
                throw new IllegalStateException(StringDecoder.decode(-65356033281194L, StringDecoder.strings));
            }
        } else {
            ResultChecks.throwOnFailure(result);
            BatchSender sender = owner.configRepo;
            List paths = ContentTypes.splitPaths(source.key);
            // Set before sendAll so a suspended send resumes into the state 1 branch, which only
            // checks for failure and returns Unit.
            this.label = 1;
            if (sender.sendAll(paths, this) == suspended) {
                return suspended;
            }
        }

        return Unit.instance;
    }
}

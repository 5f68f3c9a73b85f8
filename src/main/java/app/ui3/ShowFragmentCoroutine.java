/*
 * Hands a ResultListUpdater for the owning AppListFragment to the SendQueue taken from the
 * fragment's binding, then stays suspended. invokeSuspend enqueues at label 0, and a resume at
 * label 1 throws CryptoException. invoke ignores the body's result and always reports
 * COROUTINE_SUSPENDED.
 */
package app.ui3;

import app.dispatch.ContinuationContext;
import kotlinx.coroutines.CoroutineScope;
import core.Unit;
import coroutine.CoroutineSingletons;
import coroutinesupport.BaseCoroutine;
import errors.CryptoException;
import flows.SendQueue;
import functions.CacheContinuation;
import results.ResultChecks;
import strings.StringDecoder;

public final class ShowFragmentCoroutine extends BaseCoroutine implements CacheContinuation {
    public int label;
    public final AppListFragment owner;

    public ShowFragmentCoroutine(AppListFragment appListFragment, ContinuationContext continuationContext) {
        super(2, continuationContext);
        this.owner = appListFragment;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuationContext, Object obj) {
        return new ShowFragmentCoroutine(this.owner, continuationContext);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ((ShowFragmentCoroutine) create(ContinuationContext.of(obj2), coroutineScope)).invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultChecks.throwOnFailure(obj);
            AppListFragment appListFragment = this.owner;
            SendQueue sendQueue = appListFragment.createBinding().queue;
            ResultListUpdater updater = new ResultListUpdater(appListFragment, 1);
            // The label is set to 1 before enqueue, so any resume delivered through the queue
            // lands in the label 1 branch.
            this.label = 1;
            sendQueue.getClass();
            SendQueue.enqueue(sendQueue, updater, this);
        } else if (i == 1) {
            // the queue is never expected to complete
            ResultChecks.throwOnFailure(obj);
            throw new CryptoException();
        } else {
            // Any label other than 0 or 1 means an invalid resume.
            throw new IllegalStateException(StringDecoder.decode(-74719061986474L, StringDecoder.keyTable));
        }
        // The enqueue result is ignored, and the body reports suspension unconditionally.
        return coroutineSingletons;
    }
}

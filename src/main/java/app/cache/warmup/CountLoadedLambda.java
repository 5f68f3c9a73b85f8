package app.cache.warmup;

import app.dispatch.ContinuationContext;
import kotlinx.coroutines.CoroutineScope;

/** Coroutine body that counts the firewall rules the store keeps. */
public final class CountLoadedLambda extends continuations.BaseCoroutine implements CoroutineCallbacks.CacheContinuation {
    public final AccountStore store;

    public CountLoadedLambda(AccountStore store, ContinuationContext completion) {
        super(2, completion);
        this.store = store;
    }

    @Override
    public final ContinuationContext create(ContinuationContext completion, Object value) {
        return new CountLoadedLambda(this.store, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CountLoadedLambda) create(ContinuationContext.of(completion), (CoroutineScope) scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return Integer.valueOf(store.prefs.loadRecordBatch().records.size());
    }
}

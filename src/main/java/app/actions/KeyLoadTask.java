package app.actions;

import app.dispatch.ContinuationContext;
import client.LoadRequest;
import jobs.ResultListener;
import keys.StoredKey;
import kotlin.ResultKt;
import kotlin.Unit;

/** Coroutine that loads a stored key for a request and tells the listener it is there. */
public final class KeyLoadTask extends tasks.BaseCoroutine implements functions.CacheContinuation {
    public final LoadRequest request;
    public final StoredKey key;
    public final ResultListener listener;

    public KeyLoadTask(LoadRequest request, StoredKey key, ResultListener listener, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.request = request;
        this.key = key;
        this.listener = listener;
    }

    @Override
    public final ContinuationContext create(ContinuationContext completion, Object value) {
        return new KeyLoadTask(this.request, this.key, this.listener, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((KeyLoadTask) create(ContinuationContext.of(completion), scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Loading only checks that a key is stored; the key itself is the loaded value.
        this.listener.onResult(Boolean.TRUE, 0, this.key);
        return Unit.INSTANCE;
    }
}

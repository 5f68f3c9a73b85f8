package app.cache.warmup;

import app.dispatch.ContinuationContext;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Fetches a request's entry through its destination for one user id and returns the fetched result. */
public final class PageFetchJob extends continuations.BaseCoroutine implements Function2<Object, Object, Object> {
    public int label;
    public final TransferRequest request;
    public final int userId;

    public PageFetchJob(TransferRequest request, int userId, Continuation completion) {
        super(2, completion);
        this.request = request;
        this.userId = userId;
    }

    @Override
    public ContinuationContext create(ContinuationContext completion, Object value) {
        return new PageFetchJob(request, userId, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PageFetchJob) create(ContinuationContext.of(completion), scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 1) {
            // Resumed after the fetch suspended: result is what it fetched.
            return result;
        }
        label = 1;
        return request.destination.fetchResponse(request.entryName, this);
    }
}

package app.bridge2;

import app.dispatch.ContinuationContext;
import continuations.BaseCoroutine;
import kotlin.ResultKt;
import kotlin.Unit;
import payloads.PayloadCase;

/**
 * Asks the bridge on device uploadId for its state, for its status to go to callback. No transport
 * to the bridge is held here, so it answers nothing, as an unreachable bridge does.
 */
public final class CacheRefreshJob extends BaseCoroutine implements app.functions.CacheContinuation {
    public final int uploadId;
    public final BridgeAppSync bridge;
    public final PayloadCase callback;

    public CacheRefreshJob(int uploadId, ContinuationContext continuation, BridgeAppSync bridge, PayloadCase callback) {
        super(2, continuation);
        this.uploadId = uploadId;
        this.bridge = bridge;
        this.callback = callback;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuation, Object value) {
        return new CacheRefreshJob(uploadId, continuation, bridge, callback);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CacheRefreshJob) create(ContinuationContext.of(continuation), scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}

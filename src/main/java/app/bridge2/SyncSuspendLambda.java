package app.bridge2;

import app.dispatch.ContinuationContext;
import continuations.BaseCoroutine;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import payloads.PayloadCase;

/** Syncs the bridge for one upload, reporting its status to the installer's callback. */
public final class SyncSuspendLambda extends BaseCoroutine implements app.functions.CacheContinuation {
    public final int uploadId;
    public final BridgeAppSync bridge;
    public final PayloadCase callback;

    public SyncSuspendLambda(int uploadId, ContinuationContext continuation, BridgeAppSync bridge, PayloadCase callback) {
        super(2, continuation);
        this.uploadId = uploadId;
        this.bridge = bridge;
        this.callback = callback;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuation, Object value) {
        return new SyncSuspendLambda(this.uploadId, continuation, this.bridge, this.callback);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((SyncSuspendLambda) create(ContinuationContext.of(continuation), coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.bridge.checkForUpdate(this.uploadId, this.callback);
        return Unit.INSTANCE;
    }
}

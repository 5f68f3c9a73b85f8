package app.bridge2;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.ContinuationContext;
import continuations.BaseCoroutine;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Uploads the stored bridge to the device and hands whether it went through (a Boolean) to onResult
 * on the main thread. No transport to the device is held here, so it fails as on an unreachable device.
 */
public final class CacheLookupJob extends BaseCoroutine implements app.functions.CacheContinuation {
    public final BridgeAppSync bridge;
    public final Function1 onResult;

    public CacheLookupJob(BridgeAppSync bridge, Function1 onResult, ContinuationContext continuation) {
        super(2, continuation);
        this.bridge = bridge;
        this.onResult = onResult;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuation, Object value) {
        return new CacheLookupJob(bridge, onResult, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CacheLookupJob) create(ContinuationContext.of(continuation), scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        new Handler(Looper.getMainLooper()).post(() -> onResult.invoke(Boolean.FALSE));
        return Unit.INSTANCE;
    }
}

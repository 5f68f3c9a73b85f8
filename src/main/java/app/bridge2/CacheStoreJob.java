package app.bridge2;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.ContinuationContext;
import app.model2.AltTag;
import continuations.BaseCoroutine;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Installs the uploaded bridge on device uploadId and hands the outcome Tag to onResult on the main
 * thread (null: installed). No transport to the device is held here, so the install fails as on an
 * unreachable device.
 */
public final class CacheStoreJob extends BaseCoroutine implements app.functions.CacheContinuation {
    public final BridgeAppSync bridge;
    public final int uploadId;
    public final Function1 onResult;

    public CacheStoreJob(BridgeAppSync bridge, int uploadId, Function1 onResult, ContinuationContext continuation) {
        super(2, continuation);
        this.bridge = bridge;
        this.uploadId = uploadId;
        this.onResult = onResult;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuation, Object value) {
        return new CacheStoreJob(bridge, uploadId, onResult, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CacheStoreJob) create(ContinuationContext.of(continuation), scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        new Handler(Looper.getMainLooper()).post(() -> onResult.invoke(AltTag.INSTANCE));
        return Unit.INSTANCE;
    }
}

package app.bridge2;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.ContinuationContext;
import continuations.BaseCoroutine;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Uploads the stored bridge to the device's download folder, for the user to install by hand, and
 * hands whether it went through (a Boolean) to onResult on the main thread.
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
        boolean pushed;
        try {
            bridge.push(BridgeAppSync.UPLOAD_PATH);
            pushed = true;
        } catch (IOException e) {
            pushed = false;
        }
        Boolean uploaded = pushed;
        new Handler(Looper.getMainLooper()).post(() -> onResult.invoke(uploaded));
        return Unit.INSTANCE;
    }
}

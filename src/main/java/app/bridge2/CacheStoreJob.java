package app.bridge2;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.ContinuationContext;
import app.model2.AltTag;
import app.model2.EmptyTag;
import app.model2.Tag;
import continuations.BaseCoroutine;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Installs the stored bridge on the device for user uploadId (BridgeAppSync.install) and hands the
 * outcome Tag to onResult on the main thread: null when installed, EmptyTag when the device
 * restricts installs over ADB, AltTag on any other failure.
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
        Tag outcome;
        try {
            String answer = bridge.install(uploadId);
            outcome = answer.contains("Success") ? null
                    : answer.contains("INSTALL_FAILED_USER_RESTRICTED") ? EmptyTag.INSTANCE : AltTag.INSTANCE;
        } catch (IOException e) {
            outcome = AltTag.INSTANCE;
        }
        Tag tag = outcome;
        new Handler(Looper.getMainLooper()).post(() -> onResult.invoke(tag));
        return Unit.INSTANCE;
    }
}

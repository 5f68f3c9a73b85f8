package app.bridge2;


import app.bridge.install.BridgeInstaller;
import app.dispatch.ContinuationContext;
import app.messagebox.DialogParams;
import continuations.BaseCoroutine;
import dev.valnono.adbappcontrol.R;
import kotlin.ResultKt;
import kotlin.Unit;
import payloads.PayloadCase;

/**
 * Asks the bridge on device uploadId for its state (AcBridgeV3Service.checkStatus at the bridge
 * setting). When it answers, the installer's status dialog is closed; when it does not, the
 * installer shows the bridge check error.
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
        BridgeInstaller installer = callback.installer;
        // The check blocks, so it runs on the IO dispatcher.
        builders.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), null, (scope, continuation) -> {
            installer.clearStatus();
            if (!BridgeAppSync.answers()) {
                installer.navigator.show(new DialogParams(installer.resources.formatString(R.string.msg_bridge_check_update_error_text),
                        installer.resources.formatString(R.string.msg_bridge_error_title), null, null, null, null, null, 252));
            }
            return Unit.INSTANCE;
        }, 2);
        return Unit.INSTANCE;
    }
}

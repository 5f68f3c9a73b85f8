package app.exec;

import android.os.RemoteException;

import app.ipc.FileService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** probeAvailability's body: waits for the service and returns its version. */
public final class ProbeBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final ProcessRunner runner;

    public ProbeBlock(ProcessRunner runner, Continuation completion) {
        super(2, completion);
        this.runner = runner;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ProbeBlock(runner, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ProbeBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            result = runner.awaitWithTimeout(this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        try {
            return ((FileService) result).getVersion();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }
}

package app.exec;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

/** Waits until the daemon's service has been stored, then returns it. */
public final class ServiceAwaitBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    public ServiceAwaitBlock(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ServiceAwaitBlock(2, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ServiceAwaitBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            Function2 notNull = (value, continuation) -> value != null;
            // Returns COROUTINE_SUSPENDED until the service arrives.
            return FlowKt.first(DispatcherHolder.IO_DISPATCHER, notNull, this);
        }
        ResultKt.throwOnFailure(result);
        return result;
    }
}

package app.content3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Runs a BlockRunner inside withContext (on the IO dispatcher). */
public final class RedispatchBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BlockRunner runner;
    public int label;

    public RedispatchBlock(BlockRunner runner, Continuation completion) {
        super(2, completion);
        this.runner = runner;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new RedispatchBlock(runner, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((RedispatchBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            // Returns COROUTINE_SUSPENDED or the runner's result.
            return runner.run(this);
        }
        return result;
    }
}

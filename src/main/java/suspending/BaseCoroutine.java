package suspending;

import app.dispatch.ContinuationContext;

/** Stands for kotlin.coroutines.jvm.internal.SuspendLambda (see continuations.BaseCoroutine). */
public abstract class BaseCoroutine extends continuations.BaseCoroutine {

    public BaseCoroutine(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    /** create for the coroutines whose completion is typed continuation.InputData. */
    public continuation.InputData create(continuation.InputData completion, Object value) {
        return continuation.InputData.of(create((ContinuationContext) completion, value));
    }

    @Override
    public kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        return create(continuation.InputData.of(completion), value);
    }
}

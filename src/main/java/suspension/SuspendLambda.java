package suspension;

import app.dispatch.ContinuationContext;

/** Stands for kotlin.coroutines.jvm.internal.SuspendLambda (see continuations.BaseCoroutine). */
public abstract class SuspendLambda extends continuations.BaseCoroutine {

    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    /** create for the coroutines whose completion is typed continuation.Continuation. */
    public continuation.Continuation create(continuation.Continuation completion, Object value) {
        return continuation.Continuation.of(create((ContinuationContext) completion, value));
    }

    @Override
    public kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        return create(continuation.Continuation.of(completion), value);
    }
}

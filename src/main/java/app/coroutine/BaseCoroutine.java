package app.coroutine;

import app.dispatch.ContinuationContext;

/** Stands for kotlin.coroutines.jvm.internal.SuspendLambda (see continuations.BaseCoroutine). */
public abstract class BaseCoroutine extends continuations.BaseCoroutine {

    public BaseCoroutine(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    /** create for the coroutines whose completion is typed app.continuation.TaskContinuation. */
    public app.continuation.TaskContinuation create(app.continuation.TaskContinuation completion, Object value) {
        return app.continuation.TaskContinuation.of(create((ContinuationContext) completion, value));
    }

    @Override
    public kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        return create(app.continuation.TaskContinuation.of(completion), value);
    }
}

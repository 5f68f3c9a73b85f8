package lambdas;

import app.dispatch.ContinuationContext;

/** Stands for kotlin.coroutines.jvm.internal.SuspendLambda (see continuations.BaseCoroutine). */
public abstract class BaseCoroutine extends continuations.BaseCoroutine {

    public BaseCoroutine(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    /** create for the coroutines whose completion is typed continuations.Continuation. */
    public continuations.Continuation create(continuations.Continuation completion, Object value) {
        return continuations.Continuation.of(create((ContinuationContext) completion, value));
    }

    @Override
    public kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        return create(continuations.Continuation.of(completion), value);
    }
}

package app.continuation;

/** Stands for kotlin.coroutines.jvm.internal.SuspendLambda (see continuations.BaseCoroutine). */
public abstract class BaseCoroutine extends continuations.BaseCoroutine {

    public BaseCoroutine(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return resume(result);
    }

    /** invokeSuspend under the name some coroutines override. */
    public Object resume(Object result) {
        throw new UnsupportedOperationException("invokeSuspend is not overridden");
    }
}

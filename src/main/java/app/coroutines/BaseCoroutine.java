package app.coroutines;

/** Stands for kotlin.coroutines.jvm.internal.SuspendLambda (see continuations.BaseCoroutine). */
public abstract class BaseCoroutine extends continuations.BaseCoroutine {

    public BaseCoroutine(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}

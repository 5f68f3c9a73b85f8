package lambdas;

/** Stands for kotlin.coroutines.jvm.internal.SuspendLambda (see continuations.BaseCoroutine). */
public abstract class SuspendLambda extends continuations.BaseCoroutine {

    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}

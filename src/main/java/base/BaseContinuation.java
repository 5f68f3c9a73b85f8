package base;

/** Stands for kotlin.coroutines.jvm.internal.ContinuationImpl (see continuations.BaseContinuation). */
public abstract class BaseContinuation extends continuations.BaseContinuation {

    public BaseContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}

package coroutineimpl;

/** Stands for kotlin.coroutines.jvm.internal.ContinuationImpl (see continuations.BaseContinuation). */
public abstract class ContinuationImpl extends continuations.BaseContinuation {

    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}

package frames;

/** Stands for kotlin.coroutines.jvm.internal.BaseContinuationImpl under the name its caller uses. */
public abstract class BaseFrame extends kotlin.coroutines.jvm.internal.BaseContinuationImpl {

    public BaseFrame(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}

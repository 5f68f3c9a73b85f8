package frames;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Stands for kotlin.coroutines.jvm.internal.ContinuationImpl as its one caller uses it: the frame's
 * context and the intercepted continuation it caches.
 */
public abstract class SuspendFrame extends ContinuationImpl {
    public Continuation<Object> intercepted;

    public SuspendFrame(Continuation completion) {
        super(completion);
    }

    public CoroutineContext taskContext() {
        return getContext();
    }
}

package frames;

import coroutines.Resumable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Stands for kotlin.coroutines.jvm.internal.ContinuationImpl as its one caller uses it: the frame's
 * context and the intercepted continuation it caches.
 */
public abstract class SuspendFrame extends ContinuationImpl implements Resumable {
    private Resumable interceptedFrame;

    public SuspendFrame(Continuation completion) {
        super(completion);
    }

    public Resumable getIntercepted() {
        return interceptedFrame;
    }

    public void setIntercepted(Resumable intercepted) {
        interceptedFrame = intercepted;
    }
}

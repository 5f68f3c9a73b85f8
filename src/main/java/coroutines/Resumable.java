package coroutines;

import kotlin.coroutines.CoroutineContext;

/** Stands for kotlin.coroutines.Continuation (see coroutines.Continuation), whose context its callers name taskContext. */
public interface Resumable extends Continuation {

    default CoroutineContext taskContext() {
        return getContext();
    }

    /** The continuation as this type: itself when it is one, else a wrapper handing calls on to it. */
    static Resumable of(Object continuation) {
        if (continuation instanceof Resumable || continuation == null) {
            return (Resumable) continuation;
        }
        kotlin.coroutines.Continuation<Object> delegate = (kotlin.coroutines.Continuation<Object>) continuation;
        return new Resumable() {
            @Override
            public CoroutineContext getContext() {
                return delegate.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                delegate.resumeWith(result);
            }
        };
    }
}

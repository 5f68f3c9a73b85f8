package sync;

import kotlin.coroutines.Continuation;

/** Stands for kotlinx.coroutines.sync.MutexImpl under the names its callers use. */
public class MutexImpl extends kotlinx.coroutines.sync.MutexImpl {
    public MutexImpl(boolean locked) {
        super(locked);
    }

    /** lock(owner = null). */
    public Object lock(Continuation continuation) {
        return lock(null, continuation);
    }
}

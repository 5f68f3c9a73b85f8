package coroutines;

import kotlin.coroutines.CoroutineContext;

/** Stands for kotlin.coroutines.Continuation (see coroutines.Continuation), whose context its callers name taskContext. */
public interface Resumable extends Continuation {

    default CoroutineContext taskContext() {
        return getContext();
    }
}

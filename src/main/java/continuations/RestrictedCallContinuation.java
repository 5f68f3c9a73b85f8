package continuations;

import kotlin.coroutines.EmptyCoroutineContext;

/** A CallContinuation for a completion with the empty context. */
public class RestrictedCallContinuation extends CallContinuation {
    public RestrictedCallContinuation(kotlin.coroutines.Continuation completion) {
        super(completion, EmptyCoroutineContext.INSTANCE);
    }
}

package continuations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Stands for kotlin.coroutines.jvm.internal.ContinuationImpl under the names its callers use: the frame
 * of a suspending method, resumed through invokeSuspend.
 */
public abstract class BaseContinuation extends ContinuationImpl implements app.dispatch.ContinuationContext, coroutines.Continuation,
        continuation.Continuation, continuations.Continuation, app.continuation.TaskContinuation, continuation.InputData {

    public BaseContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}

package dispatch;

import kotlin.coroutines.CoroutineContext;

/** Stands for kotlinx.coroutines.ThreadContextElement under the names LambdaDispatcher uses. */
public interface CommunicateContinuation<S> extends kotlinx.coroutines.ThreadContextElement<S> {

    /** updateThreadContext under the name its caller uses. */
    default S get(CoroutineContext context) {
        return updateThreadContext(context);
    }
}

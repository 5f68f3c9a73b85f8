package continuations;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;

/**
 * The frame a suspend function is called with when it is no suspend lambda (kotlin's simple
 * coroutine frame): it hands the result it is resumed with on to the completion.
 */
public class CallContinuation extends frames.BaseFrame {
    public final CoroutineContext context;

    public CallContinuation(kotlin.coroutines.Continuation completion, CoroutineContext context) {
        super(completion);
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}

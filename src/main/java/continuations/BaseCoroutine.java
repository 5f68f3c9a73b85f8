package continuations;

import app.dispatch.ContinuationContext;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Stands for kotlin.coroutines.jvm.internal.SuspendLambda under the names its callers use. The
 * decompiled coroutines override create with the completion first; kotlin's create(value, completion),
 * which kotlinx calls with a real completion, hands on to it.
 */
public abstract class BaseCoroutine extends SuspendLambda implements app.dispatch.ContinuationContext, coroutines.Continuation,
        continuation.Continuation, continuations.Continuation, app.continuation.TaskContinuation, continuation.InputData {

    public BaseCoroutine(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    /** create as the coroutines write it: completion first, then the value. */
    public ContinuationContext create(ContinuationContext completion, Object value) {
        throw new UnsupportedOperationException("create(completion, value) is not overridden");
    }

    /** The same for coroutines whose completion is typed kotlin.coroutines.Continuation. */
    public kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        return create(ContinuationContext.of(completion), value);
    }

    @Override
    public kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return create((kotlin.coroutines.Continuation) completion, value);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return loadIcons(result);
    }

    /** invokeSuspend under the name one coroutine overrides. */
    public Object loadIcons(Object result) {
        throw new UnsupportedOperationException("invokeSuspend is not overridden");
    }
}

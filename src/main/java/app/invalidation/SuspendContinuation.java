/*
 * Resumes a suspended call on its owning CompatWrapper. invokeSuspend stores the resumed value,
 * sets label's sign bit to mark a resumption and calls processSuspending with this continuation.
 * It always reports the call as still suspended.
 */
package app.invalidation;

import app.compat.CompatWrapper;
import app.continuation.BaseContinuation;

import coroutine.CoroutineSingletons;

public final class SuspendContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public final CompatWrapper owner;

    public SuspendContinuation(CompatWrapper compatWrapper, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = compatWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        this.owner.processSuspending(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}

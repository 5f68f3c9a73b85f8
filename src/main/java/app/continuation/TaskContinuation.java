package app.continuation;

import app.dispatch.ContinuationContext;

/** Stands for kotlin.coroutines.Continuation (see app.dispatch.ContinuationContext). */
public interface TaskContinuation extends ContinuationContext {
    /** Returns the continuation as this type (see ContinuationContext.of). */
    static TaskContinuation of(Object completion) {
        if (completion instanceof TaskContinuation || completion == null) {
            return (TaskContinuation) completion;
        }
        return new ContinuationContext.Adapter((kotlin.coroutines.Continuation<Object>) completion);
    }
}

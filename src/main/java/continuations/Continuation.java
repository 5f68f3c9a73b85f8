package continuations;

import app.dispatch.ContinuationContext;

/** Stands for kotlin.coroutines.Continuation (see app.dispatch.ContinuationContext). */
public interface Continuation extends ContinuationContext {
    /** Returns the continuation as this type (see ContinuationContext.of). */
    static Continuation of(Object completion) {
        if (completion instanceof Continuation || completion == null) {
            return (Continuation) completion;
        }
        return new ContinuationContext.Adapter((kotlin.coroutines.Continuation<Object>) completion);
    }
}

package continuation;

import app.dispatch.ContinuationContext;

/** Stands for kotlin.coroutines.Continuation (see app.dispatch.ContinuationContext). */
public interface InputData extends ContinuationContext {
    /** Returns the continuation as this type (see ContinuationContext.of). */
    static InputData of(Object completion) {
        if (completion instanceof InputData || completion == null) {
            return (InputData) completion;
        }
        return new ContinuationContext.Adapter((kotlin.coroutines.Continuation<Object>) completion);
    }
}

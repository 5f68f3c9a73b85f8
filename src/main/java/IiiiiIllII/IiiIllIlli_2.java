package IiiiiIllII;

import app.dispatch.ContinuationContext;

/** Stands for kotlin.coroutines.Continuation (see app.dispatch.ContinuationContext). */
public interface IiiIllIlli_2 extends ContinuationContext {
    /** Returns the continuation as this type (see ContinuationContext.of). */
    static IiiIllIlli_2 of(Object completion) {
        if (completion instanceof IiiIllIlli_2 || completion == null) {
            return (IiiIllIlli_2) completion;
        }
        return new ContinuationContext.Adapter((kotlin.coroutines.Continuation<Object>) completion);
    }
}

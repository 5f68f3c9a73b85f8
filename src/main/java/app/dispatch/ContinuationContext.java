package app.dispatch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Stands for kotlin.coroutines.Continuation under the names its callers use. */
public interface ContinuationContext extends Continuation<Object> {

    /**
     * Returns the continuation as this type: itself when it already is one, else a wrapper that hands
     * getContext and resumeWith on to it (a real continuation from the kotlinx runtime).
     */
    static ContinuationContext of(Object completion) {
        if (completion instanceof ContinuationContext || completion == null) {
            return (ContinuationContext) completion;
        }
        return new Adapter((Continuation<Object>) completion);
    }

    /** Wraps a continuation that has none of the made-up Continuation types. */
    final class Adapter implements ContinuationContext, coroutines.Continuation,
            continuation.Continuation, continuations.Continuation, app.continuation.TaskContinuation,
            continuation.InputData {
        public final Continuation<Object> delegate;

        public Adapter(Continuation<Object> delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }

        @Override
        public String toString() {
            return delegate.toString();
        }
    }
}

package dispatch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.DispatchedContinuation;

/**
 * Stands for kotlinx.coroutines.internal.DispatchedContinuation (final), made by its caller as the
 * intercepted form of a continuation: a coroutines.Resumable that hands getContext and resumeWith on
 * to a real DispatchedContinuation, which resumes through the dispatcher.
 */
public class DispatchedResumable implements coroutines.Resumable {
    public final DispatchedContinuation<Object> delegate;

    public DispatchedResumable(CoroutineDispatcher dispatcher, Continuation<Object> continuation) {
        this.delegate = new DispatchedContinuation<>(dispatcher, continuation);
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }
}

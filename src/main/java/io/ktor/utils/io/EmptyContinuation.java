/*
 * Continuation with an empty coroutine context. Its resumeWith does nothing, so any value or
 * failure passed to it is dropped.
 */
package io.ktor.utils.io;

import coroutines.Continuation;
import coroutines.CoroutineContext;
import coroutines.EmptyCoroutineContext;

public final class EmptyContinuation implements Continuation {
    @Override
    public final kotlin.coroutines.CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    // results are ignored
    @Override
    public final void resumeWith(Object obj) {
    }
}

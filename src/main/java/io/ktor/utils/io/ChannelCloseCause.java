/*
 * Wraps the throwable a channel was closed with, and hands back a rebuilt throwable on request.
 */
package io.ktor.utils.io;

import kotlinx.coroutines.CopyableThrowable;
import coroutinecore.ExceptionsKt;
import functions.ExceptionMapper;

import java.util.concurrent.CancellationException;

public final class ChannelCloseCause {
    public final Throwable cause;

    public ChannelCloseCause(Throwable cause) {
        this.cause = cause;
    }

    /**
     * Returns null when the channel closed without a cause. A CopyableThrowable is copied. A
     * CancellationException is wrapped in a new one with the same message and the original as its
     * cause. Any other throwable goes through exceptionMapper.
     */
    public final Throwable unwrapCause(ExceptionMapper exceptionMapper) {
        Throwable cause = this.cause;
        if (cause == null) {
            return null;
        }
        if (cause instanceof CopyableThrowable) {
            return ((CopyableThrowable) cause).createCopy();
        }
        if (cause instanceof CancellationException) {
            return ExceptionsKt.createCancellationException(((CancellationException) cause).getMessage(), cause);
        }
        return (Throwable) exceptionMapper.map(cause);
    }
}

/*
 * Read side of a byte channel; awaitContent and readRemaining suspend through the passed
 * Continuation.
 */
package io.ktor.utils.io;

import buffers.Buffer;
import coroutines.Continuation;

public interface ByteReadChannel {
    Object awaitContent(Continuation continuation);

    void cancel(Throwable cause);

    Throwable getClosedCause();

    Buffer getReadBuffer();

    boolean isClosedForRead();

    Object readRemaining(Continuation continuation);
}

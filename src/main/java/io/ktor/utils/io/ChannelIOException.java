/*
 * Byte channel exception for I/O failures, built from a cause with or without a message.
 */
package io.ktor.utils.io;

public final class ChannelIOException extends ByteChannelException {
    public ChannelIOException(String message, Throwable cause) {
        super(message, cause);
    }

    public ChannelIOException(Throwable cause) {
        super(cause);
    }
}

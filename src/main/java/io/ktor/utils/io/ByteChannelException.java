package io.ktor.utils.io;

import java.io.IOException;

/**
 * I/O failure of a byte channel; base of the channel exceptions.
 */
public class ByteChannelException extends IOException {
    public ByteChannelException(String message, Throwable cause) {
        super(message, cause);
    }

    public ByteChannelException(Throwable cause) {
        super(cause);
    }
}

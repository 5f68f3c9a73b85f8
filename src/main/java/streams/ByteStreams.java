package streams;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

/** Stands for kotlin.io.ByteStreamsKt under the names its callers use. */
public class ByteStreams {

    /** ByteStreamsKt.copyTo(input, output) with the default buffer size: the number of bytes copied. */
    public static long copy(InputStream input, OutputStream output) {
        return ByteStreamsKt.copyTo(input, output, 8192);
    }
}

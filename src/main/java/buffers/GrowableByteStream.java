package buffers;

import java.io.ByteArrayOutputStream;

/**
 * Stands for kotlin.io.ExposingBufferByteArrayOutputStream (the stream File.readBytes grows into): a
 * java.io.ByteArrayOutputStream whose buffer can be read without a copy.
 */
public class GrowableByteStream extends ByteArrayOutputStream {

    public GrowableByteStream(int size, int kind) {
        super(size);
    }

    /** The stream's own buffer; only its first size() bytes are written. */
    public byte[] buffer() {
        return buf;
    }
}

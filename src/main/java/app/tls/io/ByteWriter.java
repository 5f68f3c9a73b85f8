package app.tls.io;

import io.ktor.utils.io.core.BytePacketBuilder;
import io.ktor.utils.io.core.OutputPrimitivesKt;

/** Stands for io.ktor.utils.io.core.BytePacketBuilder under the names its callers use. */
public class ByteWriter {
    /** The Ktor packet the bytes are written to. */
    public final BytePacketBuilder builder = new BytePacketBuilder();

    /** Writes two bytes, big-endian. */
    public void writeShort(short value) {
        OutputPrimitivesKt.writeShort(builder, value);
    }

    public void writeByte(byte value) {
        builder.writeByte(value);
    }
}

package app.tls.util;

import io.ktor.utils.io.core.Output;
import io.ktor.utils.io.core.OutputKt;
import io.ktor.utils.io.core.StringsKt;

import kotlin.text.Charsets;

import app.tls.io.ByteWriter;

/** Stands for the packet-writing helpers of Ktor's TLS (io.ktor.utils.io.core) under the names its callers use. */
public class TlsWriterUtil {
    /** Writes length bytes of bytes from offset (OutputKt.writeFully). */
    public static void writeBytes(ByteWriter output, byte[] bytes, int offset, int length) {
        OutputKt.writeFully(output.builder, bytes, offset, length);
    }

    /** Writes text as ASCII (StringsKt.writeText, whole text). */
    public static void writeAscii(ByteWriter output, String text, int offset, int defaults) {
        StringsKt.writeText(output.builder, text, offset, text.length(), Charsets.US_ASCII);
    }

    /** The number of bytes written so far. */
    public static long recordSize(ByteWriter record) {
        return record.builder.getSize();
    }

    /** Appends everything written to record to output. */
    public static void writeRecord(ByteWriter output, ByteWriter record) {
        output.builder.writePacket(record.builder.build());
    }

    /** Writes length bytes of bytes from offset to an output (a ByteWriter or a Ktor Output). */
    public static void update(Object output, byte[] bytes, int offset, int length) {
        OutputKt.writeFully(output instanceof ByteWriter ? ((ByteWriter) output).builder : (Output) output, bytes, offset, length);
    }
}

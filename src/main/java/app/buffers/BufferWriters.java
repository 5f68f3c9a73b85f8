package app.buffers;

import app.io.PacketBuffer;

import java.nio.charset.StandardCharsets;

/** Writes text into a PacketBuffer as UTF-8. */
public class BufferWriters {
    /**
     * defaults is the Kotlin default-argument mask: bit 1 from index, bit 2 to index, bit 3
     * charset. A defaulted from index is 0, a defaulted to index the text length, the charset is
     * always UTF-8.
     */
    public static void writeChars(PacketBuffer buffer, String text, int fromIndex, int defaults) {
        int from = (defaults & 2) != 0 ? 0 : fromIndex;
        byte[] bytes = text.substring(from).getBytes(StandardCharsets.UTF_8);
        buffer.write(bytes, 0, bytes.length);
    }

    public static void writeText(PacketBuffer buffer, String text) {
        writeChars(buffer, text, 0, 14);
    }
}

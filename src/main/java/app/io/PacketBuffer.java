package app.io;

import java.io.ByteArrayOutputStream;

/** A growing byte buffer that requests are written into before they are sent. */
public class PacketBuffer extends ByteArrayOutputStream {
    public void writeByte(byte value) {
        write(value);
    }
}

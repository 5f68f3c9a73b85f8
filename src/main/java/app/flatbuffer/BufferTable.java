package app.flatbuffer;

import java.nio.ByteBuffer;

/** A FlatBuffers table at position in bytes (a ByteBuffer), read through its vtable. */
public class BufferTable {
    public int position;
    public Object bytes;
    private int vtableStart;
    private int vtableSize;

    public BufferTable(ByteBuffer bytes, int position) {
        this.bytes = bytes;
        this.position = position;
        this.vtableStart = position - bytes.getInt(position);
        this.vtableSize = bytes.getShort(vtableStart);
    }

    /** The field's offset from position, or 0 when the table doesn't hold the field. */
    public int offset(int vtableOffset) {
        return vtableOffset < vtableSize ? ((ByteBuffer) bytes).getShort(vtableStart + vtableOffset) : 0;
    }
}

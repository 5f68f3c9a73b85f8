package emoji;

import androidx.emoji2.text.flatbuffer.Table;

import java.nio.ByteBuffer;

/**
 * Stands for androidx.emoji2.text.flatbuffer.MetadataList (final there) as the flatbuffer table
 * its callers read: fieldOffset is Table.__offset, buffer and position are the table's buffer and
 * position in it.
 */
public class MetadataList extends Table {

    public int fieldOffset(int vtableOffset) {
        return __offset(vtableOffset);
    }

    public ByteBuffer getBuffer() {
        return bb;
    }

    public int getPosition() {
        return bb_pos;
    }

    /** MetadataList.list(item, index): the index-th table of the list (field 6), or null without one. */
    public MetadataList item(int index) {
        int offset = __offset(6);
        if (offset == 0) {
            return null;
        }
        MetadataList item = new MetadataList();
        item.__reset(__indirect(__vector(offset) + index * 4), bb);
        return item;
    }
}

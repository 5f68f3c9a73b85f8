package glyphs;

import java.nio.ByteBuffer;

import app.icons.ScreenController;
import emoji.MetadataList;

/**
 * One emoji of an emoji metadata set (a ScreenController built from a typeface and a MetadataList),
 * as androidx.emoji2.text.TypefaceEmojiRasterizer is one of a MetadataRepo: its index in the list.
 */
public class Glyph {
    public final ScreenController metadata;
    public final int index;

    public Glyph(ScreenController metadata, int index) {
        this.metadata = metadata;
        this.index = index;
    }

    /** The metadata item of this emoji, read as a flatbuffer table. */
    public MetadataList metadataItem() {
        return ((MetadataList) metadata.first).item(index);
    }

    /** The codepoint at position i of this emoji's sequence (vector field 16 of the item). */
    public int codepointAt(int i) {
        MetadataList item = metadataItem();
        int field = item.fieldOffset(16);
        if (field == 0) {
            return 0;
        }
        ByteBuffer buffer = item.getBuffer();
        int vectorRef = field + item.getPosition();
        int vectorStart = buffer.getInt(vectorRef) + vectorRef + 4;
        return buffer.getInt(vectorStart + i * 4);
    }
}

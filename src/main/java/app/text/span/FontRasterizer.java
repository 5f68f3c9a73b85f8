package app.text.span;

import app.flatbuffer.BufferTable;
import app.icons.ScreenController;

/**
 * Draws one glyph of a font's metadata: metadata holds the typeface (fourth) and the shared glyph
 * chars (second), index picks the glyph, and its metadata table gives its size.
 */
public final class FontRasterizer {
    public final ScreenController metadata;
    public final int index;
    private final BufferTable table;

    public FontRasterizer(ScreenController metadata, int index, BufferTable table) {
        this.metadata = metadata;
        this.index = index;
        this.table = table;
    }

    public BufferTable getTable() {
        return table;
    }
}

package glyphs;

import android.util.SparseArray;

/**
 * A node of the emoji lookup tree (as androidx.emoji2.text.MetadataRepo.Node): its children by
 * codepoint, and the glyph whose codepoint sequence ends at it.
 */
public class GlyphNode {
    public final SparseArray<GlyphNode> children;
    public Glyph data;

    public GlyphNode(int defaultChildrenSize) {
        this.children = new SparseArray<>(defaultChildrenSize);
    }

    public GlyphNode() {
        this(1);
    }

    /** Adds the glyph under its codepoints start..end, one tree level per codepoint. */
    public void put(Glyph glyph, int start, int end) {
        int codepoint = glyph.codepointAt(start);
        GlyphNode node = children.get(codepoint);
        if (node == null) {
            node = new GlyphNode();
            children.put(codepoint, node);
        }
        if (end > start) {
            node.put(glyph, start + 1, end);
        } else {
            node.data = glyph;
        }
    }
}

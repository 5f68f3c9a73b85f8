package emoji;

/** One emoji's metadata as the span callback reads it: its cache flags (bit 4 set: no span). */
public class EmojiRasterizer {
    public int cacheFlags;
}

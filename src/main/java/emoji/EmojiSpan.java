package emoji;

/** The span set over one emoji, holding its metadata. */
public class EmojiSpan {
    public final EmojiRasterizer metadata;

    public EmojiSpan(EmojiRasterizer metadata) {
        this.metadata = metadata;
    }
}

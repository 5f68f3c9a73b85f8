package emoji;

/** Told of each emoji found in a text; app.data.WrappedTask collects the spans it sets. */
public interface EmojiCallback {
    boolean setSpanForText(CharSequence text, int start, int end, EmojiRasterizer metadata);

    Object getResult();
}

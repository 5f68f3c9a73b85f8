package spans;

/** What makes the emoji spans; the span callback (app.data.WrappedTask) holds one. */
public interface EmojiSpanFactory {
}

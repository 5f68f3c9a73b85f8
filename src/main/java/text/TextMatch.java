package text;

/** A match in a text; indexes are relative to the whole text. */
public final class TextMatch {
    public final CharSequence text;

    public TextMatch(CharSequence text) {
        this.text = text;
    }
}

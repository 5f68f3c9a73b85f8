package emoji;

import android.text.Spannable;

/** A text that emoji spans are set on, handing them on to the spannable it wraps. */
public class EmojiSpannable {
    public final Spannable text;

    public EmojiSpannable(Spannable text) {
        this.text = text;
    }

    public void setSpan(Object span, int start, int end, int flags) {
        text.setSpan(span, start, end, flags);
    }
}

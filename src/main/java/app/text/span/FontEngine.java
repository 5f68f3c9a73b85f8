package app.text.span;

import androidx.emoji2.text.EmojiCompat;

/** Stands for androidx.emoji2.text.EmojiCompat's instance lookup under the name FontSpan uses. */
public final class FontEngine {
    private FontEngine() {
    }

    /** EmojiCompat.get(): the configured instance; throws while none is set up. */
    public static EmojiCompat getInstance() {
        return EmojiCompat.get();
    }
}

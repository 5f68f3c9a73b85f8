package app.prefs2;

import app.prefs.PrefsStore;

/** Holds the settings store the paid-version screen reads the stored licence key from. */
public final class ScreenBinding {
    public final Object prefs;

    public ScreenBinding(PrefsStore prefs) {
        this.prefs = prefs;
    }
}

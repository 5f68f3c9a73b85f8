package fragments;

import app.keyset.holder.MultiPurposeHolder;

/** One registered fragment lifecycle callback (the entries of app.data.WrappedTask kind 26). */
public final class CallbackEntry {
    public final MultiPurposeHolder callback;

    public CallbackEntry(MultiPurposeHolder callback) {
        this.callback = callback;
    }
}

/*
 * Holds one popup row: its config, position, group, mutable display text and an optional click
 * callback.
 */
package app.ui;

import app.callbacks.CoroutineCallback;
import app.invalidation.InvalidationFunction;
import app.strings.StringDecoder;

public final class ItemState {

    public final DownloadJob config;
    public final int index;
    public final int group;
    /**
     * Left non-final because PopupManager.buildPopup sets it to null when animation is off.
     */
    public String text;
    public final boolean enabled;
    public final CoroutineCallback listener;

    // bit 0x40 in flags drops the listener
    public ItemState(DownloadJob config, int index, int group, String text,
                     InvalidationFunction listener, int flags) {
        StringDecoder.decode(-134075510017194L, StringDecoder.table);
        // For example, flags 0x40 or 0x41 give a null listener, while flags 0 keep the listener
        // passed in; other bits have no effect.
        InvalidationFunction resolvedListener = (flags & 0x40) != 0 ? null : listener;
        this.config = config;
        this.index = index;
        this.group = group;
        this.text = text;
        // Always true; the constructor takes no argument for it.
        this.enabled = true;
        this.listener = resolvedListener;
    }
}

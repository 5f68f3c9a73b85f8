/*
 * Collects entries and item rows for a popup anchored to a view, then builds an ActionPopup from
 * them. Callers add MessageConfig entries through addItems or addDefault and ItemState rows
 * through addListener, and then call buildPopup. buildPopup hands both lists, the context, the
 * anchor, the shown flag and the label-click callback to the new popup.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import app.callbacks.CoroutineCallback;
import app.collections.CollectionUtils;
import app.internal.Checks;
import app.locale.ActionPopup;
import app.strings.StringDecoder;

public final class PopupManager {

    public final Context context;
    public final View anchorView;
    public final boolean animated;
    public boolean shown;
    /**
     * Holds the MessageConfig entries added by addItems and addDefault.
     */
    public final ArrayList entries;
    /**
     * Holds the ItemState rows added by addListener, which buildPopup reads back.
     */
    public final ArrayList listeners;

    public PopupManager(Context context, View anchorView) {
        StringDecoder.decode(-133744797535402L, StringDecoder.table);
        // anchorView must not be null; context is not checked here.
        Checks.checkNotNull(anchorView, StringDecoder.decode(-133779157273770L, StringDecoder.table));
        this.context = context;
        this.anchorView = anchorView;
        this.shown = true;
        this.animated = true;
        this.entries = new ArrayList<>();
        this.listeners = new ArrayList<>();
    }

    public final ActionPopup buildPopup(String popupType, CoroutineCallback onLabelClick) {
        Checks.checkNotNull(popupType, StringDecoder.decode(-133976725769386L, StringDecoder.table));
        StringDecoder.decode(-133886531456170L, StringDecoder.table);
        if (!animated) {
            // With animation off, every listed ItemState has its text cleared before the popup is
            // built.
            Iterator it = listeners.iterator();
            while (it.hasNext()) {
                ItemState item = (ItemState) it.next();
                item.text = null;
            }
        }
        return new ActionPopup(
                context, anchorView, popupType, listeners, entries, shown, onLabelClick);
    }

    public final void addItems(MessageConfig... configs) {
        StringDecoder.decode(-133963840867498L, StringDecoder.table);
        // Appends each config in argument order; a call with no arguments adds nothing.
        CollectionUtils.addAll(entries, configs);
    }

    public final void addListener(ItemState listener) {
        StringDecoder.decode(-133938071063722L, StringDecoder.table);
        listeners.add(listener);
    }

    public final void addDefault() {
        // Flags 460 are 0x100|0x80|0x40|0x8|0x4, which gives default title and body, persistent
        // true, color 0 and icon 0, while dismissible stays false and cancelable true.
        entries.add(new MessageConfig(new Object(), 0, null, null, false, false, 0, 460));
    }
}

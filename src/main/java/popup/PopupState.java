package popup;

import android.widget.PopupWindow;

import CoroutineCallbacks.Callback;

/** A shown popup: its window and what a picked item is handed to. */
public final class PopupState {
    public final Callback onSelect;
    public final PopupWindow window;

    public PopupState(Callback onSelect, PopupWindow window) {
        this.onSelect = onSelect;
        this.window = window;
    }
}

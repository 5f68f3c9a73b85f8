package ui;

import java.util.Set;

/** The selected keys of a list, and whether the search input is a long text. */
public final class SelectionState {
    public final Set keys;
    public final boolean longText;

    public SelectionState(Set keys, boolean longText) {
        this.keys = keys;
        this.longText = longText;
    }
}

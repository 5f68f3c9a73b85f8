package ui;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The selected keys of a list, and whether the search input is a long text (the licence), which
 * lets the rows be selected with their checkboxes: the list's SelectionChange.
 */
public final class SelectionState extends app.selection.SelectionChange {
    public final Set keys;
    public final boolean longText;

    public SelectionState(Set keys, boolean longText) {
        super((LinkedHashSet) keys, longText);
        this.keys = keys;
        this.longText = longText;
    }
}

package model;

/** A shortcut offered in a dialog: the value picking it gives. */
public final class ShortcutItem {
    public final String value;

    public ShortcutItem(String value) {
        this.value = value;
    }
}

package app.entries;

/** One library entry picked in the update dialog; its name keys the update job. */
public final class EntryItem {
    public final String name;

    public EntryItem(String name) {
        this.name = name;
    }
}

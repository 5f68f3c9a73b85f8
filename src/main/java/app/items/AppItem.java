package app.items;

/** A library item; its id keys the pending updates and the repository update. */
public final class AppItem {
    public final String id;

    public AppItem(String id) {
        this.id = id;
    }
}

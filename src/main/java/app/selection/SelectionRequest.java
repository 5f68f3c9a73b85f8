package app.selection;

/** A request to update the library entry with the given key. */
public final class SelectionRequest {
    public final String key;

    public SelectionRequest(String key) {
        this.key = key;
    }
}

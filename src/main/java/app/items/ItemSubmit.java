package app.items;

/**
 * A request to show the page of the named entry, with a message about it.
 */
public final class ItemSubmit {
    public final String name;
    public final String message;

    public ItemSubmit(String name, String message) {
        this.name = name;
        this.message = message;
    }
}

package app.items;

/**
 * A request to show the page of the named entry, with a message about it; the page is built from it as
 * its DetailArgs (name first, message second).
 */
public final class ItemSubmit extends args.DetailArgs {
    public final String name;
    public final String message;

    public ItemSubmit(String name, String message) {
        super(name, message);
        this.name = name;
        this.message = message;
    }
}

package events;

import args.DetailArgs;

/** A request to open the detail screen of the named item; name is the first of its DetailArgs. */
public final class ItemSubmit extends DetailArgs {
    public final String name;

    public ItemSubmit(String name, String second) {
        super(name, second);
        this.name = name;
    }
}

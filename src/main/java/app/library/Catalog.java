package app.library;

import app.data.WrappedTask;

import java.util.List;

import ui.TitleBuilder;

/**
 * The registry of devices: the list of entries (TitleBuilder) kept under one topic of the app's
 * subscription store, which notifies the topic's observers on each change.
 */
public final class Catalog {
    public final WrappedTask store;
    public final String name;

    public Catalog(WrappedTask store, String name) {
        this.store = store;
        this.name = name;
    }

    /** The entries as they are now, in the order they were added. */
    public final List<TitleBuilder> getAll() {
        return (List<TitleBuilder>) store.snapshot(name);
    }
}

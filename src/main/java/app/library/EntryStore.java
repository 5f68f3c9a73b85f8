package app.library;

import app.data.WrappedTask;

/** The saved connection entries of the devices, kept in the subscription store. */
public final class EntryStore {
    public final WrappedTask task;

    public EntryStore(WrappedTask task) {
        this.task = task;
    }
}

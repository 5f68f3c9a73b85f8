package app.library;

import app.data.WrappedTask;
import app.exec.RemoteConfigLoader;
import app.keystore.SoftKeyStore;
import app.selection.Selection;

import bus.SubscriptionStore;

import shell.ShellSession;

/** The open shell session of each device entry, kept under the entry's name in the key store. */
public final class EntryStore {
    public final WrappedTask task;

    public EntryStore(SoftKeyStore keyStore, RemoteConfigLoader configLoader) {
        this.task = new WrappedTask(new SubscriptionStore(keyStore));
    }

    /** Keeps the entry's session; observers of the name are notified. */
    public final void saveEntry(String name, ShellSession session) {
        task.subscribe(session, name);
    }

    /** The entry's session, or null when none is kept. */
    public final ShellSession loadEntry(String name) {
        return first(name, ShellSession.class);
    }

    /** The selection kept for the entry, or null. */
    public final Selection find(String name) {
        return first(name, Selection.class);
    }

    private <T> T first(String name, Class<T> type) {
        for (Object item : task.snapshot(name)) {
            if (type.isInstance(item)) {
                return type.cast(item);
            }
        }
        return null;
    }
}

package app.library;

import java.util.List;

import app.data.WrappedTask;
import app.model2.MessageDraft;

/**
 * The items of each folder (MessageDraft, the apps of a device under its name), kept under the
 * folder's topic in the subscription store; the topic has its own prefix, as the store also keeps
 * each device's session under its name.
 */
public final class LibraryIndex {
    private static final String TOPIC = "apps:";

    public final WrappedTask task;

    public LibraryIndex(WrappedTask task) {
        this.task = task;
    }

    /** The folder's items as they are now. */
    public final Iterable<MessageDraft> listItems(String folder) {
        return (Iterable<MessageDraft>) task.snapshot(TOPIC + folder);
    }

    /** Replaces the folder's items. */
    public final void replaceItems(String folder, List<MessageDraft> items) {
        task.replaceSubscriptions(TOPIC + folder, items);
    }

    /** The folder's item with this key, or null. */
    public final MessageDraft findItem(String folder, String key) {
        for (MessageDraft item : listItems(folder)) {
            if (item.key.equals(key)) {
                return item;
            }
        }
        return null;
    }
}

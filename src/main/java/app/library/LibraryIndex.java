package app.library;

import app.data.WrappedTask;
import app.model2.MessageDraft;

/** The items of each folder (MessageDraft), kept under the folder's topic in the subscription store. */
public final class LibraryIndex {
    public final WrappedTask task;

    public LibraryIndex(WrappedTask task) {
        this.task = task;
    }

    /** The folder's items as they are now. */
    public final Iterable<MessageDraft> listItems(String folder) {
        return (Iterable<MessageDraft>) task.snapshot(folder);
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

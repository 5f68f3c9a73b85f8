package app.library;

import app.data.WrappedTask;
import app.model2.MessageDraft;

/** The items of each folder (MessageDraft), kept under the folder's topic in the subscription store. */
public final class LibraryIndex {
    public final WrappedTask task;

    public LibraryIndex(WrappedTask task) {
        this.task = task;
    }

    /** The folder's items as they are now (the topic may hold other stores' items too, as EntryStore's sessions). */
    public final Iterable<MessageDraft> listItems(String folder) {
        java.util.List<MessageDraft> items = new java.util.ArrayList<>();
        for (Object item : task.snapshot(folder)) {
            if (item instanceof MessageDraft) {
                items.add((MessageDraft) item);
            }
        }
        return items;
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

package app.invalidation;

import androidx.room.RoomDatabase;

/** Stands for androidx.room.RoomDatabase under the names its callers use. */
public abstract class BaseDatabase extends RoomDatabase {
    /** The database's invalidation tracker (getInvalidationTracker). */
    public InvalidationTracker getTracker() {
        return (InvalidationTracker) getInvalidationTracker();
    }
}

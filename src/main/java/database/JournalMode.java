package database;

import androidx.room.RoomDatabase;

/** Stands for androidx.room.RoomDatabase.JournalMode under the names its callers use. */
public class JournalMode {
    public static final RoomDatabase.JournalMode WRITE_AHEAD_LOGGING = RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING;
}

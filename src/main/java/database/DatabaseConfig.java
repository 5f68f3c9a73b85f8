package database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;

/** Stands for androidx.room.DatabaseConfiguration under the names its callers use. */
public class DatabaseConfig {
    /** The Room configuration this stands for. */
    public final DatabaseConfiguration configuration;
    public final Context context;
    public final RoomDatabase.JournalMode journalMode;

    public DatabaseConfig(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.context = configuration.context;
        this.journalMode = configuration.journalMode;
    }
}

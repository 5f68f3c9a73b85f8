package sqlite;

import android.content.Context;

import database.DatabaseCallback;

/**
 * Stands for androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration as its decompiled callers
 * read it: what an open helper is built from.
 */
public class DatabaseConfig {
    public final Context context;
    /** The database file name, or null for an in-memory database. */
    public final String name;
    public final DatabaseCallback callback;
    public final boolean writeAheadLogging;

    public DatabaseConfig(Context context, String name, DatabaseCallback callback, boolean writeAheadLogging) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.writeAheadLogging = writeAheadLogging;
    }
}

package db;

import androidx.sqlite.SQLiteDriver;

/** Stands for androidx.sqlite.SQLiteDriver under the names its callers use. */
public interface SqlDriver extends SQLiteDriver {
    @Override
    SqlConnection open(String fileName);

    /** Whether the driver pools its own connections; a plain driver does not. */
    default boolean hasConnectionPool() {
        return false;
    }
}

package app.sqlite;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/** Stands for androidx.sqlite.SQLite under the names its callers use. */
public class ResultChecks {
    /** Runs one SQL statement that returns no rows (SQLite.execSQL). */
    public static void execute(SQLiteConnection connection, String sql) {
        SQLite.execSQL(connection, sql);
    }

    public static void execSql(SQLiteConnection connection, String sql) {
        execute(connection, sql);
    }
}

package Cursors;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/** Stands for androidx.room.util.SQLiteStatementUtil under the names its callers use. */
public class StatementColumns {
    /** The index of the named result column; throws when there is none (getColumnIndexOrThrow). */
    public static int getColumnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    /** The index of the named result column, or -1 (getColumnIndex). */
    public static int findColumn(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndex(statement, name);
    }
}

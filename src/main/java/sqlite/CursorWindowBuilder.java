package sqlite;

import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

/** Stands for androidx.sqlite.db.framework.FrameworkSQLiteProgram: binds arguments to a framework query. */
public class CursorWindowBuilder extends FrameworkSQLiteProgram {
    public CursorWindowBuilder(SQLiteProgram program) {
        super(program);
    }
}

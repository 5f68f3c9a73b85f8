/*
 * Creates SQLite cursors after binding the arguments recorded in a QueryPlan. newCursor receives
 * the driver, edit table and query as untyped arguments and wraps the query for binding. It walks
 * the plan's parallel kinds and value arrays and binds each slot by its kind code. It then returns
 * a plain SQLiteCursor over the same driver and query. The plan is read from the shared
 * StatementHolder on every call.
 */
package sqlite;


import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import base.StatementHolder;

import query.QueryPlan;

import runtime.Checks;

public final class CursorFactory implements Callback {
    public final StatementHolder source0;

    public CursorFactory(StatementHolder statementHolder) {
        this.source0 = statementHolder;
    }

    @Override
    public final Object newCursor(Object arg0, Object arg1, Object arg2, Object arg3) {
        SQLiteDatabase db = (SQLiteDatabase) arg0;
        SQLiteCursorDriver masterQuery = (SQLiteCursorDriver) arg1;
        String editTable = (String) arg2;
        SQLiteQuery query = (SQLiteQuery) arg3;
        Checks.checkNotNull(query);

        CursorWindowBuilder cursor = new CursorWindowBuilder(query);

        // Bind each recorded argument to the query by its kind; index 0 is unused.
        QueryPlan data = (QueryPlan) source0.statement;
        // A slot index is also its SQLite bind position, so kinds[2] == 3 binds strings[2] at
        // position 2; a kind outside 1 to 5 leaves that position unbound.
        for (int i = 1, l = data.kinds.length; i < l; i++) {
            switch (data.kinds[i]) {
                case 1:
                    cursor.bindDouble(i, data.doubles[i]);
                    break;
                case 2:
                    cursor.bindLong(i, data.longs[i]);
                    break;
                case 3:
                    String arg = data.strings[i];
                    Checks.checkNotNull(arg);
                    cursor.bindString(i, arg);
                    break;
                case 4:
                    byte[] blobs = data.blobs[i];
                    Checks.checkNotNull(blobs);
                    cursor.bindBlob(i,blobs);
                    break;
                case 5:
                    cursor.bindNull(i);
                    break;
            }
        }

        return new SQLiteCursor(masterQuery, editTable, query);
    }
}

package app.database.query;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.database.rows.DraftRow;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** A read query run on a database connection; kind 2 reads DraftRows, columns in table order. */
public final class QuerySpec implements Function1<SQLiteConnection, List<DraftRow>> {
    public final String sql;
    public final int kind;

    public QuerySpec(String sql, int kind) {
        this.sql = sql;
        this.kind = kind;
    }

    @Override
    public List<DraftRow> invoke(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            List<DraftRow> rows = new ArrayList<>();
            while (statement.step()) {
                rows.add(new DraftRow(text(statement, 0), text(statement, 1), text(statement, 2), text(statement, 3),
                        text(statement, 4), (int) statement.getLong(5), statement.getLong(6) != 0));
            }
            return rows;
        } finally {
            statement.close();
        }
    }

    private static String text(SQLiteStatement statement, int column) {
        return statement.isNull(column) ? null : statement.getText(column);
    }
}

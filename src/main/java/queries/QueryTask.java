package queries;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** A read query run on a database connection; kind 3 reads the text of each row's first column. */
public final class QueryTask implements Function1<SQLiteConnection, Object> {
    public final String sql;
    public final int kind;

    public QueryTask(String sql, int kind) {
        this.sql = sql;
        this.kind = kind;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        if (kind != 3) {
            throw new IllegalStateException("QueryTask has no kind " + kind);
        }
        SQLiteStatement statement = connection.prepare(sql);
        try {
            List<String> rows = new ArrayList<>();
            while (statement.step()) {
                rows.add(statement.isNull(0) ? null : statement.getText(0));
            }
            return rows;
        } finally {
            statement.close();
        }
    }
}

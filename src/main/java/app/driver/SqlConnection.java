package app.driver;

import androidx.sqlite.SQLiteConnection;

/** Stands for androidx.sqlite.SQLiteConnection under the names its callers use. */
public interface SqlConnection extends SQLiteConnection {
    @Override
    Sql.SqlStatement prepare(String sql);

    /** Prepares sql for reading its rows (prepare). */
    default SqlStatement query(String sql) {
        return prepare(sql);
    }

    /** Gives a connection of the SQLite driver as a SqlConnection; one already is stays as it is. */
    static SqlConnection of(Object connection) {
        if (connection == null || connection instanceof Adapter) {
            return (SqlConnection) connection;
        }
        return new Adapter((SQLiteConnection) connection);
    }

    /** Hands every call on to the driver's connection; it answers to each SqlConnection name. */
    final class Adapter implements Sql.SqlConnection, db.SqlConnection {
        public final SQLiteConnection connection;

        public Adapter(SQLiteConnection connection) {
            this.connection = connection;
        }

        @Override
        public Sql.SqlStatement prepare(String sql) {
            return SqlStatement.of(connection.prepare(sql));
        }

        @Override
        public void close() {
            connection.close();
        }
    }
}

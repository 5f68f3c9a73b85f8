package db;

/** SQLite's connection under another name; see app.driver.SqlConnection. */
public interface SqlConnection extends app.driver.SqlConnection {
    /** Gives a connection of the SQLite driver as a db.SqlConnection. */
    static SqlConnection of(Object connection) {
        return (SqlConnection) app.driver.SqlConnection.of(connection);
    }
}

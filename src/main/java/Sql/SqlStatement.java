package Sql;

/** SQLite's statement under another name; see app.driver.SqlStatement. */
public interface SqlStatement extends app.driver.SqlStatement {
}

package dbutil;

/** androidx.sqlite.SQLite under another name; see app.sqlite.ResultChecks. */
public class SqlStatements extends app.sqlite.ResultChecks {
}

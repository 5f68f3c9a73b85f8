/*
 * Lists the SQLite open-helper callback phases, from configure through open.
 */
package sqlite;

public enum CallbackPhase {
    ON_CONFIGURE,
    ON_CREATE,
    ON_UPGRADE,
    ON_DOWNGRADE,
    ON_OPEN
}

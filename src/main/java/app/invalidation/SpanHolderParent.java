package app.invalidation;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import app.driver.SqlConnection;

/**
 * Stands for androidx.room.RoomOpenDelegate under the names its callers use. Room calls the
 * real hooks with a driver connection; each hands on to the decompiled hook that does its work.
 * The decompiled hook names do not match their bodies, so the pairing follows the bodies:
 * createAllTables holds onCreate's check, onPreMigrate the table creation, onPostMigrate the
 * table drops, dropFtsSyncTriggers the pre-migration trigger cleanup and onDestructiveMigration
 * the post-migration check.
 */
public abstract class SpanHolderParent extends database.OpenDelegate {
    public SpanHolderParent(String identityHash, int version, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }

    /** For span holders merged under this name; they are never opened by Room. */
    public SpanHolderParent(Object holder) {
        super(0, "", "");
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
        createAllTables(SqlConnection.of(connection));
    }

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        onPreMigrate(SqlConnection.of(connection));
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        onPostMigrate(SqlConnection.of(connection));
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        try {
            dropFtsSyncTriggers(SqlConnection.of(connection));
        } catch (Exception e) {
            throw SpanHolderParent.<RuntimeException>rethrow(e);
        }
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        onDestructiveMigration(SqlConnection.of(connection));
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        onOpen(SqlConnection.of(connection));
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        try {
            SpanHolderBase result = (SpanHolderBase) validateSchema(SqlConnection.of(connection));
            return new RoomOpenDelegate.ValidationResult(result.isValid, result.expectedFoundMsg);
        } catch (Exception e) {
            throw SpanHolderParent.<RuntimeException>rethrow(e);
        }
    }

    public void createAllTables(SqlConnection connection) {
    }

    public void onOpen(SqlConnection connection) {
    }

    public void onPreMigrate(SqlConnection connection) {
    }

    public void onPostMigrate(SqlConnection connection) {
    }

    public void onDestructiveMigration(SqlConnection connection) {
    }

    /** A SpanHolderBase telling whether the schema found on connection is the expected one. */
    public Object validateSchema(SqlConnection connection) throws Exception {
        return new SpanHolderBase(null, true);
    }

    public void dropFtsSyncTriggers(SqlConnection connection) throws Exception {
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

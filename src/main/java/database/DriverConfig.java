package database;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import androidx.room.BaseRoomConnectionManager;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Stands for androidx.room.BaseRoomConnectionManager as its decompiled callers use it (the
 * driver wrapper Room opens connections through): the configuration and open delegate, whether
 * the database was configured or is being configured, and the two set-up steps, which hand on to
 * the manager's own steps.
 */
public class DriverConfig {
    /** The Room connection manager this stands for. */
    public final BaseRoomConnectionManager manager;
    /** A database.DatabaseConfig. */
    public final Object configuration;
    /** A database.OpenDelegate. */
    public final Object openDelegate;
    public boolean isConfigured;
    public boolean isInitializing;

    public DriverConfig(BaseRoomConnectionManager manager, Object configuration, Object openDelegate) {
        this.manager = manager;
        this.configuration = configuration;
        this.openDelegate = openDelegate;
    }

    /**
     * First open: journal mode, synchronous flag and busy timeout, then creation or migration to
     * the delegate's version, then onOpen (the manager's configureDatabase). Marks config
     * configured.
     */
    public static void configureDatabase(DriverConfig config, SQLiteConnection connection) {
        invoke(config.manager, "configureDatabase", connection);
        config.isConfigured = true;
    }

    /** Per-connection setting on later opens: a busy timeout of at least BUSY_TIMEOUT_MS (3 s). */
    public static void configureConnection(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("PRAGMA busy_timeout");
        long busyTimeout;
        try {
            statement.step();
            busyTimeout = statement.getLong(0);
        } finally {
            statement.close();
        }
        if (busyTimeout < BaseRoomConnectionManager.BUSY_TIMEOUT_MS) {
            SQLite.execSQL(connection, "PRAGMA busy_timeout = " + BaseRoomConnectionManager.BUSY_TIMEOUT_MS);
        }
    }

    private static void invoke(BaseRoomConnectionManager manager, String name, SQLiteConnection connection) {
        try {
            Method method = BaseRoomConnectionManager.class.getDeclaredMethod(name, SQLiteConnection.class);
            method.setAccessible(true);
            method.invoke(manager, connection);
        } catch (InvocationTargetException e) {
            throw DriverConfig.<RuntimeException>rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

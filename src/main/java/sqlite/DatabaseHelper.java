package sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import database.DatabaseCallback;

/**
 * Stands for the framework open helper inside androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper:
 * an SQLiteOpenHelper that hands each hook on to the support callback.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public final DatabaseCallback callback;
    /** Holder the caller keeps the opened database in. */
    public final Object databaseHolder;

    public DatabaseHelper(Context context, String name, Object databaseHolder, DatabaseCallback callback) {
        super(context, name, null, callback.version);
        this.callback = callback;
        this.databaseHolder = databaseHolder;
    }

    @Override
    public void onConfigure(SQLiteDatabase database) {
        callback.onConfigure(new FrameworkSQLiteDatabase(database));
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        callback.onCreate(new FrameworkSQLiteDatabase(database));
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        callback.onUpgrade(new FrameworkSQLiteDatabase(database), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        callback.onDowngrade(new FrameworkSQLiteDatabase(database), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase database) {
        callback.onOpen(new FrameworkSQLiteDatabase(database));
    }
}

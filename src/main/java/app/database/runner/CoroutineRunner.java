package app.database.runner;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/** Runs a read block on a Room database's connection, blocking (Room's DBUtil.performBlocking). */
public final class CoroutineRunner {
    private CoroutineRunner() {
    }

    public static <R> R execute(RoomDatabase database, Function1<? super SQLiteConnection, ? extends R> block) {
        return DBUtil.performBlocking(database, true, false, block);
    }
}

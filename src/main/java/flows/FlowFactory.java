package flows;

import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import kotlinx.coroutines.flow.Flow;

/** Stands for androidx.room.CoroutinesRoom under the names its caller uses. */
public class FlowFactory {
    protected FlowFactory() {
    }

    /** createFlow(database, inTransaction = false, tableNames, callable). */
    public static Flow<Object> createFlow(RoomDatabase database, String[] tableNames, Callable<Object> callable) {
        return CoroutinesRoom.createFlow(database, false, tableNames, callable);
    }
}

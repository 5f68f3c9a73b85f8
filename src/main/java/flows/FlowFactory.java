package flows;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

/** Stands for androidx.room.coroutines.FlowUtil under the names its caller uses. */
public class FlowFactory {
    protected FlowFactory() {
    }

    /** createFlow(database, inTransaction = false, tableNames, query run on a connection). */
    public static Flow<Object> createFlow(RoomDatabase database, String[] tableNames, Function1<SQLiteConnection, Object> query) {
        return FlowUtil.createFlow(database, false, tableNames, query);
    }
}

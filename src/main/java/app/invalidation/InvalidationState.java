package app.invalidation;

import java.util.Map;
import java.util.Set;

import androidx.room.RoomDatabase;

/** Room's invalidation tracker under another name; see InvalidationTracker. */
public class InvalidationState extends InvalidationTracker {
    public InvalidationState(RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}

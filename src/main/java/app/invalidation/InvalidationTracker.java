package app.invalidation;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.Set;

import android.content.Intent;

import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.RoomDatabase;
import androidx.room.TriggerBasedInvalidationTracker;

/**
 * Stands for androidx.room.InvalidationTracker under the names its callers use. The callers
 * (the generated database's onOpen, with Room's own start-up inlined) read the tracker's private
 * state, so these fields hold that state as Room built it: the trigger tracker, the lock and the
 * multi-instance client with its intent (null unless multi-instance invalidation is on when the
 * tracker is built).
 */
public class InvalidationTracker extends androidx.room.InvalidationTracker {
    public final TriggerTracker triggerTracker;
    public final Object trackerLock;
    public final MultiInstanceClient multiInstanceClient;
    public final Intent multiInstanceIntent;

    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
        this.triggerTracker = new TriggerTracker((TriggerBasedInvalidationTracker) field(this, androidx.room.InvalidationTracker.class, "implementation"));
        this.trackerLock = field(this, androidx.room.InvalidationTracker.class, "trackerLock");
        MultiInstanceInvalidationClient client = (MultiInstanceInvalidationClient) field(this, androidx.room.InvalidationTracker.class, "multiInstanceInvalidationClient");
        this.multiInstanceClient = client == null ? null : new MultiInstanceClient(client);
        this.multiInstanceIntent = (Intent) field(this, androidx.room.InvalidationTracker.class, "multiInstanceInvalidationIntent");
    }

    /** Reads a private field Room keeps its state in. */
    static Object field(Object target, Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

package app.invalidation;

import java.util.Collections;
import java.util.Set;

/**
 * Stands for androidx.room.ObserverWrapper as its decompiled callers read it: an observer with
 * the ids and names of the tables it watches, in the same order.
 */
public class Repository {
    /** The observer told about changes. */
    public final Object observer;
    public final int[] tableIds;
    public final String[] tableNames;
    /** The one table name as a set when a single table is watched, else empty. */
    public final Set<String> singleTableSet;

    public Repository(Object observer, int[] tableIds, String[] tableNames) {
        this.observer = observer;
        this.tableIds = tableIds;
        this.tableNames = tableNames;
        this.singleTableSet = tableNames.length == 0 ? Collections.emptySet() : Collections.singleton(tableNames[0]);
    }
}

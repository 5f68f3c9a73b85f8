package app.invalidation;

import androidx.room.ObservedTableStates;
import androidx.room.TriggerBasedInvalidationTracker;

/**
 * Stands for androidx.room.TriggerBasedInvalidationTracker as its decompiled callers read it:
 * whether the modification log is a TEMP table, and the observed tables' state.
 */
public class TriggerTracker {
    public final boolean useTempTable;
    public final TableObservationState tableStates;

    public TriggerTracker(TriggerBasedInvalidationTracker tracker) {
        this.useTempTable = (Boolean) InvalidationTracker.field(tracker, TriggerBasedInvalidationTracker.class, "useTempTable");
        this.tableStates = new TableObservationState((ObservedTableStates) InvalidationTracker.field(tracker, TriggerBasedInvalidationTracker.class, "observedTableStates"));
    }
}

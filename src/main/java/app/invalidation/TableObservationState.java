package app.invalidation;

import java.util.concurrent.locks.ReentrantLock;

import androidx.room.ObservedTableStates;

/**
 * Stands for androidx.room.ObservedTableStates as its decompiled callers read it: the lock
 * guarding the table states (Room's own lock), and whether triggers need syncing. Setting
 * needsSync marks this holder only; Room keeps its own flag.
 */
public class TableObservationState {
    public final ReentrantLock lock;
    public boolean needsSync;

    public TableObservationState(ObservedTableStates states) {
        this.lock = (ReentrantLock) InvalidationTracker.field(states, ObservedTableStates.class, "lock");
        this.needsSync = (Boolean) InvalidationTracker.field(states, ObservedTableStates.class, "needsSync");
    }
}

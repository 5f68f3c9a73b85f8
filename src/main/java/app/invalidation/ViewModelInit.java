package app.invalidation;

import androidx.room.TriggerBasedInvalidationTracker;

/**
 * Stands for the trigger sync of androidx.room.TriggerBasedInvalidationTracker (see TriggerTracker),
 * whose decompiled frame is StateContinuation.
 */
public class ViewModelInit extends TriggerTracker {

    public ViewModelInit(TriggerBasedInvalidationTracker tracker) {
        super(tracker);
    }

    /**
     * The sync step as its frame resumes it. Room syncs the real tracker's triggers itself, so
     * this only marks the observed states synced and returns Unit.
     */
    public static Object process(ViewModelInit owner, Object connection, int flags, kotlin.coroutines.Continuation completion) {
        owner.tableStates.needsSync = false;
        return kotlin.Unit.INSTANCE;
    }
}

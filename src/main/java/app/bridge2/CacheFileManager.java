package app.bridge2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Tracks whether the cached pages are current: a refresh marks them so, a reset drops the mark. */
public final class CacheFileManager {
    public final Status status = new Status();

    /** Forgets the cached state. */
    public final void reset() {
        status.active = false;
    }

    /** Marks the cache as refreshed; returns Unit. */
    public final Object refreshState(Continuation<? super Unit> completion) {
        status.active = true;
        return Unit.INSTANCE;
    }

    /** Whether a refreshed cache stands, as a Boolean. */
    public final Object hasCachedPage(Continuation<? super Boolean> completion) {
        return Boolean.valueOf(status.active);
    }

    /** The manager's state. */
    public static final class Status {
        public boolean active;
    }
}

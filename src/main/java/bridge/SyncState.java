package bridge;

import java.util.concurrent.atomic.AtomicLong;

/** Shared state of the update checks. */
public final class SyncState {
    /** When the last check was recorded, in milliseconds since the epoch; 0 before any. */
    public static final AtomicLong lastCheck = new AtomicLong();

    private SyncState() {
    }
}

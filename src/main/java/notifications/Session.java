package notifications;

import android.os.SystemClock;

/** A pairing started from a notification's reply; start marks when it began. */
public final class Session implements NotificationCallback {
    /** SystemClock.elapsedRealtime() at start, 0 before. */
    public long startedAt;

    public final void start() {
        startedAt = SystemClock.elapsedRealtime();
    }
}

package timing;

import android.os.SystemClock;

/** Counts the time since it was made. */
public final class ElapsedTimer {
    private final long startMillis = SystemClock.elapsedRealtime();

    public long elapsedMillis() {
        return SystemClock.elapsedRealtime() - startMillis;
    }
}

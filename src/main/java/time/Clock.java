package time;

import java.time.Instant;

/** The system clock. */
public final class Clock {
    private Clock() {
    }

    public static Instant now() {
        return Instant.now();
    }

    public static long toMillis(Instant instant) {
        return instant.toEpochMilli();
    }
}

package app.time;

/** Names the clock that event times come from: System.currentTimeMillis. */
public final class TimeSource {
    public static final String label = "System.currentTimeMillis";

    private TimeSource() {
    }
}

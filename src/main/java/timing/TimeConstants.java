package timing;

/** Marker read before a duration is built; its value is never used. */
public final class TimeConstants {
    public static final int marker = 0;

    private TimeConstants() {
    }
}

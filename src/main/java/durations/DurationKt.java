package durations;

/**
 * Stands for kotlin.time.DurationKt under the names its callers use. A Duration is a Kotlin value
 * class, so it travels as its raw long.
 */
public class DurationKt {
    protected DurationKt() {
    }

    public static long toDuration(int value, kotlin.time.DurationUnit unit) {
        return kotlin.time.DurationKt.toDuration(value, unit);
    }

    public static long ilIlilii(int value, kotlin.time.DurationUnit unit) {
        return toDuration(value, unit);
    }
}

package durations;

/** Stands for kotlin.time.DurationUnit under the names its callers use; the field holds the real constant. */
public class DurationUnit {
    public static final kotlin.time.DurationUnit MILLISECONDS = kotlin.time.DurationUnit.MILLISECONDS;

    protected DurationUnit() {
    }
}

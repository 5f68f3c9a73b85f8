package timing;

/** kotlin.time.DurationUnit under another name; the field is durations.DurationUnit's. */
public class DurationUnit extends durations.DurationUnit {
    private DurationUnit() {
    }
}

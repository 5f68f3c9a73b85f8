package timing;

/** kotlin.time.DurationKt under another name; the members are durations.DurationKt's. */
public class Durations extends durations.DurationKt {
    private Durations() {
    }
}

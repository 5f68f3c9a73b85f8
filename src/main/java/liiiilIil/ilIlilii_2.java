package liiiilIil;

/** kotlin.time.DurationKt under another name; the members are durations.DurationKt's. */
public class ilIlilii_2 extends durations.DurationKt {
    private ilIlilii_2() {
    }
}

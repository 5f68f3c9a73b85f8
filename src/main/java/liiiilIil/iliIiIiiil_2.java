package liiiilIil;

/** kotlin.time.DurationUnit under another name; the field is durations.DurationUnit's. */
public class iliIiIiiil_2 extends durations.DurationUnit {
    private iliIiIiiil_2() {
    }
}

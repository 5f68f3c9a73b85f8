package liiiilIil;

/** kotlin.time.Duration under another name; the field is durations.Duration's. */
public class IllIiIll_2 extends durations.Duration {
    private IllIiIll_2() {
    }
}

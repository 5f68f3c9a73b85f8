package result;

/** kotlin.ResultKt under another name; the members are results.ResultChecks's. */
public class ResultChecks extends results.ResultChecks {
    private ResultChecks() {
    }
}

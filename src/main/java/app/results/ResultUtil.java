package app.results;

/** kotlin.ResultKt under another name; the members are results.ResultChecks's. */
public class ResultUtil extends results.ResultChecks {
    private ResultUtil() {
    }
}

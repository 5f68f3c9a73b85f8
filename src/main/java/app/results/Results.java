package app.results;

/** kotlin.ResultKt under another name; the members are results.ResultChecks's. */
public class Results extends results.ResultChecks {
    private Results() {
    }
}

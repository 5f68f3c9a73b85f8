package results;

/** kotlin.Unit under another name; the fields are core.Unit's. */
public class NoResult extends core.Unit {
    private NoResult() {
    }
}

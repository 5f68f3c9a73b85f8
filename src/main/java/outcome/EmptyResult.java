package outcome;

/** kotlin.Unit under another name; the fields are core.Unit's. */
public class EmptyResult extends core.Unit {
    private EmptyResult() {
    }
}

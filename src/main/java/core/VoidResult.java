package core;

/** kotlin.Unit under another name; the fields are core.Unit's. */
public class VoidResult extends core.Unit {
    private VoidResult() {
    }
}

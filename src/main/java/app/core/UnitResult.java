package app.core;

/** kotlin.Unit under another name; the fields are core.Unit's. */
public class UnitResult extends core.Unit {
    private UnitResult() {
    }
}

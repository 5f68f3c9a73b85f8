package app.lang;

/** kotlin.Unit under another name; the fields are core.Unit's. */
public class VoidValue extends core.Unit {
    private VoidValue() {
    }
}

package runtime;

/** kotlin.Unit under another name; the fields are core.Unit's. */
public class Unit extends core.Unit {
    private Unit() {
    }
}

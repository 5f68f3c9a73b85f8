package core;

/** kotlin.Unit under another name; the fields are core.Unit's. */
public class UnitValue extends core.Unit {
    private UnitValue() {
    }
}

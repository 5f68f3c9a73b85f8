package lang;

/** kotlin.LazyThreadSafetyMode under another name; the fields are core.LazyMode's. */
public class LazyMode extends core.LazyMode {
    private LazyMode() {
    }
}

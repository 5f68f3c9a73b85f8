package llIilIIi;

/** kotlin.LazyThreadSafetyMode under another name; the fields are core.LazyMode's. */
public class IiiIllIlli_2 extends core.LazyMode {
    private IiiIllIlli_2() {
    }
}

package llIilIIi;

/** kotlin.Unit under another name; the fields are core.Unit's. */
public class lllIllilI_2 extends core.Unit {
    private lllIllilI_2() {
    }
}
